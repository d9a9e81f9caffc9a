/*
 * Loan-eligibility screen. It asks the server for a bank-statement verdict and uses the button's
 * text to decide what a tap does next. A tap on "check loan eligibility" or "Retry" sends a GET
 * through NetworkCall, built by getAPIB. SuccessCallBack then rewrites the messages and the button
 * text to "Let's Go", "Retry" or "CHANGE BANK DETAILS". "Let's Go" moves on to the e-mandate
 * screen; any other text resets the bank and credit-score flags and reopens bank details.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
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

public class RejectActivity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack

{
    EditText aadhar_card, otp;
    Button btnSign;
    NetworkCall networkCall;
    TextView title_message, messageshow;
    Dialog dialog;

    private String transaction_id_str = "";
    private String reference_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reject);
        networkCall = new NetworkCall(this, this);
        findviewID();

    }

    /**
     * Binds the views and wires the two click handlers. The submit button goes through onClick
     * below, and the logout image calls Utility.LOGOUT directly.
     */
    private void findviewID() {
        aadhar_card = (EditText) findViewById(R.id.aadhar_card);
        otp = (EditText) findViewById(R.id.otpEdit);
        btnSign = (Button) findViewById(R.id.button_smt);
        title_message = (TextView)findViewById(R.id.title_message);
        messageshow = (TextView)findViewById(R.id.messageshow);

        btnSign.setOnClickListener(this);
        ImageView logout_img = (ImageView) findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LOGOUT(RejectActivity.this);
            }
        });



    }
    private void check_loan_eligibility() {

        // The URL doubles as the apitype key, so it must match the case strings in getAPIB and
        // SuccessCallBack character for character.
        networkCall.NetworkAPICall("https://lendingportal.example/api/get-bank-statement", true);


    }

    @Override
    public void onClick(View view) {
        // The button's label acts as the screen's state, compared case-insensitively.
        // SuccessCallBack is what changes it, so the label text and these comparisons must stay in
        // sync.
        switch (view.getId()) {
            case R.id.button_smt:
                if (btnSign.getText().toString().equalsIgnoreCase("check loan eligibility")){
                    check_loan_eligibility();
                }else if (btnSign.getText().toString().equalsIgnoreCase("Retry")){
                    Toast.makeText(RejectActivity.this, messageshow.getText().toString(), Toast.LENGTH_SHORT).show();
                    check_loan_eligibility();
                }else if (btnSign.getText().toString().equalsIgnoreCase("Let's Go")){
                    Profile.getProfile().setCheck_loan_elgibilty(true);
                    startActivity(new Intent(RejectActivity.this, EmandateActivity.class));
                    finish();
                } else {
                    // Reached for any label not matched above, such as "CHANGE BANK DETAILS". Both
                    // status flags are cleared before the bank screen opens.
                    Profile.getProfile().setStatusbankDetailsStatus(false);
                    Profile.getProfile().setStatuscreditscoreStatus(false);
                    startActivity(new Intent(RejectActivity.this, Bank_Activity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Returns null for any apitype other than the bank-statement URL.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lendingportal.example/api/get-bank-statement":

                ion = Ion.with(RejectActivity.this)
                        .load("GET", "https://lendingportal.example/api/get-bank-statement")
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setHeader("Authorization", Profile.getProfile().getTokken());
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lendingportal.example/api/get-bank-statement":
                // A true "status" fills in the messages, sets the button to "Let's Go", and stores
                // "1" or "0" for each product flag. A missing flag counts as "0".
                if (jsonObject.optBoolean("status")) {
                    title_message.setText(jsonObject.optString("header_message"));
                    messageshow.setText(jsonObject.optString("message"));
                    btnSign.setText("Let's Go");
                    if (jsonObject.optBoolean("BitsyySalary")){
                        Profile.getProfile().setBitsyySalary("1");
                    }else {
                        Profile.getProfile().setBitsyySalary("0");
                    }
                    if (jsonObject.optBoolean("BitsyyCash")){
                        Profile.getProfile().setBitsyyCash("1");
                    }else {
                        Profile.getProfile().setBitsyyCash("0");
                    }
                } else {
                    // This inner check repeats the outer one, which was already false here. A
                    // numeric status such as 2 makes optBoolean return false, so optInt decides: 2
                    // gives "Retry", while false or 0 gives "CHANGE BANK DETAILS".
                    if (jsonObject.optBoolean("status")){
                        Utility.showToastMessage(RejectActivity.this,"Please try again!");
                    }else {
                        if (jsonObject.optInt("status") == 2){
                            btnSign.setText("Retry");
                            messageshow.setText(jsonObject.optString("header_message"));
                        }else {
                            messageshow.setText(jsonObject.optString("header_message"));
                            btnSign.setText("CHANGE BANK DETAILS");
                        }
                    }

                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    /**
     * Shows a 40-second waiting dialog that cannot be dismissed by touching outside it, and closes
     * it when the timer ends.
     */
    private void time_count() {

        dialog = new Dialog(RejectActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.waiting);
        dialog.setCanceledOnTouchOutside(false);

        // Set the message text
        TextView editText = (TextView) dialog.findViewById(R.id.text);

        new CountDownTimer(40000, 1000) {

            public void onTick(long millisUntilFinished) {
                // The text updates once a second with whole seconds left, using integer division.
                // For example, 39999 ms shows 39.
                editText.setText("We are checking eligibility please wait for " + millisUntilFinished / 1000 + " second ");
            }

            public void onFinish() {
                dialog.dismiss();

            }
        }.start();
        dialog.show();

    }
}
