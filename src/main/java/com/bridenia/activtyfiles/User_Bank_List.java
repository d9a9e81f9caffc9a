/*
 * Lists the user's saved bank accounts and lets them set one as default, delete one, or open the
 * add-bank screen. All three operations go through NetworkCall, which asks getAPIB for a request
 * keyed by URL and hands the reply to SuccessCallBack under the same key. The bank id for
 * set-default and delete is stored in bankdefult_id before the call, because getAPIB reads it when
 * building the body. Each successful set or delete reloads the list, and each load replaces the
 * adapter. check_bank, delete_button and check_list are public and take a row position into the
 * last loaded bank_model_data.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solberen.loan.R;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.bridenia.adapter.Bank_list_Adapter;
import com.bridenia.model.BankListModel;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class User_Bank_List extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    LinearLayout add_button;
    NetworkCall networkCall;
    RecyclerView bank_recy;
    BankListModel bank_model_data;
    Bank_list_Adapter bankListAdapter;
    String bankdefult_id = "";
    SwipeRefreshLayout autores;
    /**
     * update_data holds one "0" per bank row, is rebuilt on each successful load and is passed to
     * the adapter along with the model.
     */
    public ArrayList<String> update_data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_bank_list);
        add_button = findViewById(R.id.add_button);
        networkCall = new NetworkCall(this, this);
        bank_recy = findViewById(R.id.bank_recy);
        add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(User_Bank_List.this, NewBankActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // finish() takes this list off the back stack, so the add screen does not return
                // here on Back.
                finish();
            }
        });

        autores = (SwipeRefreshLayout) findViewById(R.id.autores);
        autores.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is cleared at once, and the reload runs through bank_list like
                // the first load.
                autores.setRefreshing(false);
                bank_list();
            }
        });
        bank_list();
    }

    private void bank_list() {
        networkCall.NetworkAPICall("https://lender.example/api/get-bank-details", true);

    }

    private void setdefult_bank(int id) {
        // The id must be in this field before the call, since getAPIB copies it into
        // bank_details_id when NetworkCall asks for the request.
        bankdefult_id = String.valueOf(id);
        networkCall.NetworkAPICall("https://lender.example/api/set-default-bank-details", true);
    }

    private void delete_bank(int id) {
        // Delete reuses the same field and body parameter name as set-default.
        bankdefult_id = String.valueOf(id);
        networkCall.NetworkAPICall("https://lender.example/api/delete-bank-details", true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        // An apitype with no case label returns null.
        switch (apitype) {
            case "https://lender.example/api/get-bank-details":
                ion = Ion.with(User_Bank_List.this).load("GET", "https://lender.example/api/get-bank-details");
                ion.setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
            case "https://lender.example/api/set-default-bank-details":
                ion = Ion.with(User_Bank_List.this).load("POST", "https://lender.example/api/set-default-bank-details");
                ion.setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("bank_details_id", bankdefult_id);
                break;
            case "https://lender.example/api/delete-bank-details":
                ion = Ion.with(User_Bank_List.this).load("POST", "https://lender.example/api/delete-bank-details");
                ion.setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("bank_details_id", bankdefult_id);
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/get-bank-details":
                if (jsonObject.optBoolean("status")) {
                    Gson gson = new Gson();
                    // Gson maps the whole response object, including status, onto BankListModel.
                    bank_model_data = gson.fromJson(jsonObject.toString(), BankListModel.class);
                    // The first holder name is logged only when the list is non-empty, so get(0)
                    // never runs on an empty list.
                    if (!bank_model_data.getBankDetails().isEmpty()) {
                        Log.e("testing", bank_model_data.getBankDetails().get(0).getAccountHolderName());
                    }
                    update_data.clear();
                    // For example, two banks give ["0", "0"], so each row has a matching entry.
                    for (int i = 0; i < bank_model_data.getBankDetails().size(); i++) {
                        update_data.add("0");
                    }
                    // Only a count of exactly 3 hides the add button: 2 accounts show it, and so
                    // would 4.
                    if (bank_model_data.getBankDetails().size() == 3) {
                        add_button.setVisibility(View.GONE);
                    } else {
                        add_button.setVisibility(View.VISIBLE);
                    }
                    // A fresh LinearLayoutManager and a new adapter are set on every successful
                    // load.
                    bank_recy.setHasFixedSize(true);
                    bank_recy.setLayoutManager(new LinearLayoutManager(User_Bank_List.this));
                    bankListAdapter = new Bank_list_Adapter(bank_model_data, this, update_data);
                    bank_recy.setAdapter(bankListAdapter);
                    bankListAdapter.notifyDataSetChanged();
                }
                break;
            case "https://lender.example/api/set-default-bank-details":
                if (jsonObject.optBoolean("status")) {
                    Utility.showToastMessage(User_Bank_List.this, jsonObject.optString("message"));
                    // A new default triggers a full reload so every row shows its current state.
                    bank_list();
                }
                break;
            case "https://lender.example/api/delete-bank-details":
                if (jsonObject.optBoolean("status")) {
                    Utility.showToastMessage(User_Bank_List.this, jsonObject.optString("message"));
                    bank_list();
                } else {
                    // A failed delete still shows the server message, while a failed set-default
                    // shows nothing.
                    Utility.showToastMessage(User_Bank_List.this, jsonObject.optString("message"));
                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    //Set  defult bank
    public void check_bank(int position) {
        // The position indexes the last loaded list, so it must be below its size or get throws.
        setdefult_bank(bank_model_data.getBankDetails().get(position).getId());
    }

    //Delete  bank_delete_button
    public void delete_button(int position) {
        delete_bank(bank_model_data.getBankDetails().get(position).getId());
    }

    public void check_list(int position) {
        // The position is ignored; every row is redrawn from the adapter's current data.
        bankListAdapter.notifyDataSetChanged();
    }

}
