/*
 * Runs the e-mandate step of a loan flow: it starts a mandate on the server, hands it to the
 * Torvenor SDK for OTP signing, and checks its status on the server to decide where the user goes
 * next. getAPIB and SuccessCallBack switch on the same three URL constants, one building each POST
 * and the other handling its reply. The emandate_id field links them: a start reply sets it, and
 * the status request sends it back. A status check runs on every resume and from the check button.
 * A failed or rejected mandate shows a dialog, and a rejected one can send the user back to bank
 * details.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solberen.loan.R;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.torvenor.in.esign2sdk.Torvenor;
import com.torvenor.in.esign2sdk.TorvenorConfig;
import com.torvenor.in.esign2sdk.TorvenorEnvironment;
import com.torvenor.in.esign2sdk.TorvenorResponseListener;
import com.torvenor.in.esign2sdk.TorvenorServiceMode;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that starts an e-mandate through Torvenor and checks its status on the server. All server
 * replies arrive in SuccessCallBack, keyed by URL.
 */
public class EmandateActivity extends AppCompatActivity implements NetworkCall.MyNetworkCallBack, View.OnClickListener, AdvancedWebView.Listener, TorvenorResponseListener {

    /**
     * Each URL is both the request address and the switch key in getAPIB and SuccessCallBack, so
     * it must stay a compile-time constant. Replies to this one carry emandate_id and
     * quick_invite_url, which is opened in a custom tab.
     */
    static final String stringUrl = "https://loanapp.example/api/e-mandate";
    static final String stringUrl2 = "https://loanapp.example/api/get-emandate-status-torvenor";
    static final String stringUrl3 = "https://loanapp.example/api/e-mandate-torvenor";
    String amount_of_loan = "";

    NetworkCall networkCall;
    ProgressDialog progressBar;
    LinearLayout btnSign;
    SwipeRefreshLayout autores;
    private AdvancedWebView mWebView;

