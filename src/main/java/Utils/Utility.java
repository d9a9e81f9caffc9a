/*
 * Holds app-wide helpers. These cover string and boolean preferences, toasts, a dialer intent and
 * a camera/storage permission check. They also cover the navigation that picks the next onboarding
 * screen from Profile flags, and logout. Every preference member goes through the static context
 * stored by init, so init must run before any of them.
 */
package Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bridenia.activtyfiles.*;
import com.solberen.loan.R;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Shared helpers. The preference members use the application context given to init() when the app
 * starts (LoanApplication).
 */
public class Utility {
    /**
     * Null until init runs, so a preference call before init throws NullPointerException.
     */
    private static Context context;

    public static void init(Context c) {
        // Only the application context is kept, so an Activity passed to init is not held by this
        // static field.
        context = c.getApplicationContext();
    }

    public static String getDataFromSharedPreference(String file, String key) {
        // A key never written reads as ""; the boolean getter below reads a missing key as false.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setDataInSharedPreference(String file, String key, String value) {
        // apply writes to disk in the background, but the new value is visible to the next read at
        // once.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean getDataInSharedPreferenceBoolen(String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setDataInSharedPreferenceBoolen(String file, String key, boolean value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void clearSharedPreferenceFile(String file) {
        // Removes every key in the named file, not just one.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Toasts a refusal: the first field error of {"errors":{"field":["msg"]}}, else its "message". */
    public static void showErrorMessage(Context context, JSONObject answer) {
        JSONObject errors = answer.optJSONObject("errors");
        // Example: {"errors":{"pan":["Invalid PAN"]}} toasts "Invalid PAN", and
        // {"status":false,"message":"Expired"} toasts "Expired". With neither key present,
        // Constants.Error_message is shown. Only the first key from keys() and the first message
        // in its array are used.
        showToastMessage(context, errors != null ? String.valueOf(errors.optJSONArray(errors.keys().next()).opt(0)) : answer.optString("message", Constants.Error_message));
    }

    public static void callPhoneNumber(String number, Activity activity) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call, so
        // no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * True when the camera and image storage permissions are all granted; otherwise asks for the
     * missing ones and returns false.
     */
    public static boolean ipmediaCamera(Activity activity) {
        // From Android 13 (TIRAMISU), image reads use READ_MEDIA_IMAGES; earlier versions ask for
        // the two external storage permissions instead.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Only the missing permissions are requested, under request code 200. The user's
            // answer arrives later in the activity's onRequestPermissionsResult, so this call
            // still returns false even if all are then granted.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 200);
        }
        return missing.isEmpty();
    }

    /**
     * Opens the first unfinished onboarding step and finishes the caller. Splash's order, with the
     * steps only this method checks: PAN and overview after aadhaar, credit score before loan
     * level, then loan eligibility, e-mandate (done when skipped or when the mandate succeeded) and
     * e-sign after the KYC video.
     */
    public static void goScreen(Activity activity) {
        Profile p = Profile.getProfile();
        // The flags are checked in order and the first false one picks the screen. Example: prime
        // customer, Aadhaar and PAN done but overview not gives OverViewActivity. At the e-mandate
        // step, if neither getEmandate nor getStatusCustomerDetailStatus is true,
        // Check_loan_elgibilty chooses between EmandateActivity and RejectActivity. If either is
        // true, the chain moves on to e-sign, and Home_VIew_Activity opens when every flag is set.
        Class<?> next = !p.getStatusPrimeCutomer() ? PrimeMemberActivity.class
                : !p.getStatusAdharcard() ? Addhar_Card_Activity.class
                : !p.getStatusPancard() ? Pan_Card_New_Activity.class
                : !p.getStatusOverViewActivity() ? OverViewActivity.class
                : !p.getStatusfaceMatchStatus() ? UploadAddharCard.class
                : !p.getStatusCompanyDetailsStatus() ? CompanyActivity.class
                : !p.getStatuscreditscoreStatus() ? Credit_Score_Activity.class
                : !p.getStatusLoanLevel() ? Loan_Level_Apply_Activity.class
                : !p.getStatusbankDetailsStatus() ? Bank_Activity.class
                : !p.getkycVideoStatus() ? VideoKyc.class
                : !p.getEmandate() && !p.getStatusCustomerDetailStatus()
                        ? (p.Check_loan_elgibilty() ? EmandateActivity.class : RejectActivity.class)
                : !p.getStatusEsign() ? Esign_Activity.class
                : Home_VIew_Activity.class;
        activity.startActivity(new Intent(activity, next));
        // Set right after startActivity so this transition, not the default, animates the switch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // The caller is finished, so back does not return to a step that was just passed.
        activity.finish();
    }

    public static void LOGOUT(Activity activity) {
        // Wipes the whole login preference file, so every value stored there is lost, not only the
        // token.
        clearSharedPreferenceFile(AppConstants.PROFILE_LOGIN_);
        // NEW_TASK with CLEAR_TASK empties the task, so back from login cannot return to any
        // logged-in screen.
        activity.startActivity(new Intent(activity, LoginActivityN.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
