/*
 * Runs an online payment inside a WebView and then confirms the result with the server. onCreate
 * waits one second, then starts RenderView. RenderView encrypts the amount and currency in the
 * background, then form-posts the order and billing intent extras plus the encrypted value to
 * Constants.TRANS_URL. Pages load in the WebView until the redirect_url extra finishes loading.
 * That triggers check_status, which asks the server for the order's status and shows sucess_full
 * on success. getAPIB builds the request for the payment-data-save endpoint from this class's
 * static fields and RepayAmountActivity's static fields.
 */
package com.bridenia.activtyfiles;

import Utils.Constants;
import Utils.LoadingDialog;
import Utils.NetworkCall;
import Utils.Profile;
import Utils.RSAUtility;
import Utils.ServiceUtility;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PrimeWebActivity extends AppCompatActivity implements NetworkCall.MyNetworkCallBack {

    /**
     * Encrypted "amount" and "currency" payload. Written by RenderView.doInBackground and read in
     * onPostExecute; it stays null when the vResponse check there fails.
     */
    String encVal;
    Intent mainIntent;
    NetworkCall networkCall;
    /**
     * Text form of the payment outcome, written by the JavaScript bridge's processHTML and by
     * onPageFinished; it is null until one of them runs.
     */
    String status;
    public String status_type = "";

    /**
     * Static, so these values are shared across instances and outlive the activity. This class
     * never assigns them itself, except for a self-assignment of order_id in onCreate.
     * doInBackground uses vResponse as the encryption key; getAPIB and check_status read cus_id,
     * order_id and amount.
     */
    public static String vResponse, transaction_id, cus_id, order_id;

    public static String payment_type, payment_status, amount;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // The activity acts as both the context and the callback, so NetworkCall's requests are
        // built by getAPIB and their results come back to SuccessCallBack or ErrorCallBack.
        networkCall = new NetworkCall(this, this);

        order_id = PrimeWebActivity.order_id;
        mainIntent = getIntent();

        // Calling async task to get display content
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Handler() with no looper binds to the thread running onCreate, the main thread,
                // so RenderView is started from the main thread, one second (1000 ms) after
                // creation.
                new RenderView().execute();
            }
        }, 1000);
    }

    /**
     * apitype is the full endpoint string and is matched exactly. Any other value returns null.
     * Every branch posts the same core fields, with order_id sent as both order_id and
     * transaction_id. The branches differ only in the extra fields taken from
     * RepayAmountActivity's static state.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lendingportal.example/api/payment-data-save":

                // bitsyy_status "2" is checked before emi_positon, so it wins even when
                // emi_positon is "1" or "2". Inside it, ext_viw "1" is the only case that also
                // sends next_due_date.
                if (RepayAmountActivity.bitsyy_status.equalsIgnoreCase("2")) {
                    if (RepayAmountActivity.ext_viw.equalsIgnoreCase("1")) {
                        ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lendingportal.example/api/payment-data-save")
                                .setHeader("Authorization", Profile.getProfile().getTokken())
                                .setHeader("X-Requested-With", "XMLHttpRequest")
                                .setBodyParameter("order_id", order_id)
                                .setBodyParameter("cus_id", cus_id)
                                .setBodyParameter("transaction_id", order_id)
                                .setBodyParameter("payment_type", "online")
                                .setBodyParameter("payment_status", "success")
                                .setBodyParameter("amount", amount)
                                .setBodyParameter("bitsyy_status", RepayAmountActivity.bitsyy_status)
                                .setBodyParameter("next_due_date", RepayAmountActivity.next_due_date)
                                .setBodyParameter("extand", RepayAmountActivity.ext_viw);
                    } else {
                        ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lendingportal.example/api/payment-data-save")
                                .setHeader("Authorization", Profile.getProfile().getTokken())
                                .setHeader("X-Requested-With", "XMLHttpRequest")
                                .setBodyParameter("order_id", order_id)
                                .setBodyParameter("cus_id", cus_id)
                                .setBodyParameter("transaction_id", order_id)
                                .setBodyParameter("payment_type", "online")
                                .setBodyParameter("payment_status", "success")
                                .setBodyParameter("amount", amount)
                                .setBodyParameter("bitsyy_status", RepayAmountActivity.bitsyy_status)
                                .setBodyParameter("extand", RepayAmountActivity.ext_viw);
                    }
                }else if (RepayAmountActivity.emi_positon.equalsIgnoreCase("1")) {
                    ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lendingportal.example/api/payment-data-save")
                            .setHeader("Authorization", Profile.getProfile().getTokken())
                            .setHeader("X-Requested-With", "XMLHttpRequest")
                            .setBodyParameter("order_id", order_id)
                            .setBodyParameter("cus_id", cus_id)
                            .setBodyParameter("transaction_id", order_id)
                            .setBodyParameter("payment_type", "online")
                            .setBodyParameter("payment_status", "success")
                            .setBodyParameter("amount", amount)
                            .setBodyParameter("bitsyy_status", RepayAmountActivity.bitsyy_status)
                            .setBodyParameter("extand", RepayAmountActivity.ext_viw)
                            .setBodyParameter("emi_positon", RepayAmountActivity.emi_positon)
                            .setBodyParameter("first_emi_due_date", RepayAmountActivity.first_emi_due_date);

                } else if (RepayAmountActivity.emi_positon.equalsIgnoreCase("2")) {
                    ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lendingportal.example/api/payment-data-save")
                            .setHeader("Authorization", Profile.getProfile().getTokken())
                            .setHeader("X-Requested-With", "XMLHttpRequest")
                            .setBodyParameter("order_id", order_id)
                            .setBodyParameter("cus_id", cus_id)
                            .setBodyParameter("transaction_id", order_id)
                            .setBodyParameter("payment_type", "online")
                            .setBodyParameter("payment_status", "success")
                            .setBodyParameter("amount", amount)
                            .setBodyParameter("bitsyy_status", RepayAmountActivity.bitsyy_status)
                            .setBodyParameter("extand", RepayAmountActivity.ext_viw)
                            .setBodyParameter("emi_positon", RepayAmountActivity.emi_positon)
                            .setBodyParameter("first_emi_due_date", RepayAmountActivity.first_emi_due_date);
                } else {
                    // Used when bitsyy_status is not "2" and emi_positon is neither "1" nor "2".
                    // Here next_due_date is filled from first_emi_due_date, and both EMI paid
                    // statuses are sent as "0".
                    ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lendingportal.example/api/payment-data-save")
                            .setHeader("Authorization", Profile.getProfile().getTokken())
                            .setHeader("X-Requested-With", "XMLHttpRequest")
                            .setBodyParameter("order_id", order_id)
                            .setBodyParameter("cus_id", cus_id)
                            .setBodyParameter("transaction_id", order_id)
                            .setBodyParameter("payment_type", "online")
                            .setBodyParameter("payment_status", "success")
                            .setBodyParameter("amount", amount)
                            .setBodyParameter("next_due_date", RepayAmountActivity.first_emi_due_date)
                            .setBodyParameter("bitsyy_status", RepayAmountActivity.bitsyy_status)
                            .setBodyParameter("extand", RepayAmountActivity.ext_viw)
                            .setBodyParameter("emi_first_paid_status", "0")
                            .setBodyParameter("emi_second_paid_status", "0");
                }
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        // A malformed response throws JSONException here, and it propagates to the caller of
        // SuccessCallBack.
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lendingportal.example/api/payment-data-save":
                boolean status = jsonObject.optBoolean("status");
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    /**
     * Shows a modal error whose only button closes the activity, so any caller of this ends the
     * payment screen.
     */
    public void show_alert(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(PrimeWebActivity.this).create();
        alertDialog.setTitle("Error!!!");
        if (msg.contains("\n")) {
            // The Java literal is a backslash followed by a newline, and as a regex that matches a
            // literal newline. For example, "Bad\nrequest" becomes "Badrequest".
            msg = msg.replaceAll("\\\n", "");
        }
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        alertDialog.show();

    }

    /**
     * Called from onPageFinished once the redirect_url page loads. Success needs two things:
     * "status" true, and "order_status" equal to "Success" in any letter case. Anything else shows
     * a toast and keeps the user on this screen.
     */
    private void check_status() {

        Ion.with(this)
                .load("GET", "https://lendingportal.example/api/premium-payment-status/" + order_id)
                .setHeader("Authorization", Profile.getProfile().getTokken())
                .setHeader("X-Requested-With", "XMLHttpRequest")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {

                        // The exception argument is not read. A parse error or a null result both
                        // land in the catch blocks below, which show the same "Status Not Known!"
                        // toast.
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                            if (jsonObject.optBoolean("status")) {

                                String status = jsonObject.optString("order_status");
                                // For example, {"status":true,"order_status":"SUCCESS"} opens the
                                // success dialog, while {"status":true,"order_status":"Pending"}
                                // shows "Transaction failed".
                                if (status.equalsIgnoreCase("Success")) {
                                    sucess_full();
                                } else {
                                    Toast.makeText(PrimeWebActivity.this, "Transaction failed", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(PrimeWebActivity.this, "Transaction failed please try again!", Toast.LENGTH_SHORT).show();

                            }

                            Log.d("onCom", "https://lendingportal.example/api/payment-status" + order_id + " =  " + result);

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            Toast.makeText(PrimeWebActivity.this, "Status Not Known!", Toast.LENGTH_SHORT).show();
                        } catch (NullPointerException e1) {
                            e1.printStackTrace();
                            Toast.makeText(PrimeWebActivity.this, "Status Not Known!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Success dialog that cannot be dismissed by touching outside it. Its button is the way on
     * from the dialog.
     */
    private void sucess_full() {

        Dialog dialog = new Dialog(PrimeWebActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sucess_ful_payment);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);

        Button home = (Button) dialog.findViewById(R.id.btnSign);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(PrimeWebActivity.this, "Transaction successful!", Toast.LENGTH_SHORT).show();
                // The prime-customer flag is set only when the user taps the button, not when the
                // dialog appears, so leaving before tapping does not set it.
                Profile.getProfile().setSPrimeCutomer(true);
                startActivity(new Intent(PrimeWebActivity.this, Addhar_Card_Activity.class));
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Prepares the payment post in two steps. The encryption runs off the main thread in
     * doInBackground; the WebView setup in onPostExecute runs on the main thread, because WebView
     * must be used there.
     */
    private class RenderView extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.showLoadingDialog(PrimeWebActivity.this, "Loading...");

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Encryption happens only when vResponse is non-empty after chkNull and contains no
            // "ERROR". Otherwise encVal stays null, and onPostExecute later fails with "Data not
            // found".
            if (!ServiceUtility.chkNull(vResponse).equals("") && ServiceUtility.chkNull(vResponse).toString().indexOf("ERROR") == -1) {
                StringBuffer vEncVal = new StringBuffer("");
                vEncVal.append(ServiceUtility.addToPostParams("amount", mainIntent.getStringExtra("amount")));
                vEncVal.append(ServiceUtility.addToPostParams("currency", mainIntent.getStringExtra("currency")));
                // The last character of the joined string is dropped before encrypting, and
                // vResponse is passed as the key argument.
                encVal = RSAUtility.encrypt(vEncVal.substring(0, vEncVal.length() - 1), vResponse);			//encrypt amount and currency
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            LoadingDialog.cancelLoading();
            // Hides the loading dialog from onPreExecute. onPageStarted shows it again for each
            // page the WebView begins to load.
            WebView webview = (WebView) findViewById(R.id.webview);
            webview.getSettings().setJavaScriptEnabled(true);

            // Exposed to page JavaScript as "HTMLOUT". WebView calls processHTML on its own
            // background thread, not the main thread.
            class MyJavaScriptInterface {

                @JavascriptInterface
                public void processHTML(String html) {
                    Log.d("onPageStarted", html);
                    // Checks run in this order, and the first match wins. For example, HTML
                    // containing both "Failure" and "Success" is reported as declined. The match
                    // is case-sensitive, so "success" alone falls through to "Status Not Known!".
                    if (html.indexOf("Failure") != -1) {
                        Toast.makeText(PrimeWebActivity.this, "Transaction Declined!", Toast.LENGTH_SHORT).show();
                        status = "Transaction Declined!";
                    } else if (html.indexOf("Success") != -1) {
                        status = "Transaction Successful!";
                    } else if (html.indexOf("Aborted") != -1) {
                        Toast.makeText(PrimeWebActivity.this, "Transaction Cancelled!", Toast.LENGTH_SHORT).show();
                        status = "Transaction Cancelled!";
                    } else {
                        Toast.makeText(PrimeWebActivity.this, "Status Not Known!", Toast.LENGTH_SHORT).show();
                        status = "Status Not Known!";
                    }
                }

            }
            // Must be registered before postUrl loads the first page, so that pages can call
            // HTMLOUT.processHTML.
            webview.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");

            webview.setWebViewClient(new WebViewClient() {

                // The redirect_url extra marks the end of the payment. Only that URL sets status
                // to success and queries the server; the two cancel URLs show a toast only.
                // Comparison is case-insensitive and on the whole URL, so a redirect carrying
                // query parameters would not match.
                public void onPageFinished(WebView view, String url) {
                    Log.d("onPageFinished", url);
                    super.onPageFinished(webview, url);
                    if (url.equalsIgnoreCase(mainIntent.getStringExtra("redirect_url"))) {
                        status_type = "success";
                        status = "Transaction Successful!";
                        check_status();
                    } else if (url.equalsIgnoreCase("https://lendingportal.example/api/payment-cancel")) {
                        Toast.makeText(PrimeWebActivity.this, "Transaction Cancel!", Toast.LENGTH_SHORT).show();
                    } else if (url.equalsIgnoreCase(mainIntent.getStringExtra("cancel_url"))) {
                        Toast.makeText(PrimeWebActivity.this, "Transaction Cancel!", Toast.LENGTH_SHORT).show();
                    }
                    // Pairs with the showLoadingDialog in onPageStarted, so that every finished
                    // page hides the spinner, whether or not the URL matched.
                    LoadingDialog.cancelLoading();
                    try {
                        if (status.equalsIgnoreCase("Transaction Successful!")) {


                        }


                    } catch (NullPointerException e) {

                    }
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    LoadingDialog.showLoadingDialog(PrimeWebActivity.this, "Loading...");
                }
            });
            try {
                String postData = "";
                // URLEncoder.encode throws NullPointerException for a null input. A missing extra,
                // or a null encVal, therefore skips the post and shows "Data not found".
                String accessCodeURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("access_code"), "UTF-8");


                String merchantidURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("merchant_id"), "UTF-8");
                String billingNameURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("billing_name"), "UTF-8");
                String billingEmailURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("billing_email"), "UTF-8");
                String billingAddressURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("billing_address"), "UTF-8");
                String billingTelURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("billing_tel"), "UTF-8");
                String ordrIdURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("order_id"), "UTF-8");
                String redirectURLURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("redirect_url"), "UTF-8");
                String cancelURLURLEncoder = URLEncoder.encode(mainIntent.getStringExtra("cancel_url"), "UTF-8");
                // Each value is URL-encoded, so characters such as & or = in a billing field
                // cannot break the key=value pairs.
                String encValURLEncoder = URLEncoder.encode(encVal, "UTF-8");
                postData =("access_code=").concat(accessCodeURLEncoder)
                        .concat("&merchant_id=").concat(merchantidURLEncoder)
                        .concat("&billing_name=").concat(billingNameURLEncoder)
                        .concat("&billing_email=").concat(billingEmailURLEncoder)
                        .concat("&billing_address=").concat(billingAddressURLEncoder)
                        .concat("&billing_tel=").concat(billingTelURLEncoder)
                        .concat("&order_id=").concat(ordrIdURLEncoder)
                        .concat("&redirect_url=").concat(redirectURLURLEncoder)
                        .concat("&cancel_url=").concat(cancelURLURLEncoder)
                        .concat("&enc_val=").concat(encValURLEncoder);
                // Sends postData as the body of a POST. All values are already URL-encoded ASCII,
                // so getBytes() with the default charset yields the same bytes.
                webview.postUrl(Constants.TRANS_URL, postData.getBytes());


            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                // Reached when an intent extra or encVal is null. The WebView stays blank, with
                // only this toast shown.
                Toast.makeText(PrimeWebActivity.this, "Data not found", Toast.LENGTH_SHORT).show();

            }
        }

    }
}
