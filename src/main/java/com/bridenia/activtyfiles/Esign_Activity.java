/*
 * Shows a loan agreement PDF and lets the user sign it through a two-step OTP dialog. Each
 * endpoint URL string is the key in both getAPIB, which builds the Ion request for it, and
 * SuccessCallBack, which handles its reply, so the three helper methods only pass that string to
 * NetworkCall. The PDF reply supplies reference_doc_id and a pdf_url that RetrivePDFfromUrl
 * downloads off the UI thread. The dialog button first requests an OTP, then sends the number, OTP
 * and reference_doc_id for verification. A verified reply marks the profile as signed and replaces
 * this screen with Home_VIew_Activity.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.Util;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class Esign_Activity extends AppCompatActivity implements NetworkCall.MyNetworkCallBack, View.OnClickListener {

    /**
     * Target view of RetrievePdfStream; the agreement downloaded by RetrivePDFfromUrl goes to
     * pdfView instead.
     */
    private PDFView pdf;
    private TextView txt;
    /**
     * Bound in onCreate before the first getPDF call, so it exists by the time any download
     * finishes.
     */
    PDFView pdfView;
    NetworkCall networkCall;
    String url = "https://www.clickdimensions.com/links/TestPDFfile.pdf";
    /**
     * Assigned anew by each showDialog call; its label is the dialog's step: "Get OTP" (any case)
     * means the OTP is still to be requested, and a successful OTP request relabels it so the next
     * press verifies.
     */
    Button button_smt;
    /**
     * Replaced by each showDialog call; only a successful verification dismisses it.
     */
    Dialog dialog;
    /**
     * Values read by getAPIB when a request is built: addhaar_str is set at the OTP step, otp_str
     * at the verify step, and reference_doc_id by each successful PDF reply. Until then each stays
     * empty and is sent as an empty parameter.
     */
    String addhaar_str = "", otp_str = "", reference_doc_id = "";


    /**
     * Wires the sign button to the OTP dialog, refresh to a new PDF request, logout and the help
     * texts; the PDF is requested once here so it loads when the screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esign_);
        pdfView = findViewById(R.id.idPDFView);
        // The activity is both the context and the callback whose getAPIB and SuccessCallBack
        // serve these requests.
        networkCall = new NetworkCall(this, this);
        Button btnSignbtnbtn = (Button) findViewById(R.id.btnSignbtnbtn);
        btnSignbtnbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(Esign_Activity.this, "");
            }
        });
        ImageView refresh = (ImageView) findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPDF();
            }
        });
        getPDF();
        ImageView logout_img = (ImageView) findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility. LOGOUT(Esign_Activity.this);
            }
        });
        calltoagent();
    }

    /**
     * Each call is a fresh request, so refresh downloads the file again and overwrites
     * reference_doc_id with the new reply's value.
     */
    private void getPDF() {
        networkCall.NetworkAPICall("https://lender.example/api/eSignRequestPdf", true);
    }

    /**
     * getAPIB reads addhaar_str when it builds this request, so the field must be set before this
     * call, as the dialog's click handler does.
     */
    private void setaddharcardnumber() {
        networkCall.NetworkAPICall("https://lender.example/api/send-esign-aadhar-otp", true);
    }

    /**
     * Sends addhaar_str, otp_str and reference_doc_id as they stand at call time.
     */
    private void verifySElfAddhar() {
        networkCall.NetworkAPICall("https://lender.example/api/verify-esign-aadhar-otp", true);
    }

    /**
     * The case strings must match the ones passed to NetworkAPICall character for character; any
     * other key returns null. Every request carries the profile token as the Authorization header.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B b = null;
        switch (apitype) {
            case "https://lender.example/api/eSignRequestPdf":
                b = Ion.with(this).
                        load("GET", "https://lender.example/api/eSignRequestPdf")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
            case "https://lender.example/api/send-esign-aadhar-otp":
                b = (Builders.Any.B) Ion.with(this)
                        .load("POST", "https://lender.example/api/send-esign-aadhar-otp")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("aadhaar_no", addhaar_str);
                break;
            case "https://lender.example/api/verify-esign-aadhar-otp":
                b = (Builders.Any.B) Ion.with(this)
                        .load("POST", "https://lender.example/api/verify-esign-aadhar-otp")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("aadhaar_no", addhaar_str).setBodyParameter("otp", otp_str).setBodyParameter("reference_doc_id", reference_doc_id);
                break;
        }
        return b;
    }

    /**
     * The reply's "status" is read with optBoolean, so a missing or non-boolean status counts as
     * false and takes the failure branch.
     */
    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/eSignRequestPdf":
                if (jsonObject.optBoolean("status")) {
                    // "data" holds the document id needed later for verification and the URL of
                    // the file to show.
                    JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                    reference_doc_id = jsonObject1.optString("reference_doc_id");
                    new RetrivePDFfromUrl().execute(jsonObject1.optString("pdf_url"));
                } else {
                    Utility.showToastMessage(this, jsonObject.optString("message"));
                }
                break;
            case "https://lender.example/api/send-esign-aadhar-otp":
                if (jsonObject.optBoolean("status")) {
                    Utility.showToastMessage(this, jsonObject.optString("message"));
                    // Relabelling moves the dialog to its OTP step; the next press with an OTP
                    // filled in calls verifySElfAddhar.
                    button_smt.setText("Let's go");
                } else {
                    Utility.showToastMessage(this, jsonObject.optString("message"));
                }
                break;
            case "https://lender.example/api/verify-esign-aadhar-otp":
                if (jsonObject.optBoolean("status")) {
                    Utility.showToastMessage(this, jsonObject.optString("messege"));
                    // The signed flag is set before leaving, and finish() removes this screen so
                    // Back from home does not return to it.
                    Profile.getProfile().setStatusEsign(true);
                    dialog.dismiss();
                    startActivity(new Intent(this, Home_VIew_Activity.class));
                    finish();
                } else {
                    Utility.showToastMessage(this, jsonObject.optString("message"));
                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }

    /**
     * Downloads the PDF at the given URL on a background thread and hands its bytes to pdfView on
     * the UI thread.
     */
    class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {
        /**
         * A status other than 200 or an IOException leaves the result null.
         */
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                //INPUTSTREAM OPENS
                URL url = new URL(strings[0]);
                HttpsURLConnection httpURLConnection = (HttpsURLConnection) url.openConnection();
                // A status other than 200 leaves the stream null. The body is read whole here, so
                // the stream and the connection are closed before the view gets it.
                try {
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        //SETTING THE INPUTSTREAM TO BUFFERED
                        try (InputStream in = new BufferedInputStream(httpURLConnection.getInputStream())) {
                            inputStream = new ByteArrayInputStream(Util.toByteArray(in));
                        }
                    }
                } finally {
                    httpURLConnection.disconnect();
                }


            } catch (IOException e) {
                // The failure is only logged; the null result makes onPostExecute show the retry
                // message.
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Null covers both a non-200 response and a failed download.
            if (inputStream == null) {
                Utility.showToastMessage(Esign_Activity.this, "Could not load the agreement. Please try again.");
                return;
            }
            //LOADING THE PDF FROM THE INPUT STREAM
            pdfView.fromStream(inputStream).load();


        }
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Fills three help texts from the profile; tapping the number dials whatever text that view
     * holds at the time of the tap.
     */
    public void calltoagent() {
        TextView helpnumber = (TextView) findViewById(R.id.helpnumber);
        TextView help = (TextView) findViewById(R.id.help);
        TextView help3 = (TextView) findViewById(R.id.help3);
        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());
        helpnumber.setOnClickListener(v -> {
            Utility.callPhoneNumber(helpnumber.getText().toString(), Esign_Activity.this);
        });
        help3.setText(Profile.getProfile().gethelp3());
    }

    /**
     * The dialog cannot be dismissed with Back, and button_smt and dialog are replaced on every
     * call.
     */
    public void showDialog(Activity activity, String msg) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.verifyadharcard);
        EditText aadhar_card = (EditText) dialog.findViewById(R.id.aadhar_card);
        EditText otpEdit = (EditText) dialog.findViewById(R.id.otpEdit);
        button_smt = (Button) dialog.findViewById(R.id.button_smt);
        button_smt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number field is checked on every press, so the verify step also needs a
                // non-empty number in the field.
                if (aadhar_card.getText().toString().equalsIgnoreCase("")) {
                    aadhar_card.setError("Please Enter addhar card number");
                } else if (button_smt.getText().toString().equalsIgnoreCase("Get OTP")) {
                    // The number is captured only at this step; editing the field afterwards does
                    // not change what verification sends.
                    addhaar_str = aadhar_card.getText().toString();
                    setaddharcardnumber();
                } else if (otpEdit.getText().toString().equalsIgnoreCase("")) {
                    otpEdit.setError("Please Enter OTP");
                } else {
                    // Read only after the empty check above, so verification never sends an empty
                    // OTP.
                    otp_str = otpEdit.getText().toString();
                    verifySElfAddhar();
                }

            }
        });

        dialog.show();
    }


    /**
     * Returns the live buffered connection stream rather than copying it into memory, and loads it
     * into pdf; a non-200 status or an IOException gives null.
     */
    class RetrievePdfStream extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            pdf.fromStream(inputStream).load();
        }
    }
}
