/*
 * Fetches the signed-in user's notifications once on creation and shows them in a vertical list.
 * notification_api hands a key to NetworkCall, which gets the request from getAPIB and passes the
 * reply to SuccessCallBack under the same key. Each entry of the reply becomes an Emi_POJO, and
 * the list is given to Notification_Adapter.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.solberen.newproject.adapter.Notification_Adapter;
import com.solberen.newproject.pojo.Emi_POJO;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity  extends AppCompatActivity implements NetworkCall.MyNetworkCallBack ,
        View.OnClickListener {
    RecyclerView loan_recy;
    NetworkCall networkCall;
    public ArrayList<Emi_POJO> itemList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        networkCall = new NetworkCall(this, this);
        loan_recy = findViewById(R.id.loan_recy);
        // Fixed size lets RecyclerView skip resizing itself when items change, since its own
        // bounds do not depend on the contents.
        loan_recy.setHasFixedSize(true);
        loan_recy.setLayoutManager(new LinearLayoutManager(this));
        notification_api();
    }
    private void notification_api() {
        networkCall.NetworkAPICall("https://loanapp.example/api/push-notifaction",
                true);
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://loanapp.example/api/push-notifaction":
                // Sent with the profile token; the rsa-url request below carries no headers.
                ion = Ion.with(this).load("GET", "https://loanapp.example/api/push-notifaction")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
            case "https://loanapp.example/api/rsa-url":
                ion = Ion.with(this).load("GET", "https://loanapp.example/api/rsa-url");
                break;
        }

        return ion;
    }
    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {

            case "https://loanapp.example/api/push-notifaction":
                // Nothing is shown when status is false or data is empty, because the adapter is
                // only set inside the loop.
                if (jsonObject.optBoolean("status")){
                    for(int i =0;i <jsonObject.optJSONArray("data").length(); i++){
                        JSONObject data = new JSONObject(jsonObject.optJSONArray("data").optJSONObject(i).toString());
                        // created_at, titile and body go to the Emi_POJO constructor in that
                        // order; each entry is appended after any already in itemList.
                        Emi_POJO notification = new  Emi_POJO(data.optString("created_at"),data.optString("titile"),
                                data.optString("body"));
                        itemList.add(notification);
                        loan_recy.setAdapter(new Notification_Adapter(this, itemList, this));
                    }}
                break;

        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    @Override
    public void onClick(View v) {
        v.getId();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
