package com.torvenor.in.esign2sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * This class can be used to e-sign documents using Torvenor's e-signing library module of android app.
 *
 */
public final class Torvenor extends Fragment {

    String[] phoneStatePermissions = new String[]{Manifest.permission.READ_PHONE_STATE};

    // private members belong to esign library
    private static WebView webView;
    private String documentId;
    private String emailId;
    private String tokenId;
    private HashMap<String, String> additionalParams;
    private String logo;
    private String baseUrl;
    private Boolean initiated;
    private String aadhaarId;
    private String virtualId;
    private AppCompatActivity activity;
    private TorvenorAuthMode torvenorAuthMode;
    private TorvenorEnvironment torvenorEnvironment;
    private TorvenorServiceMode torvenorServiceMode;
    private String callerClassName;
    private TorvenorResponseListener responseListener = null;

    /**
     * Method to initiate(mandatory before esigning) the SDK.
     * @param torvenorConfig environment, service mode, auth mode, logo and optional Aadhaar / virtual ID of the user
     * @param currentActivity for which Esigning part needs to be implemented
     */
    public final void init(AppCompatActivity currentActivity,TorvenorConfig torvenorConfig) throws Exception {
        // Start from a cleared state so ids, logo and any previous activity from an earlier
        // session are not carried into this one.
        reset();
        // STAGE and SANDBOX share one host and PRODUCTION has another. A null or any other
        // environment throws here, after reset(), so esign refuses until init succeeds.
        if((torvenorConfig.getEnvironment() != null) && (torvenorConfig.getEnvironment().equals(TorvenorEnvironment.STAGE) || torvenorConfig.getEnvironment().equals(TorvenorEnvironment.SANDBOX))) {
            baseUrl = "https://ext.torvenor.in";
        }else if(torvenorConfig.getEnvironment() != null && torvenorConfig.getEnvironment().equals(TorvenorEnvironment.PRODUCTION)) {
            baseUrl = "https://app.torvenor.in";
        } else {
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INVALID_INPUT,"Invalid value for Torvenor environment");
        }
        torvenorServiceMode = torvenorConfig.getServiceMode();
        torvenorEnvironment = torvenorConfig.getEnvironment();
        torvenorAuthMode = torvenorConfig.getAuthMode();

        logo = torvenorConfig.getLogo();
        aadhaarId = torvenorConfig.getAadhaarId();
        virtualId = torvenorConfig.getVirtualId();

