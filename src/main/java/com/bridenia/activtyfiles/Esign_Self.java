/*
 * Runs an online signing step in an embedded AdvancedWebView, then asks the server whether the
 * document has been signed. On open, the eSignRequest reply gives a document_id, kept for the
 * status check, and an invitation link that startWebView loads while a three-minute countdown
 * dialog is shown. The sign button posts that document_id to getSignatureStatus; a true status
 * marks the profile as signed and moves to Home_VIew_Activity. The countdown dialog and timer are
 * created in time_count, closed by onPageFinished or by the timer's end, and the timer is
 * cancelled in onDestroy. Back walks the web view's history before closing the screen.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import im.delight.android.webview.AdvancedWebView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Esign_Self extends AppCompatActivity implements NetworkCall.MyNetworkCallBack, View.OnClickListener, AdvancedWebView.Listener {
    private AdvancedWebView mWebView;
    LinearLayout btnSign;
    NetworkCall networkCall;
    /**
     * emandate_id stays empty until an eSignRequest reply arrives, and getSignatureStatus posts
     * whatever it holds.
     */
    String amount_of_loan = "", status = "", emandate_id = "";

    private static final int TIME_INTERVAL = 2000;
    private long mBackPressed;

    Dialog dialog;
    /**
     * Kept so onDestroy can cancel it and stop ticks after the screen is gone.
     */
    CountDownTimer timer;
    Button btnSignbtnbtn;
    /**
     * Hidden when the signing page starts loading and dismissed when a page finishes.
     */
    ProgressDialog progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_self_esign);
        btnSignbtnbtn = (Button) findViewById(R.id.btnSignbtnbtn);
        progressBar = new ProgressDialog(this);
        progressBar.setCanceledOnTouchOutside(false);
        progressBar.setMessage("we are fetching your details.it will take time 1 or 2 minutes...");
        btnSign = (LinearLayout) findViewById(R.id.btnSign);
        mWebView = (AdvancedWebView) findViewById(R.id.webview);
        // The activity is both the host and the listener for page events such as onPageFinished.
        mWebView.setListener(this, this);
        // Pages loaded over https may not pull in plain http content.
        mWebView.setMixedContentAllowed(false);
        networkCall = new NetworkCall(this, this);

        btnSignbtnbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Emandate_checkstatsu();
            }
        });
        ImageView refresh = (ImageView) findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Emandate();
            }
        });
        // The signing link is requested as soon as the screen opens, and again on each refresh
        // tap.
        Emandate();
        ImageView logout_img = (ImageView) findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility. LOGOUT(Esign_Self.this);
            }
        });

    }


    /**
     * Each successful reply reloads the page and opens a new countdown dialog through
     * startWebView.
     */
    private void Emandate() {
        networkCall.NetworkAPICall("https://lender.example/api/eSignRequest", true);
    }

    /**
     * Posts emandate_id as it stands, so a press before the first successful eSignRequest reply
     * sends an empty id.
     */
    private void Emandate_checkstatsu() {
        networkCall.NetworkAPICall("https://lender.example/api/getSignatureStatus", true);
    }


    /**
     * Case strings must equal the keys passed to NetworkAPICall; any other key returns null.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B b = null;
        switch (apitype) {
            case "https://lender.example/api/eSignRequest":
                b = Ion.with(this).
                        load("GET", "https://lender.example/api/eSignRequest")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
            case "https://lender.example/api/getSignatureStatus":
                b = (Builders.Any.B) Ion.with(this).
                        load("POST", "https://lender.example/api/getSignatureStatus")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("document_id", emandate_id);
                break;
        }
        return b;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/eSignRequest":
                if (jsonObject.optBoolean("status")) {
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    // document_id and invitation_link both sit under data.signer_info.
                    emandate_id = jsonObject1.optJSONObject("signer_info").optString("document_id");
                    startWebView(jsonObject1.optJSONObject("signer_info").optString("invitation_link"));
                } else {
                    // Errors arrive as errors.message, an array whose first element is shown;
                    // without that key no message appears.
                    if(jsonObject.optJSONObject("errors") != null && jsonObject.optJSONObject("errors").has("message")){
                        Utility.showToastMessage(Esign_Self.this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("message").opt(0)));
                    }
                }
                break;
            case "https://lender.example/api/getSignatureStatus":

                if (jsonObject.optBoolean("status")) {
                    Utility.showToastMessage(Esign_Self.this, jsonObject.optString("messege"));
                    // The signed flag is set before the move, and finish() keeps Back from
                    // returning here.
                    Profile.getProfile().setStatusEsign(true);
                    startActivity(new Intent(this, Home_VIew_Activity.class));
                    finish();
                } else {
                    Utility.showToastMessage(Esign_Self.this, jsonObject.optString("messege"));
                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    /**
     * Order matters: the progress dialog is hidden, the page starts loading, then the countdown
     * dialog opens and stays until the page finishes or the timer ends.
     */
    private void startWebView(String url) {
        progressBar.hide();
        mWebView.loadUrl(url);
        time_count();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Stops the countdown so onTick and onFinish do not run against a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        Log.e(">>>>", "onPageStarted");
    }

    /**
     * A finished page closes the countdown dialog early, before its three minutes run out.
     */
    @Override
    public void onPageFinished(String url) {
        Log.e(">>>>", "onPageFinished");
        dialog.dismiss();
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
     * Back is consumed: it goes one page back in the web view if possible, otherwise closes the
     * screen; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Counts down 180000 ms in 1000 ms ticks; integer division shows whole seconds left, e.g.
     * 179999 ms shows 179.
     */
    private void time_count() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.waiting);
        dialog.setCanceledOnTouchOutside(false);
        final TextView editText = (TextView) dialog.findViewById(R.id.text);
        timer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                editText.setText("We are fetching your details.it will take time " + millisUntilFinished / 1000 + " second ");
            }

            @Override
            public void onFinish() {
                // Closes the dialog after three minutes if no page has finished loading by then.
                dialog.dismiss();
            }

        }.start();

        dialog.show();
    }

    /**
     * Returning true from onShowFileChooser tells the WebView this client handles the request;
     * filePath gets no result here.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
            return true;
        }

        public void openFileChooser(ValueCallback<Uri[]> uploadMsg, String acceptType) {

            File imageStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES)
                    , "AndroidExampleFolder");

            // Create the storage directory if it does not exist
            if (!imageStorageDir.exists()) {
                // mkdirs also creates any missing parent folders; only the folder is made on disk.
                imageStorageDir.mkdirs();
            }

            // Create camera captured image file path and name
            File file = new File(
                    imageStorageDir + File.separator + "IMG_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg");


        }
    }
}
