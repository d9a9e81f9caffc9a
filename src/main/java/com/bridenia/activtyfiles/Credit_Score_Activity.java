/*
 * Requests the user's credit score, then moves on or stops depending on the server's status. The
 * submit button's label doubles as state: "Check Credit Score" sends the request, and the response
 * handler relabels the button, which changes what the next tap does. A true status records the
 * credit score step in Profile and opens Loan_Level_Apply_Activity. A status of 2 shows the server
 * messages and labels the button "Let's Go". Any other status shows them and turns the button into
 * an exit to LoginActivityN.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONException;
import org.json.JSONObject;

public class Credit_Score_Activity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {

    EditText aadhar_card, otp;
    Button btnSign;
    NetworkCall networkCall;
    TextView title_message, messageshow;
    RelativeLayout score_layout;
    TextView credit_score;
    private String transaction_id_str = "", reference_id = "";
    float value = 20f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit__score_);
        // Created before findviewID wires the button, so a tap always finds networkCall ready.
        networkCall = new NetworkCall(this, this);
        findviewID();
        calltoagent();
    }

    private void findviewID() {
        aadhar_card = (EditText) findViewById(R.id.aadhar_card);
        otp = (EditText) findViewById(R.id.otpEdit);
        btnSign = (Button) findViewById(R.id.button_smt);
        title_message = (TextView) findViewById(R.id.title_message);
        messageshow = (TextView) findViewById(R.id.messageshow);
        credit_score = (TextView) findViewById(R.id.credit_score);
        score_layout = (RelativeLayout) findViewById(R.id.score_layout);
        btnSign.setOnClickListener(this);

        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.LOGOUT(Credit_Score_Activity.this);
            }
        });
    }




    private void credit_score_api() {
        networkCall.NetworkAPICall("https://lender.example/api/credit-score", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_smt:
                // Labels compare ignoring case. Any label other than the two checked, such as the
                // Exit set after a failure, opens LoginActivityN and closes this screen.
                if (btnSign.getText().toString().equalsIgnoreCase("Check Credit Score")) {
                    credit_score_api();
                } else if (btnSign.getText().toString().equalsIgnoreCase("Let's Go")) {


                } else {
                    startActivity(new Intent(Credit_Score_Activity.this, LoginActivityN.class));

                    finish();

                }

                break;
        }
    }

    /**
     * Only the credit score URL gets a builder: a token-authorized POST with no body. Any other
     * URL returns null.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/credit-score":
                ion = Ion.with(this)
                        .load("POST", "https://lender.example/api/credit-score")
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
            case "https://lender.example/api/credit-score":
                // The score texts are set here, but this branch then opens the loan screen and
                // finishes this activity right away.
                if (jsonObject.optBoolean("status")) {
                    title_message.setText(jsonObject.optString("header_message"));
                    messageshow.setText(jsonObject.optString("message"));
                    btnSign.setText("Let's Go");
                    credit_score.setText(jsonObject.optString("RetailAccountScore"));
                    score_layout.setVisibility(View.GONE);
                    Profile.getProfile().setStatuscreditscoreStatus(true);
                    startActivity(new Intent(this, Loan_Level_Apply_Activity.class));
                    finish();
                } else {
                    // optBoolean gives false for a numeric status, so a status of 2 arrives here.
                    // The button becomes Let's Go and the user stays on this screen.
                    if (jsonObject.optInt("status") == 2) {
                        title_message.setText(jsonObject.optString("header_message"));
                        messageshow.setText(jsonObject.optString("message"));
                        btnSign.setText("Let's Go");
                        credit_score.setText(jsonObject.optString("RetailAccountScore"));
                        score_layout.setVisibility(View.GONE);
                    } else {
                        title_message.setText(jsonObject.optString("header_message"));
                        messageshow.setText(jsonObject.optString("message"));
                        credit_score.setText(jsonObject.optString("RetailAccountScore"));
                        btnSign.setText("Exit");
                        score_layout.setVisibility(View.GONE);
                    }
                }
                break;


        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {


    }


    /**
     * Shows the help texts from Profile. Tapping the number dials whatever text it shows at that
     * moment.
     */
    public void calltoagent(){

        final TextView helpnumber=(TextView) findViewById(R.id.helpnumber);
        TextView help=(TextView) findViewById(R.id.help);
        TextView help3=(TextView) findViewById(R.id.help3);
        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());
        helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.callPhoneNumber(helpnumber.getText().toString(), Credit_Score_Activity.this);
            }
        });

        help3.setText(Profile.getProfile().gethelp3());

    }



}
