/*
 * Shows a full-screen splash for three seconds, then routes the user according to the saved
 * profile. With no stored mobile number it opens Intro1ScreenActivity. Otherwise it walks the
 * profile status flags in a fixed order: prime customer, adharcard, face match, company details,
 * loan level, bank details, then KYC video. The screen for the first false flag opens, and
 * Home_VIew_Activity opens once all are true. The splash finishes itself after routing, and
 * onDestroy cancels any routing still pending.
 */
package com.bridenia.activtyfiles;

import Utils.Profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solberen.loan.R;

public class SplashScreenActivity extends Activity {

    private ImageView iv_loader;
    private ProgressBar progressBar;
    private String[] totalPermission;
    private static final int PERMISSION_ALL = 200;
    private boolean isFirstLook;
    /**
     * Delay before routing, in milliseconds: 3000 ms is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private boolean session = false;
    private ImageView mImagelogo;
    Handler handler;
    Animation animZoomIn;
    boolean sms = false;
    boolean contact = false;
    boolean camera = false;
    boolean write = false;
    boolean readcall = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window calls come before super.onCreate and setContentView, since the no-title
        // feature must be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Kept in a field so that onDestroy can cancel the delayed routing.
        handler = new Handler();

        handler.postDelayed(new Runnable() {
                        @Override
            public void run() {
                // An empty stored mobile number sends the user to the intro screens instead of the
                // onboarding checks.
                if (Profile.getProfile().getMobileNumber().equalsIgnoreCase("")) {
                            Intent i = new Intent(SplashScreenActivity.this, Intro1ScreenActivity.class);
                            startActivity(i);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        } else {

                    // The first false flag picks the screen. For example, a profile with prime and
                    // adharcard statuses true but face match false goes to UploadAddharCard.
                    if (!Profile.getProfile().getStatusPrimeCutomer()) {
                        startActivity(new Intent(SplashScreenActivity.this, PrimeMemberActivity.class));
                    } else if (!Profile.getProfile().getStatusAdharcard()) {
                        startActivity(new Intent(SplashScreenActivity.this, Addhar_Card_Activity.class));
                    } else if (!Profile.getProfile().getStatusfaceMatchStatus()) {
                        startActivity(new Intent(SplashScreenActivity.this, UploadAddharCard.class));
                    } else if (!Profile.getProfile().getStatusCompanyDetailsStatus()) {
                        startActivity(new Intent(SplashScreenActivity.this, CompanyActivity.class));
                    } else if (!Profile.getProfile().getStatusLoanLevel()) {
                        startActivity(new Intent(SplashScreenActivity.this, Loan_Level_Apply_Activity.class));
                    } else if (!Profile.getProfile().getStatusbankDetailsStatus()) {
                        startActivity(new Intent(SplashScreenActivity.this, Bank_Activity.class));
                    } else if (!Profile.getProfile().getkycVideoStatus()) {
                        startActivity(new Intent(SplashScreenActivity.this, VideoKyc.class));
                    } else {
                        startActivity(new Intent(SplashScreenActivity.this, Home_VIew_Activity.class));
                    }
                    // Every branch ends with the same transition and finish(), so the splash does
                    // not stay in the back stack.
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                }
            }

        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back during the delay finishes the splash: the next screen is then not opened.
        handler.removeCallbacksAndMessages(null);
    }
}
