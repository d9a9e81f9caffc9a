/*
 * Tests the video KYC screen end to end. It checks the read-aloud prompt with the user's name and
 * number, first in Hindi and then in English after the second option is chosen. It checks that an
 * upload is refused with no finished recording and with an empty file. A good upload then moves
 * the app to the e-mandate step, or to e-sign when the loan's mandate is already approved. record
 * and upload are the shared steps, and each check of server data reads journey.server.state
 * afresh.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import android.app.Activity;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.bridenia.activtyfiles.EmandateActivity;
import com.bridenia.activtyfiles.Esign_Activity;
import com.bridenia.activtyfiles.VideoKyc;
import host.AppHost;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Video KYC: the prompt to read, the recording and its upload, and the step it leads to. */
@RunWith(RobolectricTestRunner.class)
public class VideoKycTest {
    @Rule
    public Journey journey = new Journey();

    @Test
    public void recordedVideoIsUploadedAndAnEmptyOneRefused() throws Exception {
        journey.upTo("9200000001", "video");
        Activity screen = journey.signIn("9200000001");
        assertEquals(VideoKyc.class, screen.getClass());
        String name = new JSONObject(journey.server.state("9200000001")).getString("name");
        TextView prompt = screen.findViewById(R.id.videotext);
        // The prompt contains the phone number only once the KYC message has loaded.
        AppHost.waitFor(() -> prompt.getText().toString().contains("9200000001"), 20_000);
        assertTrue(prompt.getText().toString().startsWith("मैं " + name + ", "));
        ((RadioGroup) screen.findViewById(R.id.radioGroup)).getChildAt(1).performClick();
        assertTrue(prompt.getText().toString().startsWith("I, " + name + ", with mobile number 9200000001"));

        // Capture is tapped twice but the main looper is not run, so the recording is not reported
        // complete and the upload is refused.
        screen.findViewById(R.id.capture).performClick();
        screen.findViewById(R.id.capture).performClick();
        screen.findViewById(R.id.uploadbutton).performClick();
        assertEquals("Please complete Record video", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        File video = record(screen);
        assertTrue(video.length() > 0);
        // Opening the file without append empties it, so the next upload sends a zero-byte video,
        // which is refused and leaves kycVideoStatus false.
        new FileOutputStream(video).close();
        upload(screen);
        assertEquals("Please record your KYC video", ShadowToast.getTextOfLatestToast());
        assertFalse(new JSONObject(journey.server.state("9200000001")).getBoolean("kycVideoStatus"));

        video = record(screen);
        upload(screen);
        assertTrue(screen.isFinishing());
        assertEquals("Video KYC uploaded successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(Profile.getProfile().getkycVideoStatus());
        JSONObject state = new JSONObject(journey.server.state("9200000001"));
        assertTrue(state.getBoolean("kycVideoStatus"));
        assertEquals(video.length(), state.getInt("kyc_video_bytes"));
        // With no approved e-mandate the next step is EmandateActivity; the second test approves a
        // mandate first and gets the e-sign screen.
        assertEquals(EmandateActivity.class, AppHost.follow(screen).getClass());
    }

    @Test
    public void userWithAnApprovedMandateGoesOnToTheESign() throws Exception {
        String token = journey.upTo("9200000002", "video");
        // Creates the loan's mandate on the server, so that its id exists to be marked success
        // before sign-in.
        journey.call("POST", "e-mandate-torvenor", token);
        journey.server.setMandateStatus(journey.server.mandateId("9200000002"), "success");
        Activity screen = journey.signIn("9200000002");
        TextView prompt = screen.findViewById(R.id.videotext);
        AppHost.waitFor(() -> prompt.getText().toString().contains("9200000002"), 20_000);
        record(screen);
        upload(screen);
        assertTrue(new JSONObject(journey.server.state("9200000002")).getBoolean("kycVideoStatus"));
        assertEquals(Esign_Activity.class, AppHost.follow(screen).getClass());
    }

    /** Starts and stops a recording, until the recorder reports it complete; the newest video file in the app's files folder. */
    private static File record(Activity screen) {
        screen.findViewById(R.id.capture).performClick();
        screen.findViewById(R.id.capture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // listFiles gives null if the folder is missing, and get throws when no file ends in
        // cameraRecorder.mp4; the greatest name is taken as the newest.
        return Arrays.stream(screen.getFilesDir().listFiles()).filter(f -> f.getName().endsWith("cameraRecorder.mp4"))
            .max(Comparator.comparing(File::getName)).get();
    }

    private static void upload(Activity screen) {
        // Counting toasts, rather than reading the latest text, lets the wait end on a new toast
        // even when its text repeats an earlier one.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.uploadbutton).performClick();
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts, 20_000);
    }
}
