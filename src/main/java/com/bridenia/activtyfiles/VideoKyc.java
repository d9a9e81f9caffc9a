/*
 * Records a spoken KYC video with the front camera into app-private storage, lets the user replay
 * it, uploads it, and then opens the next onboarding screen. On creation the activity sends two
 * requests: one for the e-mandate flag and one for the Hindi and English script text the user must
 * read aloud. Each request URL is also the key that getAPIB switches on to build the Ion request,
 * and that SuccessCallBack switches on to handle the reply. The record button toggles between
 * captureVideo and stopping the recorder. Upload is allowed only once filepath is set and the
 * recorder's completion callback has cleared recording_start.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.daasuu.camerarecorder.CameraRecordListener;
import com.daasuu.camerarecorder.CameraRecorder;
import com.daasuu.camerarecorder.CameraRecorderBuilder;
import com.daasuu.camerarecorder.LensFacing;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoKyc extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    RelativeLayout layoutplay;
    /**
     * Both texts stay empty until the message request succeeds, so toggling the language before
     * then blanks the script text.
     */
    String hindiText = "", englishText = "";
    /**
     * Stays false unless the e-mandate reply has a true status and a true doMandateStatus; while
     * false, a successful upload opens Esign_Activity.
     */
    boolean directEsgin = false;
    TextView videotext;
    ImageButton capture, toggleFlash, flipCamera, playsaved;
    private TextView timerTextView, videoDurationTextView;
    private static final int RECORD_VIDEO_REQUEST = 1000;
    private int requestCodeForCamera = 1;
    private Button openCamera;
    /**
     * An empty string means nothing has been recorded yet, and both the play and upload buttons
     * check for it. Each new recording replaces it with a fresh timestamped path, and the older
     * file is left on disk.
     */
    private String filepath = "";
    /**
     * Set to true in captureVideo and cleared only in onRecordComplete, so it stays true between a
     * stop tap and the recorder finishing the file.
     */
    private boolean recording_start = false;
    NetworkCall networkCall;
    CameraRecorder cameraRecorder;
    ExecutorService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_kyc);
        networkCall = new NetworkCall(this, this);
        playsaved = findViewById(R.id.playsaved);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // The reply to this request decides which screen follows a successful upload.
        E_Mandate_status();
        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LOGOUT(VideoKyc.this);
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The saving button shows the Hindi script; any other checked button shows the
                // English one.
                if ((radioGroup.getCheckedRadioButtonId()) == R.id.saving) {
                    videotext.setText(hindiText);
                } else {
                    videotext.setText(englishText);
                }
            }
        });

        playsaved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filepath.equalsIgnoreCase("")) {
                    Toast.makeText(VideoKyc.this, "Please Record video", Toast.LENGTH_SHORT).show();
                } else {
                    playvideo();
                }

            }
        });

        // Fetches the script text; SuccessCallBack shows the Hindi version first.
        getmessaage();

        Button uploadbutton = (Button) findViewById(R.id.uploadbutton);
        uploadbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a file must exist, then recording must have completed. This
                // keeps a partly written file from being sent.
                if (filepath.equalsIgnoreCase("")) {
                    Toast.makeText(VideoKyc.this, "Please Record video", Toast.LENGTH_SHORT).show();
                } else if (!recording_start)
                    videuploads();
                else
                    Toast.makeText(VideoKyc.this, "Please complete Record video", Toast.LENGTH_SHORT).show();

            }
        });

        capture = (ImageButton) findViewById(R.id.capture);
        toggleFlash = (ImageButton) findViewById(R.id.toggleFlash);
        flipCamera = (ImageButton) findViewById(R.id.flipCamera);
        videotext = (TextView) findViewById(R.id.videotext);

        capture.setOnClickListener(view -> {
            if (!recording_start) {
                // captureVideo sets recording_start, so the next tap on this button takes the stop
                // branch.
                captureVideo();
                capture.setImageResource(R.drawable.round_stop_circle_24);
            } else {
                // The flag is cleared once the recorder reports the file complete, so the upload
                // button waits for a finished file.
                cameraRecorder.stop();
                Toast.makeText(this, "Video saved. please click on upload button", Toast.LENGTH_SHORT).show();
                capture.setImageResource(R.drawable.round_fiber_manual_record_24);
            }
        });

        flipCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        service = Executors.newSingleThreadExecutor();

        // The preview surface is created in code and added to wrap_view, and the recorder draws
        // into it.
        GLSurfaceView sampleGLView = new GLSurfaceView(getApplicationContext());
        FrameLayout frameLayout = findViewById(R.id.wrap_view);
        frameLayout.addView(sampleGLView);
        // Uses the front lens; the listener callbacks below drive the recording state.
        cameraRecorder = new CameraRecorderBuilder(this, sampleGLView)
                .lensFacing(LensFacing.FRONT)
                .cameraRecordListener(new CameraRecordListener() {
                    @Override
                    public void onGetFlashSupport(boolean flashSupport) {
                        Log.e(">>>>", "onGetFlashSupport");
                    }

                    @Override
                    public void onRecordComplete() {
                        // Clearing the flag here, not on the stop tap, is what unlocks the upload
                        // button.
                        recording_start = false;
                        exportMp4ToGallery(getApplicationContext(), filepath);
                        Log.e(">>>>", "onRecordComplete");
                    }

                    @Override
                    public void onRecordStart() {
                        Log.e(">>>>", "onRecordComplete");
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Shows the exception text to the user as well as logging it.
                        Toast.makeText(VideoKyc.this, "" + exception.toString(), Toast.LENGTH_SHORT).show();
                        Log.e(">>>>", exception.toString());


                    }

                    @Override
                    public void onCameraThreadFinish() {
                        Log.e(">>>>", "onCameraThreadFinish");
                    }
                })
                .build();
    }


    private void videuploads() {
        // The URL string is the key that getAPIB and SuccessCallBack match on, so it must stay
        // identical in all three places.
        networkCall.NetworkAPICall("https://loans.example/api/kyc-video", true);


    }

    private void getmessaage() {
        networkCall.NetworkAPICall("https://loans.example/api/get-kyc-message", true);
    }

    public void captureVideo() {
        recording_start = true;
        Toast.makeText(this, "Video start please speak screen word.", Toast.LENGTH_SHORT).show();
        // Assigned before start so the recorder writes to the same path that play and upload later
        // read.
        filepath = getKycVideoFilePath();
        cameraRecorder.start(filepath);
    }

    private String getKycVideoFilePath() {
        // Names the file from the current time in yyyyMM_dd-HHmmss format followed by
        // cameraRecorder.mp4, inside getFilesDir(). The time has one-second resolution, so two
        // recordings started in the same second get the same path.
        return new File(getFilesDir(), new SimpleDateFormat("yyyyMM_dd-HHmmss")
                .format(new Date()) + "cameraRecorder" + ".mp4").getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the camera and GL resources held by the recorder when the screen goes away.
        service.shutdown();
        cameraRecorder.release();
    }

    @Override
    public void onClick(View view) {
    }

    private void E_Mandate_status() {
        networkCall.NetworkAPICall("https://loans.example/api/e-mandate-torvenor", true);
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        // An apitype not listed below returns null.
        Builders.Any.B ion = null;
        switch (apitype) {

            case "https://loans.example/api/kyc-video":
                // Sends the phone number and the file at the current filepath as a multipart
                // request. The file is read when the request is built, so it reflects the latest
                // recording.
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://loans.example/api/kyc-video")
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setMultipartParameter("phone", Profile.getProfile().getMobileNumber())
                        .setMultipartFile("kyc_video", new File(filepath));
                break;

            case "https://loans.example/api/get-kyc-message":
                // Passes the phone number in the query string and sends no Authorization header.
                // Only the e-mandate request below sends the stored token.
                ion = Ion.with(this).load("GET", "https://loans.example/api/get-kyc-message" + "?phone=" + Profile.getProfile().getMobileNumber())
                        .setHeader("X-Requested-With", "XMLHttpRequest");

                break;
            case "https://loans.example/api/e-mandate-torvenor":
                ion = Ion.with(this).load("POST", "https://loans.example/api/e-mandate-torvenor")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
        }

        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        // A reply that is not valid JSON throws JSONException here, before any branch runs.
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {

            case "https://loans.example/api/kyc-video":
                // Only a true status marks the profile and leaves the screen; both show the message.
                if (jsonObject.optBoolean("status")) {
                    Profile.getProfile().setkycVideoStatus(true);
                    Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    // When the e-mandate flag is true, the user goes to EmandateActivity;
                    // otherwise to Esign_Activity. In both cases finish removes this screen from
                    // the back stack.
                    if(directEsgin){
                        Intent i = new Intent(VideoKyc.this, EmandateActivity.class);
                        startActivity(i);
                        finish();
                    }else{
                        Intent i = new Intent(VideoKyc.this, Esign_Activity.class);
                        startActivity(i);
                        finish();
                    }


                } else {
                    Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
                break;
            case "https://loans.example/api/get-kyc-message":
                if (jsonObject.optBoolean("status")) {
                    videotext.setText(jsonObject.optString("message_hindi"));
                    // Both texts are stored so the radio group can switch between them later
                    // without another request.
                    hindiText = jsonObject.optString("message_hindi");
                    englishText = jsonObject.optString("message_english");
                }
                break;
            case "https://loans.example/api/e-mandate-torvenor":
                // Without a true status, directEsgin keeps its earlier value, which is false by
                // default.
                if (jsonObject.optBoolean("status")) {
                    directEsgin = jsonObject.optBoolean("doMandateStatus");
                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }


    /**
     * Builds a name in the same timestamp pattern, but under the public Downloads folder instead
     * of app storage.
     */
    public static String getVideoFilePath() {
        return getDownloadsFolder().getAbsolutePath() + "/"
                + new SimpleDateFormat("yyyyMM_dd-HHmmss")
                .format(new Date()) + "cameraRecorder" + ".mp4";
    }

    // Returns the public Downloads folder.
    public static File getDownloadsFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    // Does nothing; the recording is not added to the gallery.
    public static void exportMp4ToGallery(Context context, String filePath) {
    }

    public void playvideo() {
        // Opens a full-screen dialog with a transparent background and starts playing the last
        // recorded file at once.
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.setContentView(R.layout.playcapturevideos);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        VideoView videoView = (VideoView) dialog.findViewById(R.id.videoplay);
        videoView.setVideoPath(filepath);
        videoView.start();
        // The close image only dismisses the dialog; the recording stays available for upload.
        ImageView click_note = (ImageView) dialog.findViewById(R.id.close_);
        click_note.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

}
