/*
 * Runs a web-based signing session inside a WebView and hands its outcome back to the caller as an
 * activity result. onCreate reads the launch extras, builds the login URL with getSignUrl and
 * registers this activity plus three bridge objects as JavaScript interfaces. The page then drives
 * native work through those bridges: biometric capture through an external app, state snapshots,
 * redirects, UPI mandates and IMEI login, each gated by fromSigningPage. While the activity is
 * resumed, an SMS receiver pulls codes and virtual IDs out of incoming messages and injects them
 * into the page through javascript: URLs. Every exit goes through close, while shared fields such
 * as currentUrl, stateObject, txnId and the bottom-sheet flags carry state between web callbacks,
 * dialogs and receivers.
 */
package com.torvenor.in.esign2sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvenor.in.esign2sdk.upiflow.AppNotFoundException;
import com.torvenor.in.esign2sdk.upiflow.TorvenorPaymentUtils;
import com.torvenor.in.esign2sdk.upiflow.TorvenorPayments;
import com.torvenor.in.esign2sdk.upiflow.TorvenorUPIPayment;
import com.torvenor.in.esign2sdk.upiflow.TorvenorUpiTransactionDetails;
import com.torvenor.in.esign2sdk.upiflow.onTorvenorUPIListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements five listener interfaces, so bridge objects, the bottom sheet and the UPI payment all
 * call back into this one activity, which owns the web views and the result.
 */
public class TorvenorEsignActivity extends TorvenorBaseActivity implements TorvenorEsign2Interface.Esign2Listener, TorvenorStateChangeInterface.StateChangeInterfaceListener, TorvenorRedirectionInterface.RedirectToUrlListener, TorvenorBottomSheetDialogFragment.BottomSheetListener, onTorvenorUPIListener {

    /**
     * Request code used by onEsignEvent to start the capture app; onActivityResult acts only on
     * results carrying this code.
     */
    private final int NSDL_REQUEST_CODE = 100;
    /**
     * The first seven values come from setVariablesFromExtras before the URL is built; aadhaarId,
     * sdi and type are filled later by onEsignEvent and read back by completeEsign.
     */
    String baseUrl, email, documentId, logo, mode, aadhaarId, sdi, type, env, authMode;
    /**
     * Both entries must be granted for checkSMSPermission to return true, which gates the SMS
     * receiver and the inbox-search dialog.
     */
    String[] smsPermissions = new String[]{
            android.Manifest.permission.READ_SMS,
            android.Manifest.permission.RECEIVE_SMS};
    String[] phoneStatePermissions = new String[]{
            android.Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * Latest state JSON pushed by the page; it becomes the cancellation payload, and it stays
     * empty until the page reports a state.
     */
    String stateObject = "";
    /**
     * Set to a random number string by getSignUrl and replaced by onEsignEvent; sendEvent echoes
     * it back as txn_id.
     */
    String txnId;
    /**
     * Action of the intent handed to the external capture app in onEsignEvent.
     */
    String ACTION_ESIGNRESPONSE = "com.nsdl.egov.esign.rdservice.fp.CAPTURE";
    WebView webView, webView2;
    TextView webView2CloseButton;
    RelativeLayout loadLayout, webView2Layout;
    TorvenorEsign2Interface torvenorEsign2Interface;
    TorvenorStateChangeInterface torvenorStateChangeInterface;
    TorvenorRedirectionInterface torvenorRedirectionInterface;
    private BroadcastReceiver broadcastReceiver;
    /**
     * webview2Visible decides what back does and whether SMS codes are injected;
     * isBottomSheetShowing stops a second sheet or dialog from stacking; aadhaarAvailable is set
     * by the page through setAadhaarAvailability.
     */
    private boolean webview2Visible = false, isBottomSheetShowing = false, aadhaarAvailable = false, aadhaarAvailableCdac = false;
    /**
     * msgToSet and idType label the bottom sheet and switch to Aadhaar values in getIdToSet;
     * nsdlFieldName can be replaced by the page, while cdacFieldName keeps its initial value.
     */
    private String vid, msgToSet = "Your Virtual ID", idType = "virtualId", passedAadhaarId, passedVirtualId, nsdlFieldName = "virtualId", cdacFieldName = "VirtualNumber";
    private TorvenorBottomSheetDialogFragment bottomSheetDialogFragment;
    /**
     * Created lazily in onTrimMemory just before showToast, which posts to it.
     */
    private Handler mMemoryHandler = null;
    private HashMap<String, String> additionalParams;
    /**
     * Obtained at construction and handed to startActivityForResult in startUPIApp;
     * onActivityResultNew acts on request code 10110, the code that call passes.
     */
    private ActivityResultLauncher<Intent> launchTorvenorActivityForResult = registerForActivityResult();
    /**
     * Volatile because the WebViewClient writes it on the UI thread while JavaScript bridge
     * methods, which run on a background thread, read it through fromSigningPage.
     */
    private volatile String currentUrl;
    /**
     * Optional; when present and non-empty it is sent as token_id in the login URL.
     */
    private String tokenId;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the inflated layout
        // picks it up.
        setTheme(R.style.TorvenorEsignSDKTheme);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.torvenor_activity_esign);