        // Set only after the environment is accepted, so a failed init never enables esign.
        initiated = true;
        activity = currentActivity;
    }

    public void reset() {
        initiated = false;
        documentId = null;
        logo = null;
        emailId = null;
        // initiated ends as null, not false. esign treats null like false.
        initiated = null;
        activity = null;
        aadhaarId = null;
        virtualId = null;
        additionalParams = null;
        tokenId = null;
        responseListener = null;
    }

    /**
     * Method to initiate/start e-signing of the document.
     * @param documentId   Id of the document which needs to be signed
     * @param emailId      Email id of the user signing the document
     */
    public final void esign(String documentId,String emailId) throws Exception {
        if(initiated == null || !initiated)
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INIT_NOT_CALLED);
        this.documentId = documentId;
        this.emailId = emailId;

        // Adds this view-less fragment with no tag. Its onCreate launches the signing screen, so
        // the same instance must not already be added.
        activity.getSupportFragmentManager().beginTransaction().add(this,null).commit();
    }

    /**
     * Method to initiate/start e-signing of the document.
     * @param documentId   Id of the document which needs to be signed
     * @param emailId      Email id of the user signing the document
     * @param torvenorResponseListener receives the signing result, must not be null
     */
    public final void esign(String documentId,String emailId,TorvenorResponseListener torvenorResponseListener) throws Exception {
        if(initiated == null || !initiated)
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INIT_NOT_CALLED);
        this.documentId = documentId;
        this.emailId = emailId;

        if(torvenorResponseListener == null){
            Log.e("Torvenor","TorvenorResponseListener can't be null");
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.TORVENOR_LISTENER_NOT_IMPLEMENTED);
        }

        // With a listener set, results go to it. Without one, they go by reflection to the host
        // activity's onSigningSuccess or onSigningFailure.
        responseListener = torvenorResponseListener;

        activity.getSupportFragmentManager().beginTransaction().add(this,null).commit();
    }

    /**
     * Method to initiate/start e-signing of the document.
     * @param documentId   Id of the document which needs to be signed
     * @param emailId      Email id of the user signing the document
     * @param torvenorResponseListener receives the signing result, must not be null
     * @param tokenId      optional token, passed on when not empty
     * @param additionalParams optional extra parameters, passed on when not empty
     */
    public final void esign(String documentId,String emailId,TorvenorResponseListener torvenorResponseListener,String tokenId,HashMap<String,String> additionalParams) throws Exception {
        if(initiated == null || !initiated)
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.INIT_NOT_CALLED);
        this.documentId = documentId;
        this.emailId = emailId;
        this.tokenId = tokenId;
        this.additionalParams = additionalParams;

        if(torvenorResponseListener == null){
            Log.e("Torvenor","TorvenorResponseListener can't be null");
            throw new TorvenorException(TorvenorException.TorvenorSdkErrorCode.TORVENOR_LISTENER_NOT_IMPLEMENTED);
        }

        responseListener = torvenorResponseListener;

        activity.getSupportFragmentManager().beginTransaction().add(this,null).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Service mode, environment and auth mode must be non-null. Calling toString on null
        // throws; no signing screen opens and the caller is told of the failure.
        try {
            Intent intent = new Intent(activity, TorvenorEsignActivity.class);
            intent.putExtra("EMAIL_ID",emailId);
            intent.putExtra("DOCUMENT_ID",documentId);
            intent.putExtra("BASE_URL",baseUrl);
            intent.putExtra("MODE",torvenorServiceMode.toString());
            intent.putExtra("ENV", torvenorEnvironment.toString());
            intent.putExtra("AUTH_MODE", torvenorAuthMode.toString());

            if(logo != null){
                intent.putExtra("LOGO",logo);
            }

            if(aadhaarId != null){
                intent.putExtra("AADHAAR_ID",aadhaarId);
            }

            if (virtualId != null){
                intent.putExtra("VIRTUAL_ID",virtualId);
            }

            // An empty token is treated like no token and is not sent.
            if (tokenId !=null && !"".equals(tokenId)){
                intent.putExtra("token_Id", tokenId);
            }

            // An empty map is not sent either.
            if(additionalParams != null && additionalParams.size()>0){
                intent.putExtra("additional_params",additionalParams);
            }

            // Request code 1. The outcome comes back to onActivityResult of this fragment.
            startActivityForResult(intent,1);

        } catch (Exception e) {
            onActivityResult(1, Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Take the activity from the fragment again, since the host may have been recreated while
        // signing. Its runtime class name is what the reflection fallback looks up.
        activity = (AppCompatActivity) getActivity();
        callerClassName = activity.getClass().getName();

        Bundle extras = null;
        String resultMsg = null;
        String documentId = null;

        if(data != null)
            extras = data.getExtras();

        if(extras != null) {
            resultMsg = extras.getString("MESSAGE");
            documentId = extras.getString("DOCUMENT_ID");
        }

        // RESULT_FIRST_USER means success. Every other code, including a plain cancel (0), is reported
        // as failure with that code.
        if (resultCode == Activity.RESULT_FIRST_USER) {

            if(responseListener != null){
                responseListener.onSigningSuccess(documentId,resultMsg);
            }else{
                onSignSuccess(documentId, resultMsg);
            }
        } else {
            // When no message came back, build one. With documentId "abc" it reads
            // {"txn_id":"","torvenor_doc_id":"abc","last_state":{"screen":"starting_torvenor","state_code":"starting_torvenor"}}.
            // A null documentId leaves out torvenor_doc_id, because JSONObject.put with null removes
            // the key.
            if(resultMsg == null){

                try{
                    JSONObject json = new JSONObject();
                    json.put("txn_id", "");
                    json.put("torvenor_doc_id", documentId);
                    JSONObject child = new JSONObject();
                    child.put("screen", "starting_torvenor");
                    child.put("state_code", "starting_torvenor");
                    json.put("last_state",child);
                    resultMsg = json.toString();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

           if(responseListener != null){
                responseListener.onSigningFailure(documentId,resultCode,resultMsg);
            }else{
                onSignFailure(documentId,resultCode,resultMsg);
            }
        }

        // Detach this fragment once the result is delivered. If the commit throws, the user is
        // told to press back instead.
        try {
            activity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            Toast.makeText(activity,"Press back to go to original screen.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up a public onSigningSuccess(String, String) on the host activity's class, inherited
     * methods included. A missing or throwing method only logs and shows a toast. Nothing is
     * thrown to the caller.
     */
    public void onSignSuccess(String documentId,String responseMsg) {
        Class[] parameter = new Class[2];
        parameter[0] = String.class;
        parameter[1] = String.class;

        Object[] passingValue = new Object[2];
        passingValue[0] = documentId;
        passingValue[1] = responseMsg;

        try{
            Class c = Class.forName(callerClassName);
            Method m = c.getMethod("onSigningSuccess", parameter);
            try {
                m.invoke(activity, passingValue);
            } catch (Exception e) {
                Log.e("Torvenor","function onSigningSuccess is throwing error.");
                Toast.makeText(activity, "function onSigningSuccess is throwing error.",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            Log.e("Torvenor","function onSigningSuccess not found");
            Toast.makeText(activity, "function onSigningSuccess not found",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The second parameter must be a primitive int; a method declared with Integer is not found.
     */
    public void onSignFailure(String documentId,int resultCode, String responseMsg) {
        Class[] parameter = new Class[3];
        parameter[0] = String.class;
        parameter[1] = int.class;
        parameter[2] = String.class;

        Object[] passingValue = new Object[3];
        passingValue[0] = documentId;
        passingValue[1] = resultCode;
        passingValue[2] = responseMsg;

        try{
            Class c = Class.forName(callerClassName);
            Method m = c.getMethod("onSigningFailure", parameter);
            try {
                m.invoke(activity, passingValue);
            } catch (Exception e) {
                Log.e("Torvenor","function onSigningFailure is throwing error.");
                Toast.makeText(activity,"function onSigningFailure is throwing error.",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            Log.e("Torvenor","function onSigningFailure not found.");
            Toast.makeText(activity, "function onSigningFailure not found",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns "" when permission is not yet granted or the telephony service is unavailable. A
     * missing permission is requested, and this returns "" right away.
     */
    public String getTorvenorDeviceIdentifier(AppCompatActivity primaryActivity){
        activity = primaryActivity;
        String deviceIdentifier = "";
        if(checkImeiPermissions()){
            TelephonyManager telephonyManager = ( TelephonyManager ) primaryActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if(ContextCompat.checkSelfPermission(primaryActivity,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                if(telephonyManager != null) {
                    try {
                        deviceIdentifier = telephonyManager.getDeviceId();
                    } catch (SecurityException e) {
                        // From Android 10 on, apps without the privileged permission are refused.
                    }
                    return deviceIdentifier;
                }
            }
        }

        return deviceIdentifier;
    }

    /**
     * Always returns true. Whether permission is actually held is checked again before reading the
     * identifier.
     */
    private boolean checkImeiPermissions(){
        int permission;
        for (String item : phoneStatePermissions) {
            permission = ContextCompat.checkSelfPermission(activity, item);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // Request code 1100 is the one matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, phoneStatePermissions,1100);
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Repeats the identifier lookup only once the first requested permission is granted.
        if(requestCode == 1100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            getTorvenorDeviceIdentifier(activity);
        }
    }

}
