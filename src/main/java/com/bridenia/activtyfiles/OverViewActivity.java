/*
 * Collects the final customer details. It shows KYC values read from Profile and requires the
 * entered email to be verified by a six-digit code. It then submits the email with two ten-digit
 * reference numbers and a reference address. Every button goes through one onClick, whose branch
 * order decides which checks apply to which button. Requests are keyed by endpoint string across
 * onClick, getAPIB and SuccessCallBack, and verifiedEmail, set only after a successful verify,
 * links the verify step to the final submit.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.solberen.loan.databinding.ActivityOverViewBinding;
import com.solberen.loan.databinding.OtpGetLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overview after PAN: shows the stored KYC details, verifies the email by a one-time code (otp1
 * sends it, otp2 opens the dialog to enter it) and saves the email and the two references.
 */
public class OverViewActivity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    ActivityOverViewBinding binding;
    OtpGetLayoutBinding otpBinding;
    Dialog otpDialog;
    NetworkCall networkCall;
    /**
     * Empty until a verify succeeds; a valid email never equals it, so submission stays blocked
     * until then.
     */
    String verifiedEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        networkCall = new NetworkCall(this, this);
        binding.username.setText(Profile.getProfile().getUserAdhdarName());
        binding.addharcardNuber.setText(Profile.getProfile().getUserAdhdarNumber());
        binding.pancardNuber.setText(Profile.getProfile().getPANNumber());
        binding.pAddress.setText(Profile.getProfile().getUserAddress());
        // The verified markers start hidden while the two code buttons stay visible.
        binding.veriEmail.setVisibility(View.GONE);
        binding.emailVerified.setVisibility(View.GONE);
        binding.otp1.setOnClickListener(this);
        binding.otp2.setOnClickListener(this);
        binding.btnSignbtnbtn.setOnClickListener(this);
        binding.logoutImg.setOnClickListener(this);
        // The code dialog is built once and reused; its submit button shares this activity's
        // onClick.
        otpBinding = OtpGetLayoutBinding.inflate(getLayoutInflater());
        otpDialog = new Dialog(this);
        otpDialog.setContentView(otpBinding.getRoot());
        otpBinding.otp1Btn.setOnClickListener(this);
        calltoagent();
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed on every click, so it matches what getAPIB sends.
        String email = binding.email.getText().toString().trim();
        // Logout is checked before email validation, so it works whatever the fields hold.
        if (v == binding.logoutImg) {
            Utility.LOGOUT(this);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // An invalid email blocks every button below, including the dialog's submit.
            binding.email.setError("Please Enter valid Email");
            Utility.showToastMessage(this, "Please Enter valid Email");
        } else if (v == binding.otp1) {
            // Sends the code; on success SuccessCallBack opens the dialog.
            networkCall.NetworkAPICall("https://lender.example/api/send-email-otp", true);
        } else if (v == binding.otp2) {
            // Opens the dialog without sending, for a code already received.
            otpDialog.show();
        } else if (v == otpBinding.otp1Btn) {
            // Needs exactly six digits, so "048213" passes and "48213" does not.
            if (otpBinding.editOtp.getText().toString().matches("[0-9]{6}")) {
                networkCall.NetworkAPICall("https://lender.example/api/verify-email-otp", true);
            } else {
                otpBinding.editOtp.setError("Please Enter valid 6 digit OTP");
            }
        } else if (!email.equalsIgnoreCase(verifiedEmail)) {
            Utility.showToastMessage(this, "Please verify your Email");
        } else if (!binding.ReferenceNumber1.getText().toString().trim().matches("[0-9]{10}")) {
            // Each reference is trimmed and must be exactly ten digits.
            Utility.showToastMessage(this, "Please Enter valid 10 digit Reference Number 1");
        } else if (!binding.ReferenceNumber2.getText().toString().trim().matches("[0-9]{10}")) {
            Utility.showToastMessage(this, "Please Enter valid 10 digit Reference Number 2");
        } else if (binding.referanceAddress.getText().toString().trim().isEmpty()) {
            binding.referanceAddress.setError("Please Enter Reference Address");
            Utility.showToastMessage(this, "Please Enter Reference Address");
        } else {
            networkCall.NetworkAPICall("https://lender.example/api/customer-details", true);
        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        // Every request shares the token header and the trimmed email; the switch adds the
        // per-endpoint fields, and the send endpoint needs nothing more. Any apitype, even an
        // unmatched one, gets this base request rather than null.
        Builders.Any.B ion = (Builders.Any.B) Ion.with(this).load("POST", apitype)
                .setHeader("Authorization", Profile.getProfile().getTokken())
                .setHeader("X-Requested-With", "XMLHttpRequest")
                .setBodyParameter("email", binding.email.getText().toString().trim());
        switch (apitype) {
            case "https://lender.example/api/verify-email-otp":
                ion = (Builders.Any.B) ion.setBodyParameter("otp", otpBinding.editOtp.getText().toString());
                break;
            case "https://lender.example/api/customer-details":
                ion = (Builders.Any.B) ion.setBodyParameter("reference_number1", binding.ReferenceNumber1.getText().toString().trim())
                        .setBodyParameter("reference_number2", binding.ReferenceNumber2.getText().toString().trim())
                        .setBodyParameter("reference_address", binding.referanceAddress.getText().toString().trim());
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        // A missing or false status stops here and shows the server error.
        if (!jsonObject.optBoolean("status")) {
            Utility.showErrorMessage(this, jsonObject);
            return;
        }
        switch (apitype) {
            case "https://lender.example/api/send-email-otp":
                Utility.showToastMessage(this, jsonObject.optString("message"));
                otpDialog.show();
                break;
            case "https://lender.example/api/verify-email-otp":
                // Records the field's current trimmed email, which is what the verify request
                // sent, as the address the submit check compares against.
                verifiedEmail = binding.email.getText().toString().trim();
                otpDialog.dismiss();
                // Hiding both code buttons ends the verification stage on this screen.
                binding.otp1.setVisibility(View.GONE);
                binding.otp2.setVisibility(View.GONE);
                binding.veriEmail.setVisibility(View.VISIBLE);
                binding.emailVerified.setVisibility(View.VISIBLE);
                break;
            case "https://lender.example/api/customer-details":
                // Stores the verified address rather than the field text; the submit check already
                // ensured the two match apart from case.
                Profile.getProfile().setUserEMAIL(verifiedEmail);
                Profile.getProfile().setReffreance_no1(binding.ReferenceNumber1.getText().toString().trim());
                Profile.getProfile().setReffreance_no2(binding.ReferenceNumber2.getText().toString().trim());
                Profile.getProfile().setStatusOverViewActivity(true);
                Utility.goScreen(this);
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {
    }

    public void calltoagent() {
        // Fills the help labels from Profile once, when the screen is created; tapping the number
        // dials whatever helpnumber shows.
        binding.help.setText(Profile.getProfile().gethelp1());
        binding.helpnumber.setText(Profile.getProfile().gethelp2());
        binding.help3.setText(Profile.getProfile().gethelp3());
        binding.helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.callPhoneNumber(binding.helpnumber.getText().toString(), OverViewActivity.this);
            }
        });
    }
}
