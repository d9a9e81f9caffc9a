/*
 * Captures a selfie with the device camera, keeps it as a Base64 JPEG string and posts it to a
 * face-match endpoint through NetworkCall. Each tap first sets pancardcheck to name the image
 * being captured and then launches ACTION_IMAGE_CAPTURE; onActivityResult sends the returned
 * picture to the matching ImageView by request code and pancardcheck. Submitting is refused until
 * selfie_base64 is filled. NetworkCall then calls getAPIB to build the request and SuccessCallBack
 * with the reply, both keyed by the same URL string. On success the profile's face-match flag is
 * set and Utility.goScreen moves on; the screen also shows help-line texts from Profile.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solberen.loan.R;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadAddharCard extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    ImageView aadhar_fnt;
    EditText addharcard_nuber, Pancard_nuber, font_adddhaar, et_three_month_salary;
    private Button button_smt;
    private Dialog uploadDialog;
    private String filePath = "";
    private String pancard_file_path = "";
    private String adharcard_file_path = "";
    private String selie_path = "";
    private String back_side_path = "";
    private String pdf_file = "";
    ImageView uploadimgadhar, back_adhaar_img;
    File myFile;
    /**
     * pancardcheck is set in onClick to "adharcard" or "font_adddhaar" before each capture, and
     * onActivityResult reads it to pick the ImageView that gets the result.
     */
    String pancardcheck = "", c_id, path = "";
    File file_data = null;
    private NetworkCall networkCall;
    /**
     * selfie_base64 stays empty until a selfie is captured; the submit check tests it for empty,
     * and getAPIB sends it as image_person.
     */
    String selfie_base64 = "", selfie_path = "";
    String demoheadewr = "";
    ImageView selfie;
    Dialog dialog;
    Bitmap photo;
    private String[] totalPermission;
    public static final int IMAGE_CAMERA = 101;
    private static final int PERMISSION_ALL = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfie_);
        Pancard_nuber = findViewById(R.id.Pancard_nuber);
        font_adddhaar = findViewById(R.id.font_adddhaar);
        selfie = findViewById(R.id.selfie);
        aadhar_fnt = findViewById(R.id.aadhar_fnt);
        button_smt = findViewById(R.id.button_smt);
        // Taps on these two fields start a capture, handled in onClick.
        Pancard_nuber.setOnClickListener(this);
        font_adddhaar.setOnClickListener(this);
        button_smt.setOnClickListener(this);

        // NetworkCall is given this activity as its callback, so it comes back to getAPIB,
        // SuccessCallBack and ErrorCallBack here.
        networkCall = new NetworkCall(this, this);
        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.LOGOUT(UploadAddharCard.this);
            }
        });
        calltoagent();
    }

    private void UPLOAD_DOCUMENT() {
        // The URL doubles as the apitype key that getAPIB and SuccessCallBack switch on, so it
        // must match their case labels character for character.
        networkCall.NetworkAPICall("https://lender.example/api/FaceMatchApi", true);
    }

    /**
     * 0 is the selfie, taken with request code 1; any other value is the Aadhaar front, taken
     * with IMAGE_CAMERA.
     */
    private void pictureDialog(int i) {
        // With no output URI, ACTION_IMAGE_CAPTURE returns only a small thumbnail Bitmap in the
        // "data" extra, which is what onActivityResult reads.
        Intent cInt = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cInt, i == 0 ? 1 : IMAGE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled selfie capture returns null data, so data.getExtras() throws and the
            // NullPointerException handler below shows "Please take selfie".
            if (requestCode == 1) {
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                selfie.setImageBitmap(thumbnail);
                // The encoded thumbnail is what the submit check and the face-match request both
                // use.
                selfie_base64 = encodeTobase64(thumbnail);
            } else if (resultCode == RESULT_OK) {
                File file = ImagePicker.Companion.getFile(data);
                filePath = ImagePicker.Companion.getFilePath(data);

                if (pancardcheck.equalsIgnoreCase("adharcard")) {
                    if (file.exists()) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(filePath);
                        selfie.setImageBitmap(myBitmap);
                    }
                    selfie_path = filePath;
                } else if (pancardcheck.equalsIgnoreCase("font_adddhaar")) {
                    // The Aadhaar front from pictureDialog(1) arrives with IMAGE_CAMERA, so its
                    // thumbnail comes from the "data" extra; a file is decoded only for other
                    // request codes.
                    if (requestCode == IMAGE_CAMERA) {
                        aadhar_fnt.setImageBitmap((Bitmap) data.getExtras().get("data"));
                    } else if (file.exists()) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(filePath);
                        aadhar_fnt.setImageBitmap(myBitmap);
                    }
                } else {
                    if (requestCode == 1000) {
                        String folderLocation = data.getExtras().getString("data");
                        Log.i("folderLocation", folderLocation);
                        pdf_file = folderLocation;
                        et_three_month_salary.setText(folderLocation);
                    }
                }
            }
        } catch (NullPointerException e) {
            // The toast is shown only when data itself was null; any other NullPointerException
            // shows no message.
            if(data == null){
                Utility.showToastMessage(this, "Please take selfie");
            }
        }
        catch (IllegalStateException e){
            Utility.showToastMessage(this, e.toString());
        }
        catch (Exception e){
            Utility.showToastMessage(this, e.toString());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == Pancard_nuber) {
            pancardcheck = "adharcard";
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    pictureDialog(0);
                } else {
                    pictureDialog(0);
                }
            } else {
                // Without camera permission an explanation dialog comes before the system prompt,
                // and no capture starts on this tap.
                before_permission();
            }

        } else if (view == font_adddhaar) {
            pancardcheck = "font_adddhaar";
            // The Aadhaar-front capture needs Utility.ipmediaCamera to return true; otherwise the
            // user only sees a toast.
            if (Utility.ipmediaCamera(this)) {
               pictureDialog(1);
            } else {
                Utility.showToastMessage(this, "Please allow all permission");
            }
        } else if (view == button_smt) {
            // An empty string means no selfie has been encoded yet, so the request is not sent.
            if (selfie_base64.equalsIgnoreCase("")) {
                Utility.showToastMessage(UploadAddharCard.this, "Please Upload Selfie photo");
            } else {
                UPLOAD_DOCUMENT();
            }
        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        // Any apitype without a case label returns null.
        switch (apitype) {
            case "https://lender.example/api/FaceMatchApi":
                ion = Ion.with(UploadAddharCard.this).load("POST", "https://lender.example/api/FaceMatchApi");
                // The bearer value comes from the stored Profile, and the selfie travels as the
                // form body parameter image_person.
                ion.setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("image_person", selfie_base64);
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/FaceMatchApi":
                // Only a true "status" counts as a match; a missing key reads as false and goes to
                // the error branch.
                if (jsonObject.optBoolean("status")) {
                    Profile.getProfile().setStatusfaceMatchStatus(true);
                    Utility.goScreen(this);
                    Utility.showToastMessage(UploadAddharCard.this, jsonObject.optJSONObject("data").optString("message"));

                } else {
                    // The shown error is the first element of the errors.message array, printed
                    // with String.valueOf.
                    if (jsonObject.optJSONObject("errors").has("message")) {
                        Utility.showToastMessage(UploadAddharCard.this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("message").opt(0)));
                    }
                }
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {
    }

    public static String encodeTobase64(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality is 50 of 100, and Base64.DEFAULT inserts a line break every 76 output
        // characters.
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
    }

    public String saveImage(Bitmap myBitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));
        encodeTobase64(decoded);
        return "";
    }

    private void before_permission() {
        // The explanation dialog uses the full-screen Theme_Light style with its title bar
        // removed.
        dialog = new Dialog(UploadAddharCard.this, android.R.style.Theme_Light);
        /* hide black title bar */
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.camera_message);
        TextView button_smt = (TextView) dialog.findViewById(R.id.button_smt);
        button_smt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed before the system camera-permission prompt is requested
                // with request code 1.
                ActivityCompat.requestPermissions(UploadAddharCard.this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        });

        TextView button_DNY = (TextView) dialog.findViewById(R.id.button_DNY);
        button_DNY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void calltoagent() {
        final TextView helpnumber = findViewById(R.id.helpnumber);
        TextView help = findViewById(R.id.help);
        TextView help3 = findViewById(R.id.help3);
        // All three help texts are read from the stored Profile each time the screen is created.
        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());
        helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number dialled is whatever text the view shows at the moment of the tap.
                Utility.callPhoneNumber(helpnumber.getText().toString(), UploadAddharCard.this);
            }
        });
        help3.setText(Profile.getProfile().gethelp3());
    }

}
