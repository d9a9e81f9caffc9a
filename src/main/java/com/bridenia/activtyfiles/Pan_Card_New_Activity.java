/*
 * Collects a PAN number, posts it with the profile's mobile number to the verify endpoint and, on
 * a positive status, stores the results in the shared Profile before opening OverViewActivity.
 * onCreate builds a NetworkCall with this activity as both context and callback. A button click
 * calls NetworkAPICall with a URL string. That same string is the key that getAPIB switches on to
 * build the request and that SuccessCallBack switches on to handle the reply. Any other key makes
 * getAPIB return null.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONException;
import org.json.JSONObject;

public class Pan_Card_New_Activity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {

    EditText pan_number,otp;
    Button btnSign;

    NetworkCall networkCall;
    private String transaction_id_str = "", reference_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan__card__new_);
        networkCall = new NetworkCall(this, this);
        findviewID();
    }

    private void findviewID() {
        // The PAN input is bound to the layout view whose id is aadhar_card.
        pan_number = (EditText) findViewById(R.id.aadhar_card);
        otp = (EditText) findViewById(R.id.otpEdit);
        btnSign = (Button) findViewById(R.id.button_smt);
        btnSign.setOnClickListener(this);

        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LOGOUT(Pan_Card_New_Activity.this);
            }
        });


    }


    private void verify_pan() {

        // This exact string must match the case labels in getAPIB and SuccessCallBack, which
        // select the request and the reply handling by it.
        networkCall.NetworkAPICall("https://lender.example/api/pancardVerify", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.button_smt:
                // Only a completely empty field is rejected here. Any other text, including
                // whitespace, is sent, and the server's errors object reports invalid numbers.
                if (pan_number.getText().toString().equalsIgnoreCase("")) {
                    pan_number.setError("Please Enter Pan card Number");
                } else {
                    verify_pan();

                }

                break;


        }

    }


    @Override
    public Builders.Any.B getAPIB(String apitype) {

        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/pancardVerify":
                // The body values are read when NetworkCall asks for the builder, so the PAN sent
                // is whatever the field holds at that moment.
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/pancardVerify").
                        setHeader("X-Requested-With", "XMLHttpRequest").
                        setBodyParameter("pan_number", pan_number.getText().toString()).
                        setBodyParameter("phone", Profile.getProfile().getMobileNumber());
                break;


        }


        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);

        switch (apitype) {
            case "https://lender.example/api/pancardVerify":
                // optBoolean gives false when status is missing, so such replies take the error
                // branch.
                if (jsonObject.optBoolean("status")) {
                  // The name, address and dob are copied only when an aadharcard object is
                  // present. Otherwise the profile keeps its earlier values. Missing keys inside
                  // it become empty strings through optString.
                  if(jsonObject.optJSONObject("aadharcard")!=null){
                      Profile.getProfile().setUserAddress(jsonObject.optJSONObject("aadharcard").optString("address"));
                      Profile.getProfile().setUserAdhdarName(jsonObject.optJSONObject("aadharcard").optString("full_name"));
                      Profile.getProfile().setAdhdarDOB(jsonObject.optJSONObject("aadharcard").optString("dob"));

                  }
                    Profile.getProfile().setStatusPancard(true);
                    Profile.getProfile().setPANNumber(pan_number.getText().toString());

                    // finish removes this screen, so pressing back from the overview does not
                    // return here.
                    startActivity(new Intent(Pan_Card_New_Activity.this, OverViewActivity.class));
                    finish();

                } else {

                    // Only a pan_number entry under errors is shown, using the first message of
                    // its array. For example, {"errors":{"pan_number":["msg"]}} shows msg both as
                    // a toast and as the field error. Other failures show nothing.
                    if (jsonObject.optJSONObject("errors") != null && jsonObject.optJSONObject("errors").has("pan_number")) {
                        Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("pan_number").opt(0)));
                        pan_number.setError(String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("pan_number").opt(0)));

                    }

                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }
}
