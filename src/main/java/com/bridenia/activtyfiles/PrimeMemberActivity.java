/*
 * Shows the prime-membership message from Profile and, when the button is pressed, posts the
 * user's phone to the premium endpoint. On success it hands the payment details on to
 * PrimeWebActivity. It uses the same NetworkCall contract: the URL string given to NetworkAPICall
 * is the key that getAPIB and SuccessCallBack switch on. Data reaches PrimeWebActivity two ways:
 * static fields (vResponse, amount, order_id) assigned before startActivity, and Intent extras
 * carrying the merchant, order and billing values.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.ServiceUtility;
import Utils.Utility;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONException;
import org.json.JSONObject;

public class PrimeMemberActivity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {

    EditText aadhar_card,otp;
    Button btnSign;
    NetworkCall networkCall;
    private String transaction_id_str = "", reference_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_member);
        // This activity is passed as both the context and the callback that builds requests and
        // receives replies.
        networkCall=new NetworkCall(this,this);
        findviewID();
    }
    private void findviewID() {
        aadhar_card = (EditText) findViewById(R.id.aadhar_card);
        otp = (EditText) findViewById(R.id.otpEdit);
        btnSign = (Button) findViewById(R.id.button_smt);

        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LOGOUT(PrimeMemberActivity.this);
            }
        });
        btnSign.setOnClickListener(this);
        TextView home_message=(TextView)findViewById(R.id.home_message);
        // The message is read once, at creation, from the Profile singleton.
        home_message.setText(Profile.getProfile().getPrimeMessage());
    }


    private void premium_payment() {
               networkCall.NetworkAPICall("https://lender.example/api/premium-url", true);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_smt:
                // No input is checked here. The request only carries the phone number already held
                // in Profile.
                premium_payment();
                break;


        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {

       // This stays null for any apitype other than the premium URL.
       Builders.Any.B  ion=null;
       switch (apitype){
           case "https://lender.example/api/premium-url":
               ion=(Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/premium-url").
                       setHeader("X-Requested-With", "XMLHttpRequest").
                       setBodyParameter("phone",Profile.getProfile().getMobileNumber());
               break;
       }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonstring);

        switch (apitype) {
            case "https://lender.example/api/premium-url":

                    // A missing or false status does nothing: no message is shown and the screen
                    // stays open.
                    if (jsonObject.optBoolean("status")) {
                        // The static code field is written before the mandatory-value check below,
                        // so it is set even when that check fails.
                        PrimeWebActivity.vResponse = jsonObject.optString("code");



                        // Each value is passed through chkNull, converted to a string and trimmed.
                        // This lets the blank checks below compare trimmed text.
                        String vAccessCode = ServiceUtility.chkNull("YOUR_ACCESS_CODE").toString().trim();

                        String vMerchantId = ServiceUtility.chkNull("YOUR_MERCHANT_ID").toString().trim();
                        String vCurrency = ServiceUtility.chkNull("INR").toString().trim();
                        String vAmount = ServiceUtility.chkNull(Profile.getProfile().getPrime49()).toString().trim();
                        // amount and order_id are also stored statically before the check, so they
                        // are updated even when the toast branch runs.
                        PrimeWebActivity.amount=vAmount;
                        PrimeWebActivity.order_id=jsonObject.optString("order_id");
                        // All four values must be non-empty. order_id and the billing values are
                        // not part of this check, so empty ones are still put into the extras. For
                        // example, if getPrime49 gives an empty amount, the toast appears and no
                        // payment screen opens.
                        if (!vAccessCode.equals("") && !vMerchantId.equals("") && !vCurrency.equals("") && !vAmount.equals("")) {
                            Intent vIntent = new Intent(this, PrimeWebActivity.class);
                            // Extras are stored under these literal key strings, and anything
                            // reading them must use the same names.
                            vIntent.putExtra("access_code", ServiceUtility.chkNull("YOUR_ACCESS_CODE").toString().trim());
                            vIntent.putExtra("merchant_id", ServiceUtility.chkNull("YOUR_MERCHANT_ID").toString().trim());
                            vIntent.putExtra("order_id", ServiceUtility.chkNull(jsonObject.optString("order_id")).toString().trim());

                            vIntent.putExtra("currency", ServiceUtility.chkNull("INR").toString().trim());
                            vIntent.putExtra("amount", ServiceUtility.chkNull(vAmount).toString().trim());
                            vIntent.putExtra("redirect_url", ServiceUtility.chkNull("https://lender.example/api/payment-success").toString().trim());
                            vIntent.putExtra("cancel_url", ServiceUtility.chkNull("https://lender.example/api/payment-failed").toString().trim());
                            // The billing name and address come from Profile fields that PAN
                            // verification fills when its reply includes an aadharcard object.
                            vIntent.putExtra("billing_name", ServiceUtility.chkNull(Profile.getProfile().getUserAdhdarName()).toString().trim());
                            vIntent.putExtra("billing_email", ServiceUtility.chkNull(Profile.getProfile().getUserEMAIL()).toString().trim());
                            vIntent.putExtra("billing_address", ServiceUtility.chkNull(Profile.getProfile().getUserAddress()).toString().trim());
                            vIntent.putExtra("billing_tel", ServiceUtility.chkNull(Profile.getProfile().getMobileNumber()).toString().trim());
                            vIntent.putExtra("rsa_key_url", ServiceUtility.chkNull("https://secure.ccavenue.com/transaction/getRSAKey").toString().trim());


                            startActivity(vIntent);
                            Log.d(">>>>>","YOUR_MERCHANT_ID "+jsonObject.optString("order_id")+" INR "+vAmount+" "+"https://lender.example/api/payment-success"+" "+ServiceUtility.chkNull("https://secure.ccavenue.com/transaction/getRSAKey"));
                            // finish runs after startActivity, so going back from the payment
                            // screen skips this one.
                            finish();
                        } else {
                            Toast.makeText(this, "All parameters are mandatory.", Toast.LENGTH_SHORT).show();
                        }
                    }

                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }
}
