/*
 * Shows the disclosure texts and the HTML terms, then routes taps. The privacy link opens
 * PP_agreeActivity and closes this screen. Submit needs the terms box ticked, then requests only
 * the permissions not yet granted. Login opens at once when none are missing, or from
 * onRequestPermissionsResult after the user answers, whether or not anything was granted.
 */
package com.bridenia.activtyfiles;

import Utils.Constants;
import Utils.Utility;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.solberen.loan.R;
import com.solberen.loan.databinding.ActivityAgreeBinding;

import java.util.ArrayList;

/**
 * Disclosure and consent step before login. The terms must be ticked; then the dangerous
 * permissions of the manifest are asked for and LoginActivityN opens, whatever the answers.
 */
public class Agree_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code used when asking for permissions and matched in onRequestPermissionsResult to
     * trigger login.
     */
    private static final int PERMISSION_ALL = 200;
    /**
     * Only these five permissions are checked and requested here.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
    ActivityAgreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.text1.setText("Your mobile number is used to create your account and to send you one-time passwords.");
        binding.text2.setText("Camera and microphone are used only for your selfie and your video KYC.");
        binding.text3.setText("SMS access is used only to read the one-time password sent to you; phone state identifies this device for e-sign.");
        binding.text4.setText("Your Aadhaar, PAN, company and bank details are used only to check and service your loan.");
        // LinkMovementMethod makes the links in the HTML from Constants.content2 respond to taps;
        // without it they would only render.
        binding.ct.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ct.setText(HtmlCompat.fromHtml(Constants.content2, HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.pp.setOnClickListener(this);
        binding.buttonSmt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.pp) {
            startActivity(new Intent(this, PP_agreeActivity.class));
            // This screen is finished, so returning from the policy does not come back here.
            finish();
        } else if (!binding.checkTerms.isChecked()) {
            Utility.showToastMessage(this, "Please accept the Terms and Privacy Policy");
        } else {
            ArrayList<String> missing = new ArrayList<>();
            for (String p : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
            }
            // When every permission is already granted no dialog appears, so login must open
            // directly here.
            if (missing.isEmpty()) goLogin();
            else ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_ALL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer for this code opens login, including every permission denied or the dialog
        // dismissed with empty results.
        if (requestCode == PERMISSION_ALL) goLogin();
    }

    private void goLogin() {
        startActivity(new Intent(this, LoginActivityN.class));
        // The slide animation replaces the default one for the switch to login.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
}
