/*
 * Runs a two-stage phone login. The first valid tap sends an OTP to the entered mobile number,
 * reveals the OTP section and starts SMS user consent. A later tap verifies the number and OTP
 * together. Requests are keyed by endpoint strings: onClick passes one to NetworkAPICall, getAPIB
 * builds the matching Ion request, and SuccessCallBack switches on the same string, so all three
 * must use identical keys. A verified login copies the response into the shared Profile singleton
 * before Utility.goScreen is called.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.SmsBroadcastReceiver;
import Utils.Utility;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.solberen.loan.databinding.CustomTablayoutBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login by mobile number and OTP. While the OTP is awaited the SMS Retriever receiver is
 * registered; the consent result fills the OTP field. On success the profile is stored and the
 * first unfinished step opens.
 */
public class LoginActivityN extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    /**
     * Request code for the consent prompt; onActivityResult accepts a result only when it carries
     * this value.
     */
    private static final int SMS_CONSENT_REQUEST = 2;
    CustomTablayoutBinding binding;
    NetworkCall networkCall;
    /**
     * Created and registered on the first successful OTP send; it is null until then and again
     * after onDestroy.
     */
    SmsBroadcastReceiver smsBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomTablayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        networkCall = new NetworkCall(this, this);
        // The OTP section starts hidden, and onClick treats a hidden section as the send stage, so
        // this visibility also acts as the stage flag.
        binding.otpview.setVisibility(View.GONE);
        binding.btnSign.setOnClickListener(this);
        binding.resendOTPText.setOnClickListener(this);
        calltoagent();
    }

    @Override
    public void onClick(View v) {
        // The mobile check runs first for every click, resend included, and needs exactly ten
        // digits, so "98765 43210" or "+919876543210" fails.
        if (!binding.mobileEdit.getText().toString().matches("[0-9]{10}")) {
            binding.mobileEdit.setError("Please Enter valid 10 digit Mobile Number");
            Utility.showToastMessage(this, "Please Enter valid 10 digit Mobile Number");
        } else if (v == binding.resendOTPText || binding.otpview.getVisibility() != View.VISIBLE) {
            // Reached by a resend tap, or by the sign button while the OTP section is still
            // hidden; either way a fresh OTP is requested.
            networkCall.NetworkAPICall("https://lender.example/api/send-login-otp", true);
        } else if (!binding.otpEdit.getText().toString().matches("[0-9]{6}")) {
            // With the section visible, the sign button verifies only when the OTP is exactly six
            // digits, so "12345" stops here.
            binding.otpEdit.setError("Please Enter valid 6 digit OTP");
            Utility.showToastMessage(this, "Please Enter valid 6 digit OTP");
        } else {
            networkCall.NetworkAPICall("https://lender.example/api/verify-login-otp", true);
        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        // Stays null for any apitype that no case below matches.
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/send-login-otp":
                // Both requests read the fields when the builder is made, so the phone sent is
                // whatever the field holds at that moment.
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/send-login-otp")
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("phone", binding.mobileEdit.getText().toString());
                break;
            case "https://lender.example/api/verify-login-otp":
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/verify-login-otp")
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("phone", binding.mobileEdit.getText().toString())
                        .setBodyParameter("otp", binding.otpEdit.getText().toString());
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        // A missing or false status counts as failure: the server's error is shown and neither the
        // view nor Profile changes.
        if (!jsonObject.optBoolean("status")) {
            Utility.showErrorMessage(this, jsonObject);
            return;
        }
        switch (apitype) {
            case "https://lender.example/api/send-login-otp":
                // Revealing the section moves onClick into the verify stage.
                binding.otpview.setVisibility(View.VISIBLE);
                Utility.showToastMessage(this, jsonObject.optString("message"));
                // Runs after every successful send, so a resend also restarts consent listening.
                waitForSms();
                break;
            case "https://lender.example/api/verify-login-otp":
                // Fields absent from the response are written as empty strings or false, because
                // optString and optBoolean default to those, and they overwrite earlier Profile
                // values.
                Profile p = Profile.getProfile();
                // The phone is taken from the field, not from the response.
                p.setMobile_Number(binding.mobileEdit.getText().toString());
                p.setTokken(jsonObject.optString("token"));
                p.setuser_id(jsonObject.optString("user_id"));
                p.sethelp1(jsonObject.optString("help1"));
                p.sethelp2(jsonObject.optString("help2"));
                p.sethelp3(jsonObject.optString("help3"));
                p.setUserAdhdarName(jsonObject.optString("name"));
                p.setUserEMAIL(jsonObject.optString("email"));
                p.setUserAdhdarNumber(jsonObject.optString("aadhaar_number"));
                p.setPANNumber(jsonObject.optString("pan_number"));
                p.setUserAddress(jsonObject.optString("address"));
                p.setAdhdarDOB(jsonObject.optString("dob"));
                // The same flags get-refresh-data carries, mapped as Home_VIew_Activity maps them.
                p.setSPrimeCutomer(jsonObject.optBoolean("is_premium"));
                p.setStatusAdharcard(jsonObject.optBoolean("aadharcard"));
                p.setStatusPancard(jsonObject.optBoolean("pancard"));
                p.setStatusOverViewActivity(jsonObject.optBoolean("detail"));
                p.setStatusfaceMatchStatus(jsonObject.optBoolean("faceMatchStatus"));
                p.setStatusCompanyDetailsStatus(jsonObject.optBoolean("CompanyDetailsStatus"));
                p.setStatuscreditscoreStatus(jsonObject.optBoolean("CreditscoreStatus"));
                p.setStatusLoanLevel(jsonObject.optBoolean("loanLabelStatus"));
                p.setCheck_loan_elgibilty(jsonObject.optBoolean("BankStatementStatus"));
                p.setStatusbankDetailsStatus(jsonObject.optBoolean("bankDetailsStatus"));
                p.setkycVideoStatus(jsonObject.optBoolean("kycVideoStatus"));
                p.setStatusCustomerDetailStatus(jsonObject.optBoolean("CustomerDetailStatus"));
                p.setEmandate(jsonObject.optBoolean("eMandate"));
                p.setStatusEsign(jsonObject.optBoolean("eSign"));
                p.setPrimeMessage(jsonObject.optString("premium_message"));
                p.setPrime49(jsonObject.optString("premium_amount"));
                Utility.goScreen(this);
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {
    }

    /**
     * Registers the receiver once, listener first, and asks Play services to watch for the OTP SMS.
     */
    private void waitForSms() {
        // Prevents a second registration when the OTP is resent; the listener is attached before
        // registering so no broadcast arrives without it.
        if (smsBroadcastReceiver == null) {
            smsBroadcastReceiver = new SmsBroadcastReceiver();
            smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
                @Override
                public void onSuccess(Intent intent) {
                    // The intent from the receiver opens the consent prompt; the SMS text comes
                    // back in onActivityResult.
                    startActivityForResult(intent, SMS_CONSENT_REQUEST);
                }

                @Override
                public void onFailure() {
                }
            };
            // Exported because Play services broadcasts from outside the app; the permission
            // argument limits delivery to senders holding SmsRetriever.SEND_PERMISSION.
            ContextCompat.registerReceiver(this, smsBroadcastReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        }
        // A null sender number lets a message from any sender match.
        SmsRetriever.getClient(this).startSmsUserConsent(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Declined consent, another request code or a null intent leaves the OTP field untouched.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == RESULT_OK && data != null) {
            // Takes the first standalone run of six digits: "OTP 482913 valid 10 min" yields
            // 482913, while "1234567" yields nothing. A missing extra becomes the text "null",
            // which never matches.
            Matcher m = Pattern.compile("\\b\\d{6}\\b").matcher(String.valueOf(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)));
            if (m.find()) binding.otpEdit.setText(m.group());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only what waitForSms registered, since unregistering a receiver that was
        // never registered throws.
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
    }

    public void calltoagent() {
        // Help labels are filled from Profile only here in onCreate, so they show the values
        // stored at that time.
        binding.help.setText(Profile.getProfile().gethelp1());
        binding.helpnumber.setText(Profile.getProfile().gethelp2());
        binding.help3.setText(Profile.getProfile().gethelp3());
        binding.helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the number at tap time, so it dials whatever helpnumber shows then.
                Utility.callPhoneNumber(binding.helpnumber.getText().toString(), LoginActivityN.this);
            }
        });
    }
}