        // Has to run first: getSignUrl and the mode checks below read the fields it fills, so the
        // MODE and AUTH_MODE extras are required to be non-null.
        setVariablesFromExtras();
        String url = getSignUrl(baseUrl, documentId, email, logo, mode, tokenId, additionalParams);
        loadLayout = (RelativeLayout) findViewById(R.id.load_layout);
        webView = (WebView) findViewById(R.id.web_view);
        // From Lollipop on, third-party cookies are switched per WebView; older versions only
        // expose the global cookie switch.
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        } else {
            cookieManager.setAcceptCookie(true);
        }

        WebSettings webSettings = webView.getSettings();
        // Form data is not kept and cache, history and saved form entries are wiped, so the
        // session starts without leftovers from an earlier one.
        webSettings.setSaveFormData(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);
        // Exposes this activity's annotated methods to page script as androidListener; the bridge
        // is present for every page the view loads, which is why each method checks
        // fromSigningPage.
        webView.addJavascriptInterface(this, "androidListener");

        // Required both for the bridges and for the javascript: URLs this class loads to fill
        // fields and call page functions.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }

        // The biometric bridge is added only in FP or IRIS mode; in any other mode the page finds
        // no androidEsignListener object.
        if (mode.equals(TorvenorServiceMode.FP.name()) || mode.equals(TorvenorServiceMode.IRIS.name())) {
            torvenorEsign2Interface = new TorvenorEsign2Interface(this);
            torvenorEsign2Interface.setEsign2Listener(TorvenorEsignActivity.this);
            webView.addJavascriptInterface(torvenorEsign2Interface, "androidEsignListener");
        }

        torvenorStateChangeInterface = new TorvenorStateChangeInterface(this);
        torvenorStateChangeInterface.setStateChangeInterfaceListener(this);
        webView.addJavascriptInterface(torvenorStateChangeInterface, "androidStateChangeListener");

        torvenorRedirectionInterface = new TorvenorRedirectionInterface(this);
        torvenorRedirectionInterface.setRedirectionToUrlListener(this);
        webView.addJavascriptInterface(torvenorRedirectionInterface, "androidRedirectionListener");


        // Keeps currentUrl in step with navigation and hands vendor-site links off to the system.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links starting with the vendor-site prefix open in an external app and returning
                // true stops the WebView from loading them; returning false lets every other URL
                // load in place.
                if (url.startsWith("https://www.signing-vendor.example")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at start as well as at finish so a bridge call made while a new page is
                // loading is judged against that page's host.
                currentUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                currentUrl = url;
                // Swaps the loading layout for the web view once a page finishes; later finishes
                // repeat this harmlessly.
                loadLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                // On either eSign provider host the user is offered a virtual-ID prefill;
                // showVidPrefillDialog itself prevents a second sheet when pages finish
                // repeatedly.
                if (url.startsWith("https://esign.esign-nsdl")||url.startsWith("https://esignservice.cdac") ) {
                    showVidPrefillDialog();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https page is never allowed to pull in plain http subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Loaded only after the clients and bridges are attached, so the very first page already
        // sees them.
        webView.loadUrl(url);


        webView2CloseButton = (TextView) findViewById(R.id.close_button);
        // The null check covers taps before showWebView2 has ever run, since the secondary view
        // fields are assigned only there.
        webView2CloseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (webView2 != null && webView2Layout != null) {
                    webView2.setVisibility(View.GONE);
                    webView2Layout.setVisibility(View.GONE);
                    webview2Visible = false;
                }
            }
        });

        authMode.equals(TorvenorAuthMode.IMEI.toString());

    }

    /**
     * getExtras must be non-null, so the activity has to be launched with extras; optional keys
     * are copied only when present and otherwise stay null, which getSignUrl and getIdToSet treat
     * as absent.
     */
    public void setVariablesFromExtras() {
        Bundle extras = getIntent().getExtras();
        baseUrl = extras.getString("BASE_URL");
        email = extras.getString("EMAIL_ID");
        documentId = extras.getString("DOCUMENT_ID");
        logo = extras.getString("LOGO");
        mode = extras.getString("MODE");
        env = extras.getString("ENV");
        authMode = extras.getString("AUTH_MODE");
        if (extras.containsKey("AADHAAR_ID")) {
            passedAadhaarId = extras.getString("AADHAAR_ID");
        }
        if (extras.containsKey("VIRTUAL_ID")) {
            passedVirtualId = extras.getString("VIRTUAL_ID");
        }
        if (extras.containsKey("token_Id")) {
            tokenId = extras.getString("token_Id");
        }
        if (extras.containsKey("additional_params")) {
            // Expected to be a string-to-string map; getSignUrl strips a dg_ prefix from its keys.
            additionalParams = (HashMap<String, String>) extras.getSerializable("additional_params");
        }
    }

    /**
     * The native bridges are registered on the web view for every page it loads: they act only
     * while it shows a page of the signing service itself (baseUrl's host).
     */
    private boolean fromSigningPage() {
        // Copies the volatile field once so the null check and the host parse see the same value;
        // hosts are compared case-insensitively, so a provider page or any other host gets false
        // while any page on baseUrl's host gets true.
        String page = currentUrl;
        return page != null && Uri.parse(baseUrl).getHost().equalsIgnoreCase(Uri.parse(page).getHost());
    }

    /**
     * Success exit with RESULT_FIRST_USER: a JSON response is reduced to id, txn_id, message
     * Success and, when present, npci_txn_id, dropping its other keys; a non-JSON response is kept
     * whole as the message.
     */
    @JavascriptInterface
        public void sendEvent(String returnId, String torvenorDocId, String response) throws ClassNotFoundException, NoSuchMethodException {
           if (!fromSigningPage()) return;
           // isJson only decides the branch; the text is parsed a second time right below.
           if(isJson(response)){
                try {
                    JSONObject receivedObject =  new JSONObject(response);
                    JSONObject returnObject = new JSONObject();
                    returnObject.put("id",torvenorDocId);
                    returnObject.put("txn_id",txnId);
                    returnObject.put("message", "Success");
                    if (receivedObject.has("npci_txn_id")) {
                        returnObject.put("npci_txn_id", receivedObject.getString("npci_txn_id"));
                    }
                    close(Activity.RESULT_FIRST_USER, returnObject.toString());
                }catch(org.json.JSONException e){
                    // If building the reply throws, the raw response is returned as MESSAGE
                    // instead.
                    close(Activity.RESULT_FIRST_USER, response);
                }
            }else{
                try{
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("id",torvenorDocId);
                    jsonObject.put("txn_id",txnId);
                    jsonObject.put("message",response);
                    close(Activity.RESULT_FIRST_USER, jsonObject.toString());
                }catch(org.json.JSONException e){
                    close(Activity.RESULT_FIRST_USER, response);
                }

            }
       
        }

        @JavascriptInterface
        public void sendFailureEvent(String txnId, String torvenorDocId, String response, String responseCode){
            if (!fromSigningPage()) return;
            close(Integer.valueOf(responseCode), response);
        }

    @JavascriptInterface
    public void onGetImei() {
        // Acts only when the session was launched in IMEI auth mode.
        if (fromSigningPage() && authMode.equals(TorvenorAuthMode.IMEI.toString())) {
            verifyUserViaImei();
        }
    }


    @JavascriptInterface
    public void sendUpiMandateEvent(String data) {
        // data is JSON that startUPIHandles maps onto TorvenorPayments.
        if (fromSigningPage()) startUPIHandles(data);
    }

    @JavascriptInterface
    public void openUpiIntent(String packageName, String intentUrl) {
        // packageName selects the UPI app and intentUrl becomes the intent data.
        if (fromSigningPage()) startUPIApp(packageName, intentUrl);
    }

    @Override
    public final void onBackPressed() {
        // With the secondary view open, back only closes it; otherwise the user must confirm
        // cancelling.
        if (webview2Visible) {
            hideWebView2();
        } else {
            // The positive button does nothing beyond the dialog's own dismissal; only the
            // negative button ends the session with RESULT_CANCELED.
            AlertDialog d = new AlertDialog.Builder(TorvenorEsignActivity.this,R.style.TorvenorAlertDialogTheme) .setMessage("Are you sure you want to cancel Signing?")
                    .setPositiveButton("Do not Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            JSONObject data = null;
                            try {
                                // A JSON state gets a message key added; a non-JSON state,
                                // including the initial empty string, is wrapped as {"data":
                                // state, "message": ...}.
                                data = new JSONObject(stateObject);
                                data.put("message", "User cancelled before completion");
                            } catch (JSONException e) {
                                try {
                                    data = new JSONObject();
                                    data.put("data", stateObject);
                                    data.put("message", "User cancelled before completion");
                                } catch (JSONException jsonException) {
                                    jsonException.printStackTrace();
                                }
                                e.printStackTrace();
                            }
                            close(Activity.RESULT_CANCELED, data.toString());
                        }
                    }).show();
            // getButton returns buttons only after show() has created the dialog, so styling has
            // to follow show().
            d.getButton(d.BUTTON_NEGATIVE).setBackgroundColor(Color.TRANSPARENT);
            d.getButton(d.BUTTON_POSITIVE).setBackgroundColor(Color.TRANSPARENT);
            d.getButton(d.BUTTON_POSITIVE).setTextColor(Color.parseColor("#3F51B5"));
            d.getButton(d.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#3F51B5"));
        }
    }

    /**
     * Relies on showWebView2 having assigned both view fields; each caller checks webview2Visible
     * first, which only showWebView2 sets.
     */
    public void hideWebView2() {
        webView2.setVisibility(View.GONE);
        webView2Layout.setVisibility(View.GONE);
        webview2Visible = false;
    }

    /**
     * Single exit path: the caller receives DOCUMENT_ID and MESSAGE in the result intent, and the
     * activity finishes.
     */
    private void close(int resultCode, String response) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("DOCUMENT_ID", documentId);
        returnIntent.putExtra("MESSAGE", response);
        setResult(resultCode, returnIntent);
         finish();
    }


    /**
     * Builds baseUrl/#/gateway/login/documentId/txnId/identifier with raw path segments, then
     * appends params in HashMap order with URI-encoded values; for example doc D1, identifier
     * user1 and FP mode yield something like .../login/D1/0.42.../user1?method=biometric&... with
     * pairs in no fixed order.
     */
    public String getSignUrl(String baseUrl, String documentId, String identifier, String logo, String mode, String token, Map<String, String> additionalParams) {
        final String separator = "/";
        final String questionMark = "?";
        final String equalsTo = "=";
        final String ampersand = "&";

        // Side effect: sets the txnId field that sendEvent later returns, unless onEsignEvent
        // replaces it first.
        txnId = new Double(Math.random()).toString();
        HashMap<String, String> params = new HashMap<String, String>();
        final StringBuilder urlBuilder = new StringBuilder(baseUrl);
        // Everything after # is a URI fragment, so the route and every query pair stay in the
        // browser for page script to read and are not sent to the server.
        urlBuilder.append("/#/gateway/login");
        urlBuilder.append(separator);
        urlBuilder.append(documentId);
        urlBuilder.append(separator);
        urlBuilder.append(txnId);
        urlBuilder.append(separator);
        urlBuilder.append(identifier);

        if (logo != null && !"".equals(logo)) {
            params.put("logo", logo);
        }

        if (mode.equals(TorvenorServiceMode.FP.toString())) {
            params.put("method", "biometric");
        }

        // IRIS adds bioMode on top of the same method value that FP sets.
        if (mode.equals(TorvenorServiceMode.IRIS.name())) {
            params.put("method", "biometric");
            params.put("bioMode", "iris");
        }

        if (token != null && !"".equals(token)) {
            params.put("token_id", token);
        }

        if (authMode.equals(TorvenorAuthMode.IMEI.toString())) {
            params.put("IMEILogin", "true");
        }

        params.put("android_sdk_version", DigioeSignConstant.AAR_VERSION);

        // Caller entries override earlier keys of the same name, and a dg_ prefix is stripped
        // first, so dg_logo would replace logo.
        if (additionalParams != null && additionalParams.size() > 0) {
            for (Map.Entry<String, String> entry : additionalParams.entrySet()) {
                if (!entry.getKey().startsWith("dg_")) {
                    params.put(entry.getKey(), entry.getValue());
                } else {
                    params.put(entry.getKey().substring(3), entry.getValue());
                }
            }
        }

        // Put last, so a caller entry named redirect_url or dg_redirect_url is always overwritten.
        params.put("redirect_url", "https://signing-redirect.example");

        boolean initialised = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first pair gets the question mark, each later one an ampersand; keys are
            // appended without encoding.
            urlBuilder.append(initialised ? ampersand : questionMark);
            initialised = true;
            urlBuilder.append(entry.getKey());
            urlBuilder.append(equalsTo);
            urlBuilder.append(Uri.encode(entry.getValue()));
        }
        return urlBuilder.toString();
    }

    @Override
    public void onEsignEvent(String txnId, String documentId, String aXML, String aadhaar, String type, String sdi) {
        if (!fromSigningPage()) return;
        this.txnId = txnId;
        this.aadhaarId = aadhaar;
        this.type = type;
        if (type.equals("seed")) {
            this.sdi = sdi;
        }

        this.getApplicationContext().getPackageManager();
        String nsdlEnv;
        if (env.equals(TorvenorEnvironment.PRODUCTION.toString())) {
            nsdlEnv = "PROD";
        } else {
            nsdlEnv = "PREPROD";
        }
        Intent rdEsignIntent = new Intent();
        rdEsignIntent.setAction(ACTION_ESIGNRESPONSE);
        rdEsignIntent.putExtra("msg", aXML);
        rdEsignIntent.putExtra("env", nsdlEnv);
        // returnUrl carries the SDK package name.
        rdEsignIntent.putExtra("returnUrl", "com.torvenor.in.esign2sdk");

        startActivityForResult(rdEsignIntent, NSDL_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NSDL_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String signedResponse = data.getStringExtra("signedResponse");
                evaluateEsignResponse(signedResponse);
            } else if (resultCode == RESULT_CANCELED) {
                close(Activity.RESULT_CANCELED, stateObject);
            }
        }
    }

    /**
     * Thin wrapper that forwards to completeEsign.
     */
    public void evaluateEsignResponse(String signedResponseXml) {
        completeEsign(signedResponseXml);
    }

    /**
     * Hands the signed response back to the page by calling its androidEsignComplete function,
     * with the JSON text pasted in as an object literal; seed requests report sdi as documentId
     * and set seeding to true.
     */
    public void completeEsign(String signedResponseXml) {
        final JSONObject jsonObject = new JSONObject();
        try {
            if (type.equals("seed")) {
                jsonObject.put("documentId", sdi);
            } else {
                jsonObject.put("documentId", documentId);
            }
            jsonObject.put("msg", signedResponseXml);
            jsonObject.put("identifier", email);
            jsonObject.put("obj", aadhaarId);
            jsonObject.put("txnId", txnId);
            if (type.equals("seed")) {
                jsonObject.put("seeding", true);
            } else {
                jsonObject.put("seeding", false);
            }
            jsonObject.put("method", "FP");
        } catch (JSONException e) {
        }
        final String javascript = "javascript: androidEsignComplete(" + jsonObject.toString() + ")";
        // evaluateJavascript must run on the UI thread, which holds here because onActivityResult
        // is delivered there.
        webView.evaluateJavascript(javascript,null);
    }


    @Override
    public void onStateChange(String aStateObject) {
        if (fromSigningPage()) stateObject = aStateObject;
    }


    /**
     * Only checks and never requests: it returns false on the first permission not granted.
     */
    public boolean checkSMSPermission() {
        for (String p : smsPermissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing grant triggers a request with code 1100, answered in onRequestPermissionsResult;
     * verifyUserViaImei re-checks READ_PHONE_STATE itself before reading the device ID.
     */
    private boolean checkImeiPermissions() {
        for (String p : phoneStatePermissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, phoneStatePermissions, 1100);
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkSMSPermission()) {
            IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        try {
                            // Each PDU is one part of the incoming SMS, and parts are checked in
                            // order.
                            Object[] pdusObj = (Object[]) bundle.get("pdus");
                            for (Object aPdusObj : pdusObj) {
                                SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) aPdusObj);
                                String senderAddress = currentMessage.getDisplayOriginatingAddress();
                                String message = currentMessage.getDisplayMessageBody();

                                // For a sender address ending in eTORVENOR, the first run of six
                                // digits in the body fills the page's securitycode field.
                                Pattern p = Pattern.compile(".*eTORVENOR$");
                                Matcher m = p.matcher(senderAddress);
                                if (m.find()) {
                                    //Regex Pattern to grab Security Code
                                    Pattern pattern = Pattern.compile("[0-9]{6}");
                                    Matcher matcher = pattern.matcher(message);
                                    if (matcher.find()) {
                                        setSecurityCodeFromSMS(matcher.group());
                                        // Returning after the first match ignores the remaining
                                        // PDUs of the broadcast.
                                        return;
                                    }
                                } else {

                                    // For a sender ending in -ADHAAR, a Virtual ID message yields
                                    // 16 digits in groups of four with optional single spaces,
                                    // such as 1234 5678 9012 3456; any other message is read for a
                                    // six-digit code, but only while the secondary view is hidden.
                                    Pattern nsdlPattern = Pattern.compile(".*-ADHAAR$");
                                    Matcher nsdlMatcher = nsdlPattern.matcher(senderAddress);
                                    if (nsdlMatcher.find()) {
                                        if (message.contains("Virtual ID")) {
                                            Pattern vidPattern = Pattern.compile("[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4}");
                                            Matcher vidMatcher = vidPattern.matcher(message);
                                            if (vidMatcher.find()) {
                                                vid = vidMatcher.group();
                                                // A newly received VID closes the secondary view,
                                                // which may be the VID generation page, before the
                                                // sheet is offered.
                                                if (webview2Visible) {
                                                    hideWebView2();
                                                }
                                                // The sheet is shown only while a provider page is
                                                // loaded; the VID stays cached in vid for getIdToSet
                                                // either way.
                                                if (currentUrl.startsWith("https://esign.esign-nsdl") || currentUrl.startsWith("https://esignservice.cdac")) {
                                                    showBottomSheet(vidMatcher.group());
                                                }
                                                return;
                                            }
                                        } else if (!webview2Visible) {
                                            //Regex Pattern to grab Security Code
                                            Pattern pattern = Pattern.compile("[0-9]{6}");
                                            Matcher matcher = pattern.matcher(message);
                                            if (matcher.find()) {
                                                setNSDLSecurityCodeFromSMS(matcher.group());
                                                return;
                                            }
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            Log.d("Sms Receiver", "Exception caught!");
                        }
                    }
                }
            };
            registerReceiver(broadcastReceiver, intentFilter);
        }

    }

    /**
     * Whitespace is removed before display, so 1234 5678 9012 3456 becomes 1234567890123456; the
     * flag is set first so showVidPrefillDialog cannot open a second sheet.
     */
    public void showBottomSheet(String idToSet) {
        isBottomSheetShowing = true;
        idToSet = idToSet.replaceAll("\\s", "").trim();
        bottomSheetDialogFragment = TorvenorBottomSheetDialogFragment.getInstance(idToSet, msgToSet, idType);
        bottomSheetDialogFragment.setListener(this);
        if (!bottomSheetDialogFragment.isAdded()) {
            bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
        }
    }

    public void setSecurityCodeFromSMS(String securityCode) {
        // The immediately invoked function runs at once and its undefined result is assigned to
        // window.onload; triggering 'input' through angular.element lets the page's bindings
        // notice the new value, and the code is always six digits, so the quoted string stays
        // intact.
        String javascript = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"securitycode\"]');if(inputElement){inputElement.value = \"" + securityCode + "\"; var el2 = angular.element(inputElement); el2.triggerHandler('input'); }}) ();";
        webView.loadUrl(javascript);
    }

    /**
     * The second provider prefix uses an input named OTP and any other page uses the element with
     * id otpValue; no input event is fired here.
     */
    public void setNSDLSecurityCodeFromSMS(String securityCode) {
        String javascript;
        if (currentUrl.startsWith("https://esignservice.cdac")){
            javascript = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"OTP\"]');if(inputElement){inputElement.value = \"" + securityCode + "\";}}) ();";
        }
        else {
            javascript = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[id=\"otpValue\"]');if(inputElement){inputElement.value = \"" + securityCode + "\";}}) ();";
        }
        webView.loadUrl(javascript);
    }

    /**
     * Three outcomes: a known ID opens the sheet; with no ID, Aadhaar not reported available and
     * SMS permission granted, the user is asked to allow an inbox search; otherwise nothing
     * happens.
     */
    public void showVidPrefillDialog() {
        String idToSet = getIdToSet();
        if (!isBottomSheetShowing && idToSet != null && !"".equals(idToSet)) {
            showBottomSheet(idToSet);
        } else if (!isBottomSheetShowing && (idToSet == null || "".equals(idToSet)) && !aadhaarAvailable) {
            if (checkSMSPermission()) {
                // Set before the dialog shows so later page finishes do not stack dialogs; Deny
                // clears it, while Allow leaves it set until a sheet callback clears it.
                isBottomSheetShowing = true;
                new AlertDialog.Builder(TorvenorEsignActivity.this, R.style.TorvenorAlertDialogTheme)
                        .setMessage("Allow Signora to search your SMS history to find your last generated Virtual ID?")
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // readVID queries the inbox on the UI thread and returns an empty
                                // string when nothing matches, so the sheet may open with no ID
                                // filled.
                                String id = readVID();
                                showBottomSheet(id);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                isBottomSheetShowing = false;
                                dialog.dismiss();
                            }
                        }).show();
            }
        }
    }

    /**
     * Fills the VID field after a 500 ms delay on the looper of the calling thread; the second
     * provider prefix uses cdacFieldName and every other page uses nsdlFieldName, which the page
     * can change through setAadhaarAvailability.
     */
    public void setVIDForNSDL(final String vidToSet) {
        if (currentUrl.startsWith("https://esignservice.cdac")) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    String javascript = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"" + cdacFieldName + "\"]');if(inputElement){inputElement.value = \"" + vidToSet + "\";}}) ();";
                    webView.loadUrl(javascript);
                }
            }, 500);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    String javascript = "javascript:window.onload = (function(){var inputElement = document.querySelector('input[name=\"" + nsdlFieldName + "\"]');if(inputElement){inputElement.value = \"" + vidToSet + "\";}}) ();";
                    webView.loadUrl(javascript);
                }
            }, 500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Scans the inbox newest first, because of the date DESC order, and returns the first 16-digit
     * VID from a sender ending in ADHAAR whose body mentions Virtual ID, caching it in vid; an
     * empty inbox or no match returns an empty string.
     */
    public String readVID() {
        Uri uri = Telephony.Sms.Inbox.CONTENT_URI;
        Cursor cursor = getContentResolver().query(uri, new String[]{"address", "date", "body", "thread_id"}, null, null, "date DESC");
        int addressIndex = cursor.getColumnIndex("address");
        int bodyIndex = cursor.getColumnIndex("body");
        if (cursor.moveToNext() == false) {
            cursor.close();
            Toast.makeText(this, "Virtual ID not found", Toast.LENGTH_SHORT).show();
            return "";
        }
        do {
            Pattern p = Pattern.compile(".*ADHAAR$");
            Matcher m = p.matcher(cursor.getString(addressIndex));
            if (m.find()) {
                String smsString = cursor.getString(bodyIndex);
                if (smsString.contains("Virtual ID")) {
                    Pattern pattern = Pattern.compile("[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4} {0,1}[0-9]{4}");
                    Matcher matcher = pattern.matcher(cursor.getString(bodyIndex));
                    if (matcher.find()) {
                        vid = matcher.group();
                        cursor.close();
                        return vid;
                    }
                }
            }
        } while (cursor.moveToNext());
        cursor.close();
        // The toast is skipped when an earlier VID, for example one caught by the SMS receiver, is
        // already cached, although an empty string is still returned.
        if (vid == null || "".equals(vid)) {
            Toast.makeText(this, "Virtual ID not found", Toast.LENGTH_SHORT).show();
        }
        return "";
    }

    @Override
    public void onRedirectionRequestReceived(final String redirectUrl, String redirectType) {
        if (!fromSigningPage()) return;
        if (redirectType.equals("external")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
            startActivity(intent);
        } else {
            showWebView2(redirectUrl);
        }
    }

    @Override
    public void setAadhaarAvailability(String aadhaarAvailable, String nsdlFieldName) {
        if (!fromSigningPage()) return;
        if (aadhaarAvailable.equals("true")) {
            this.aadhaarAvailable = true;
        } else {
            this.aadhaarAvailable = false;
        }
        this.nsdlFieldName = nsdlFieldName;
    }

    /**
     * Views are looked up on every call and the setup is posted to the view, so it runs on the UI
     * thread even when a bridge callback calls this from another thread; webview2Visible turns
     * true only once that runnable runs.
     */
    public void showWebView2(final String url) {
        webView2Layout = (RelativeLayout) findViewById(R.id.web_view2_layout);
        webView2 = (WebView) findViewById(R.id.web_view_2);
        webView2.post(new Runnable() {
            @Override
            public void run() {
                WebSettings webSettings2 = webView2.getSettings();
                webSettings2.setLoadWithOverviewMode(false);
                // The second call decides the value, so pages open zoomed out to fit the screen,
                // with a wide viewport and pinch zoom without on-screen buttons; an initial scale
                // of 0 means the default scale.
                webSettings2.setLoadWithOverviewMode(true);
                webSettings2.setUseWideViewPort(true);
                webSettings2.setBuiltInZoomControls(true);
                webSettings2.setDisplayZoomControls(false);
                webView2.clearFormData();
                webView2.clearCache(true);
                webView2.setInitialScale(0);
                webView2.loadUrl(url);
                webView2.setVisibility(View.VISIBLE);
                webView2Layout.setVisibility(View.VISIBLE);
                webview2Visible = true;
            }
        });
    }

    @Override
    public void onProceedClick(String vid) {
        isBottomSheetShowing = false;
        setVIDForNSDL(vid.replaceAll("\\s", ""));
    }

    @Override
    public void onGenerateVidClick() {
        isBottomSheetShowing = false;
        showWebView2("https://resident.uidai.gov.in/web/resident/vidgeneration");
    }

    @Override
    public void onBottomSheetCollapsed() {
        isBottomSheetShowing = false;
    }

    /**
     * Priority order: a VID cached from SMS, then the passed virtual ID, then the passed Aadhaar
     * number, which is used only when the page reported Aadhaar available; that branch also
     * switches the sheet label and type, and they stay switched afterwards.
     */
    public String getIdToSet() {
        if (vid != null && !"".equals(vid)) {
            return vid;
        } else if (passedVirtualId != null && !"".equals(passedVirtualId)) {
            return passedVirtualId;
        } else if (passedAadhaarId != null && !"".equals(passedAadhaarId)) {
            if (aadhaarAvailable) {
                this.idType = "aadhaarId";
                this.msgToSet = "Your Aadhaar ID";
                return passedAadhaarId;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    verifyUserViaImei();
                } else {
                    // Initializing Handler with MainLooper.
                    Handler handler = new Handler(getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:onImeiLoginFailed()");
                        }
                    });
                }
                return;
        }
    }

    /**
     * Called from a bridge thread through onGetImei or from the permission callback, so page calls
     * are posted to the main looper; if getDeviceId returns null, the literal text null is sent to
     * loginUsingIMEIByAndroid.
     */
    public void verifyUserViaImei() {
        if (checkImeiPermissions()) {
            final TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if (telephonyManager != null) {
                    final String imei;
                    try {
                        imei = telephonyManager.getDeviceId();
                    } catch (SecurityException e) {
                        // From Android 10 on, apps without the privileged permission are refused.
                        webView.post(() -> webView.loadUrl("javascript:onImeiLoginFailed()"));
                        return;
                    }
                    Handler handler = new Handler(getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:loginUsingIMEIByAndroid(\"" + imei + "\")");
                        }
                    });
                }
            }
        }
    }


    // Verify whether the string is in Json format or not.
    private boolean isJson(String str) {
        try {
            new JSONObject(str);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        switch (level) {
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:
                if (mMemoryHandler == null)
                    mMemoryHandler = new Handler();
                showToast("Your phone is running on low memory, Please clear some space.");
                break;
            default:
                break;
        }
    }

    /**
     * Posts the toast after 1000 ms; it depends on mMemoryHandler, which only onTrimMemory
     * creates.
     */
    public void showToast(String message) {
        mMemoryHandler.postDelayed(
                () -> {
                    Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                },
                1000);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.clear();
        super.onSaveInstanceState(outState);
    }


    /**
     * Gson maps the page's JSON onto TorvenorPayments, whose intent payload and allowed app list
     * configure the payment; the outcome arrives through onUPIComplete, and a missing app is
     * reported to the page as a failure with code 1101.
     */
    private void startUPIHandles(String data) {
        Gson gson = new Gson();

        TorvenorPayments torvenorPayments = gson.fromJson(data, TorvenorPayments.class);
        TorvenorUPIPayment torvenorUPIPayment = new TorvenorUPIPayment.Builder()
                .withActivity(this)
                .uriPayLoad(torvenorPayments.getUpiPayloadIntent())
                .mandateEnabledList(torvenorPayments.getAvailableUPIApps())
                .build();
        try {
            torvenorUPIPayment.addUPIListener(this);
            torvenorUPIPayment.startPayment();
        } catch (AppNotFoundException e) {
            Log.e("UPI_DATA", e.getMessage());
            e.printStackTrace();
            handleUPIFailure(false, e.getMessage(), 1101);
        }
    }

    /**
     * Despite its name it reports every UPI outcome, success included, by passing
     * {"status","message","statusCode"} as an object literal to the page's
     * getUpiFailureFromMobileSDK.
     */
    private void handleUPIFailure(boolean status, String message, int statusCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("message", message);
            json.put("statusCode", statusCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called from the page's bridge thread too: the web view is used on its own thread.
        webView.post(() -> webView.loadUrl("javascript:getUpiFailureFromMobileSDK(" + json.toString() + ")"));
    }

    @Override
    public void onUPIComplete(boolean status, String message, int statusCode) {
        handleUPIFailure(status, message, statusCode);
    }

    /**
     * Setting the package ensures only the named app can handle the intent; the result returns
     * under request code 10110, and a package that is not installed is reported with code 1101.
     */
    private void startUPIApp(String packageName, String intentUrl) {
        if (TorvenorPaymentUtils.Companion.isPackageInstalled(this, packageName)) {
            Intent appStartIntent = new Intent(Intent.ACTION_VIEW);
            appStartIntent.setData(Uri.parse(intentUrl));
            appStartIntent.setPackage(packageName);
            startActivityForResult(10110, appStartIntent, launchTorvenorActivityForResult);
        } else {
            handleUPIFailure(false, "UPI app not install in phone", 1101);
        }
    }

    @Override
    public void onActivityResultNew(Intent data, int requestCode, int resultCode) {
        boolean mStatus = false;
        String upiResponse;
        String mMessage = "UPI authentication failure";
        int mStatusCode = 1104;
        if (requestCode == 10110) {
            if (data != null) {
                upiResponse = data.getStringExtra("response");
                if (upiResponse == null) {
                    mMessage = "UPI authentication failure";
                    mStatusCode = 1104;
                } else {
                    try {
                        TorvenorUpiTransactionDetails txnDetail = TorvenorPaymentUtils.Companion.getTransactionDetails(upiResponse);

                        switch (txnDetail.getTransactionStatus()) {
                            case SUCCESS:
                                mMessage = "Mandate created successfully";
                                mStatus = true;
                                mStatusCode = 1103;
                                break;
                            case FAILURE:
                                mMessage = "UPI authentication failure";
                                mStatus = false;
                                mStatusCode = 1104;
                                break;
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                mMessage = "UPI authentication failure";
                mStatusCode = 1104;
            }
            handleUPIFailure(mStatus, mMessage, mStatusCode);
        }
    }

}