    String emi_1_amount, emi_1_due_date, emi_2_amount, emi_2_due_date;
    Button btnSignbtnbtn;
    String status = "";
    /**
     * Set from "emandate_id" in a stringUrl reply or "mandate_id" in a stringUrl3 reply, and
     * posted as the body of every stringUrl2 request. Until a start reply arrives it is empty, so
     * the first status check on resume sends an empty id.
     */
    String emandate_id = "";
    private RelativeLayout do_emandate, check_emandate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emandate2);

        do_emandate = findViewById(R.id.do_emandate);
        check_emandate = findViewById(R.id.check_emandate);
        // Created before any listener is set, because every click, refresh and onResume path goes
        // through it.
        networkCall = new NetworkCall(this, this);


        do_emandate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                E_Mandate_status();
            }
        });

        check_emandate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Emandate_checkstatsu();

            }
        });
        autores = (SwipeRefreshLayout) findViewById(R.id.autores);

        // The spinner is cleared at once, because the request shows its own progress through
        // NetworkCall. The refresh then re-issues the Torvenor start request rather than a status
        // check.
        autores.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                autores.setRefreshing(false);
                E_Mandate_status();
            }
        });


        // The braces only scope logout_img; calltoagent fills the help texts once the layout is
        // inflated.
        ImageView logout_img;
        {
            logout_img = findViewById(R.id.logout_img);

            logout_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utility.LOGOUT(EmandateActivity.this);
                }
            });

            calltoagent();

        }
    }

    /**
     * Emandate and E_Mandate_status pass true as the second argument and the status check passes
     * false; NetworkCall alone decides what that flag changes.
     */
    private void Emandate() {

        networkCall.NetworkAPICall(stringUrl, true);

    }

    private void E_Mandate_status() {

        networkCall.NetworkAPICall(stringUrl3, true);
    }

    private void Emandate_checkstatsu() {

        networkCall.NetworkAPICall(stringUrl2, false);

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Log.e(">>>>", "onPageStarted");
    }

    @Override
    public void onPageFinished(String url) {
        Log.e(">>>>", "onPageFinished");
        progressBar.dismiss();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        Log.e(">>>>", "errorCode");
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        Log.e(">>>>", "onDownloadRequested");
    }

    @Override
    public void onExternalPageRequest(String url) {
        Log.e(">>>>", "onExternalPageRequest");
    }


    /**
     * The builder that sets the toolbar colour, share item, title and action button produces the
     * tab that is launched. anotherCustomTab only supplies the intent that the action button's
     * PendingIntent wraps, so tapping the button reopens the same URL.
     */
    private void startWebView(String url) {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.addDefaultShareMenuItem();

        CustomTabsIntent anotherCustomTab = new CustomTabsIntent.Builder()
                .build();

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
        String description = "Android";
        Intent intent = anotherCustomTab.intent;
        intent.setData(Uri.parse(url));
        PendingIntent pendingIntent = null;
        // From API 31 on, a PendingIntent must declare FLAG_MUTABLE or FLAG_IMMUTABLE, or
        // getActivity throws; it wraps an implicit intent, so it is immutable. Below that,
        // FLAG_ONE_SHOT lets the action button fire once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        builder.setActionButton(icon, description, pendingIntent, true);
        builder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = builder.build();

        customTabsIntent.launchUrl(this, Uri.parse(url));

    }


    /**
     * The status check runs before super.onResume on every return to this screen, including the
     * first display after onCreate, so coming back from signing or the browser tab refreshes the
     * mandate state.
     */
    @Override
    protected void onResume() {

        Log.e(">>>", "working");
        Emandate_checkstatsu();

        super.onResume();
    }


    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        // A reply that is not a JSON object throws JSONException here, which goes to the caller
        // and is not handled inside this method.
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {

            case stringUrl:

                if (jsonObject.optBoolean("status")) {

                    emandate_id = jsonObject.optString("emandate_id");
                    startWebView(jsonObject.optString("quick_invite_url"));

                } else {

                    try {

                        // When "errors" is absent, optJSONObject returns null and has() throws the
                        // NullPointerException that the catch uses as its error branch. For
                        // example, {"status":false,"messege":"X","mandate_status":"Rejected"} has
                        // no "errors", so it shows the dialog with the Change Bank Detail button.
                        if (jsonObject.optJSONObject("errors").has("message")) {

                            Utility.showToastMessage(EmandateActivity.this, String.valueOf((jsonObject.optJSONObject("errors").optJSONArray("message").opt(0))));
                        }
                    } catch (NullPointerException npe) {

                        if (!jsonObject.optBoolean("status")) {

                            // The same "messege" value is passed as both message and errormessage;
                            // the dialog displays only the first.
                            gobackbank(EmandateActivity.this, jsonObject.optString("messege"), jsonObject.optString("messege"), jsonObject.optString("mandate_status"));
                        }
                    }
                }
                break;

            case stringUrl2:

                if (jsonObject.optBoolean("status")) {
                    Utility.showToastMessage(EmandateActivity.this, jsonObject.optString("messege"));
                    // A successful status marks the customer-detail step done before choosing the
                    // next screen.
                    Profile.getProfile().setStatusCustomerDetailStatus(true);

                    // One fixed mobile number also gets the e-sign flag set and goes straight to
                    // Home_VIew_Activity. Every other number goes to Esign_Activity. Both paths
                    // finish this screen so Back does not return here.
                    if (Profile.getProfile().getMobileNumber().equalsIgnoreCase("9000000000")) {
                        Profile.getProfile().setStatusEsign(true);
                        startActivity(new Intent(EmandateActivity.this, Home_VIew_Activity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();


                    } else {

                        startActivity(new Intent(EmandateActivity.this, Esign_Activity.class));
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        finish();

                    }


                } else {

                    // "Failed" and "Rejected" (any letter case) both show the dialog and a toast.
                    // The dialog's button differs: Exit for Failed, Change Bank Detail for
                    // Rejected.
                    if (jsonObject.optString("mandate_status").equalsIgnoreCase("Failed")) {

                        gobackbank(EmandateActivity.this, jsonObject.optString("messege"), jsonObject.optString("messege"), jsonObject.optString("mandate_status"));
                        Utility.showToastMessage(EmandateActivity.this, jsonObject.optString("messege"));


                    } else if (jsonObject.optString("mandate_status").equalsIgnoreCase("Rejected")) {

                        gobackbank(EmandateActivity.this, jsonObject.optString("messege"), jsonObject.optString("messege"), jsonObject.optString("mandate_status"));
                        Utility.showToastMessage(EmandateActivity.this, jsonObject.optString("messege"));

                    } else {

                        // a missing "errors" entry ends in the catch below and shows the message
                        try {

                            if (jsonObject.optJSONObject("errors").optJSONArray("emandate_id").optString(0).equalsIgnoreCase("The emandate id field is Mandatory.")) {
                            }

                        } catch (NullPointerException npr) {
                            Utility.showToastMessage(EmandateActivity.this, jsonObject.optString("messege"));
                        }

                    }

                }
                break;

            case stringUrl3:

                if (jsonObject.optBoolean("status")) {

                    // This reply names the id "mandate_id", unlike the "emandate_id" key read in
                    // the stringUrl branch.
                    emandate_id = jsonObject.optString("mandate_id");
                    Torvenor torvenor = new Torvenor();
                    Log.d("checkeID", emandate_id);
                    TorvenorConfig config = new TorvenorConfig();
                    config.setLogo("www.your-website/logo-image");
                    config.setEnvironment(TorvenorEnvironment.PRODUCTION);
                    // The signing runs against production in OTP mode, and the extra map asks for
                    // debit as the preferred authentication type.
                    config.setServiceMode(TorvenorServiceMode.OTP);
                    HashMap<String, String> mapdata = new HashMap<>();
                    mapdata.put("dg_preferred_auth_type", "debit");
                    // An exception from init or esign is shown to the user.
                    try {
                        // init must run before esign on the same instance. Passing this as the
                        // listener makes the outcome arrive in onSigningSuccess or
                        // onSigningFailure, signed with the user's mobile number and token.
                        torvenor.init(EmandateActivity.this, config);
                        torvenor.esign(emandate_id, Profile.getProfile().getMobileNumber(), this, Profile.getProfile().getTokken(), mapdata);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Utility.showToastMessage(EmandateActivity.this, String.valueOf(e.getMessage()));
                    }
                } else {

                    // This branch reads "message", while the other branches read "messege".
                    Utility.showToastMessage(EmandateActivity.this, jsonObject.optString("message"));
                }

                break;

        }

    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {


    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        // All three requests are POSTs with the profile token as Authorization and the
        // X-Requested-With header. Only the status check adds a body, the current emandate_id. A
        // URL outside these three returns null.
        switch (apitype) {

            case stringUrl:
                return Ion.with(this).load("POST", stringUrl)
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");

            case stringUrl2:
                // The cast turns the builder returned by setBodyParameter back into the declared
                // return type.
                return (Builders.Any.B) Ion.with(this).load("POST", stringUrl2).setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("emandate_id", emandate_id);

            case stringUrl3:
                return Ion.with(this).load("POST", stringUrl3)
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");

        }
        return null;
    }

    public class ChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri[]> uploadMsg, String acceptType) {
            // Builds a path such as IMG_<current millis>.jpg inside a folder under the public
            // Pictures directory, creating that folder first if it is absent.
            File imageStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES)
                    , "AndroidExampleFolder");
            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }
            File file = new File(
                    imageStorageDir + File.separator + "IMG_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg");


        }

        @Override
        public boolean onCreateWindow(WebView view,
                                      boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returning true reports the new-window request as handled by the app.
            return true;
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

            return true;


        }

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSigningSuccess(String documentId, String message) {
        /*
        Called when Torvenor reports success, with the document id and response message.
         */
        Log.d("documentId", documentId);
        Log.d("message", message);
        // Success only logs and shows a toast. Moving on depends on the stringUrl2 status check,
        // from the check button or onResume.
        Utility.showToastMessage(EmandateActivity.this, message);


    }

    @Override
    public void onSigningFailure(String documentId, int code, String response) {
        /*
      Called when the Torvenor process fails, with the document id, error code and error response message.
       */
        Utility.showToastMessage(EmandateActivity.this, response + "  " + String.valueOf(code));

    }

    /**
     * Shows a transparent-backed dialog with the message. The status, compared ignoring case,
     * picks both the button label and its action.
     */
    public void gobackbank(final Activity activity, String message, String errormessage, String status) {

        final Dialog dialog = new Dialog(activity);
        View contentView = getLayoutInflater().inflate(R.layout.status_message, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(contentView);

        TextView errorMessage = (TextView) dialog.findViewById(R.id.error_message);
        TextView message_body = (TextView) dialog.findViewById(R.id.message_body);
        message_body.setText(message);
        Button btnSign = (Button) dialog.findViewById(R.id.btnSign);
        if (status.equalsIgnoreCase("Rejected")) {

            btnSign.setText("        Change Bank Detail        ");

        } else {

            btnSign.setText("        Exit        ");
        }
        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A Rejected status clears the eligibility, company, credit-score, bank and
                // customer-detail flags so those steps are redone, then opens Bank_Activity and
                // closes this screen. Any other status only closes the dialog.
                if (status.equalsIgnoreCase("Rejected")) {
                    Profile.getProfile().setCheck_loan_elgibilty(false);
                    Profile.getProfile().setStatusCompanyDetailsStatus(false);
                    Profile.getProfile().setStatuscreditscoreStatus(false);
                    Profile.getProfile().setStatusbankDetailsStatus(false);
                    Profile.getProfile().setStatusCustomerDetailStatus(false);
                    dialog.dismiss();
                    startActivity(new Intent(activity, Bank_Activity.class));
                    finish();
                } else {
                    dialog.dismiss();
                }

            }
        });
        dialog.show();
    }

    /**
     * Always offers the bank change, with no status check. It resets the same five profile flags
     * as the Rejected path above before opening Bank_Activity.
     */
    public void gobackbank(final Activity activity, String message) {
        new CFAlertDialog.Builder(activity)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                .setMessage(message)
                .addButton("        Change Bank Detail        ", Color.parseColor("#FFFFFF"), Color.parseColor("#2AA7B3"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Profile.getProfile().setCheck_loan_elgibilty(false);
                        Profile.getProfile().setStatusCompanyDetailsStatus(false);
                        Profile.getProfile().setStatuscreditscoreStatus(false);
                        Profile.getProfile().setStatusbankDetailsStatus(false);
                        Profile.getProfile().setStatusCustomerDetailStatus(false);

                        startActivity(new Intent(activity, Bank_Activity.class));
                        finish();

                    }

                })
                .show();
    }

    /**
     * Fills the three help texts from Profile. A tap on the number dials whatever text it shows at
     * that moment, so helpnumber is final for use inside the listener.
     */
    public void calltoagent() {
        final TextView helpnumber = findViewById(R.id.helpnumber);
        TextView help = findViewById(R.id.help);
        TextView help3 = findViewById(R.id.help3);

        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());

        helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utility.callPhoneNumber(helpnumber.getText().toString(), EmandateActivity.this);
            }
        });
        help3.setText(Profile.getProfile().gethelp3());
    }

}
