/*
 * Shows the user's payment history as a list. onCreate starts the payment-history GET, and getAPIB
 * builds it with the profile token. SuccessCallBack turns each entry of the reply's data array
 * into a History_pojo and appends it to itemList. It then sets a LoanHistoryAdapter over that list
 * and shows the not_found view when the list is empty or the status is false.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.solberen.newproject.adapter.LoanHistoryAdapter;
import com.solberen.newproject.pojo.History_pojo;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LonHistoryActivity extends AppCompatActivity implements NetworkCall.MyNetworkCallBack, View.OnClickListener {
    NetworkCall networkCall;
    RecyclerView loan_recy;
    RelativeLayout not_found;
    /**
     * Public and only ever appended to, so each successful reply adds its entries after those
     * already in the list.
     */
    public ArrayList<History_pojo> itemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lon_history);

        networkCall = new NetworkCall(this, this);
        // SuccessCallBack uses loan_recy and not_found, which are assigned only on the lines
        // below.
        history_api();
        loan_recy = findViewById(R.id.loan_recy);
        not_found = findViewById(R.id.not_found);
        loan_recy.setHasFixedSize(true);
        loan_recy.setLayoutManager(new LinearLayoutManager(this));

    }

    private void history_api() {
        networkCall.NetworkAPICall("https://lender.example/api/payment-history", true);
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            // Sends the profile token as Authorization and X-Requested-With set to XMLHttpRequest.
            // Any other key returns null.
            case "https://lender.example/api/payment-history":
                ion = Ion.with(this)
                        .load("GET", "https://lender.example/api/payment-history").setHeader("Authorization", Profile.getProfile().getTokken()).setHeader("X-Requested-With", "XMLHttpRequest");
                break;

        }

        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/payment-history":
                if (jsonObject.optBoolean("status")) {

                    // The data array is looked up again on every pass. A reply with status true
                    // but no data array throws NullPointerException here.
                    for (int i = 0; i < jsonObject.optJSONArray("data").length(); i++) {
                        JSONObject data = new JSONObject(jsonObject.optJSONArray("data").optJSONObject(i).toString());
                        // optString turns any missing key into "", so an entry with only loan_no
                        // still becomes a row with empty other fields.
                        History_pojo history_pojo = new History_pojo(data.optString("loan_no"), data.optString("due_amount"), data.optString("due_date"), data.optString("collect_amount"), data.optString("loan_amount"), data.optString("transaction_id"), data.optString("payment_status"), data.optString("paymentdate"), data.optString("payment_type"), data.optString("bank_ref_no"));
                        itemList.add(history_pojo);
                    }
                    loan_recy.setAdapter(new LoanHistoryAdapter(this, itemList, this));
                    // An empty data array still sets an adapter but shows not_found. Any entries
                    // hide it.
                    if (itemList.size() != 0) {
                        not_found.setVisibility(View.GONE);
                    } else {
                        not_found.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A false or missing status shows not_found and leaves the list and adapter
                    // untouched.
                    not_found.setVisibility(View.VISIBLE);

                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    @Override
    public void onClick(View view) {

    }
}
