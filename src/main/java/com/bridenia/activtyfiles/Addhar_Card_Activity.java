/*
 * Both buttons go through onClick, which validates the number and then chooses a request by
 * whether the OTP field is showing. If it is hidden, or resend was tapped, an OTP is sent. If it
 * is visible and holds six digits, the OTP is verified. getAPIB builds the matching POST, and
 * SuccessCallBack either reveals the OTP field or saves the verified details in Profile and moves
 * on. A false status toasts the server's error instead.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.solberen.loan.databinding.NewSingupBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aadhaar step: the 12-digit number gets an OTP, the verified answer gives name, address and date
 * of birth, then the PAN step opens.
 */
public class Addhar_Card_Activity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    NewSingupBinding binding;
    NetworkCall networkCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewSingupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        networkCall = new NetworkCall(this, this);
        // The OTP field's visibility is the only state onClick uses to tell sending from
        // verifying, so it starts hidden.
        binding.otpview.setVisibility(View.GONE);
        binding.buttonSmt.setOnClickListener(this);
        binding.resendOTPText.setOnClickListener(this);
        binding.logoutImg.setOnClickListener(this);
        // Fills the help lines once at creation; later Profile changes are not shown.
        calltoagent();
    }

    @Override
    public void onClick(View v) {
        // Logout is checked first, so it works with an empty or invalid number.
        if (v == binding.logoutImg) {
            Utility.LOGOUT(this);
        } else if (!binding.aadharCard.getText().toString().matches("[0-9]{12}")) {
            binding.aadharCard.setError("Please Enter valid 12 digit Aadhaar Number");
            Utility.showToastMessage(this, "Please Enter valid 12 digit Aadhaar Number");
        } else if (v == binding.resendOTPText || binding.otpview.getVisibility() != View.VISIBLE) {
            networkCall.NetworkAPICall("https://lender.example/api/send-aadhaar-otp", true);
        } else if (!binding.otpEdit.getText().toString().matches("[0-9]{6}")) {
            binding.otpEdit.setError("Please Enter valid 6 digit OTP");
            Utility.showToastMessage(this, "Please Enter valid 6 digit OTP");
        } else {
            networkCall.NetworkAPICall("https://lender.example/api/verify-aadhaar-otp", true);
        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        // Any other apitype leaves ion null, which makes NetworkCall send nothing.
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/send-aadhaar-otp":
                // Both requests carry the Profile token as the Authorization header, and read the
                // fields at the moment the request is built.
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/send-aadhaar-otp")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("aadhaar_number", binding.aadharCard.getText().toString());
                break;
            case "https://lender.example/api/verify-aadhaar-otp":
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/verify-aadhaar-otp")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("aadhaar_number", binding.aadharCard.getText().toString())
                        .setBodyParameter("otp", binding.otpEdit.getText().toString());
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        // A missing status reads as false, so such an answer is treated as a refusal.
        if (!jsonObject.optBoolean("status")) {
            Utility.showErrorMessage(this, jsonObject);
            return;
        }
        switch (apitype) {
            case "https://lender.example/api/send-aadhaar-otp":
                // Once the field is visible, the next submit tap verifies instead of sending.
                binding.otpview.setVisibility(View.VISIBLE);
                Utility.showToastMessage(this, jsonObject.optString("message"));
                break;
            case "https://lender.example/api/verify-aadhaar-otp":
                JSONObject aadharcard = jsonObject.optJSONObject("aadharcard");
                // The number stored is the one typed in the field; the name, address and birth
                // date come from the answer's aadharcard object.
                Profile.getProfile().setUserAdhdarNumber(binding.aadharCard.getText().toString());
                Profile.getProfile().setUserAdhdarName(aadharcard.optString("full_name"));
                Profile.getProfile().setUserAddress(aadharcard.optString("address"));
                Profile.getProfile().setAdhdarDOB(aadharcard.optString("dob"));
                // Setting this flag makes Utility.goScreen skip the Aadhaar step from now on.
                Profile.getProfile().setStatusAdharcard(true);
                startActivity(new Intent(this, Pan_Card_New_Activity.class));
                // Finishing keeps back from reopening this completed step.
                finish();
                break;
        }
    }

    /**
     * Failures with no usable body do nothing here; NetworkCall has already dismissed the loader.
     */
    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {
    }

    /**
     * Copies the three help lines from Profile; tapping the number dials whatever text it shows at
     * that moment.
     */
    public void calltoagent() {
        binding.help.setText(Profile.getProfile().gethelp1());
        binding.helpnumber.setText(Profile.getProfile().gethelp2());
        binding.help3.setText(Profile.getProfile().gethelp3());
        binding.helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.callPhoneNumber(binding.helpnumber.getText().toString(), Addhar_Card_Activity.this);
            }
        });
    }
}
