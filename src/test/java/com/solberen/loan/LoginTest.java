/*
 * Drives the loan app's login flow under Robolectric: the intro screen, terms and privacy consent,
 * the permission prompt, phone OTP sign-in and logout. It also checks that malformed input is
 * refused and that the SMS consent flow fills in the OTP. Each test acts on real activities by
 * clicking views, then asks AppHost which screen opened next. The Journey rule's server records
 * the OTPs, messages and per-phone state that the assertions read back. The helpers at the bottom
 * pair a click with following to the next screen, so most steps read as tap-then-check.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import Utils.SmsBroadcastReceiver;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.bridenia.activtyfiles.Agree_Activity;
import com.bridenia.activtyfiles.LoginActivityN;
import com.bridenia.activtyfiles.PP_agreeActivity;
import com.bridenia.activtyfiles.PrimeMemberActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import host.AppHost;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit builds a new LoginTest, and with it a new Journey, for each test method; tests reach
     * the recording server through journey.server.
     */
    @Rule
    public Journey journey = new Journey();

    @Test
    public void newUserGoesFromIntroThroughConsentAndLoginToTheFirstStep_andLogsOut() throws Exception {
        // Clicking next on the launch screen must open the agreement screen; tap returns whatever
        // screen follow reports after the click.
        Activity agree = tap(AppHost.launch(), R.id.next);
        assertEquals(Agree_Activity.class, agree.getClass());
        // Submitting with the terms box unticked must leave the user where they are, so follow is
        // expected to hand back agree itself; the refusal is read from the latest toast.
        assertEquals(agree, tap(agree, R.id.button_smt));
        assertEquals("Please accept the Terms and Privacy Policy", ShadowToast.getTextOfLatestToast());
        // The pp link opens a separate privacy screen with its own checkbox and submit button,
        // which refuses in the same way until its box is ticked.
        Activity pp = tap(agree, R.id.pp);
        assertEquals(PP_agreeActivity.class, pp.getClass());
        assertEquals(pp, tap(pp, R.id.button_smt));
        assertEquals("Please accept the Privacy Policy", ShadowToast.getTextOfLatestToast());
        pp.findViewById(R.id.checkTerms).performClick();
        // Once its box is ticked, submitting the privacy screen leads back to an agreement screen,
        // checked by class rather than by identity.
        agree = tap(pp, R.id.button_smt);
        assertEquals(Agree_Activity.class, agree.getClass());
        agree.findViewById(R.id.checkTerms).performClick();
        agree.findViewById(R.id.button_smt).performClick();
        // With both boxes ticked, the submit goes to a runtime permission request, which
        // Robolectric records as a started activity with the request-permissions action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(agree).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(agree).getLastRequestedPermission();
        assertTrue(asked.requestedPermissions.length > 0);
        // A new int array is all zeros, which equals PackageManager.PERMISSION_GRANTED, so every
        // asked permission is answered as granted; after that the test expects the login screen.
        agree.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Activity login = AppHost.follow(agree);
        assertEquals(LoginActivityN.class, login.getClass());

        // askOtp returns once the OTP field is visible; the OTP is then read back from what the
        // server recorded for this number, not from an SMS.
        askOtp(login, "9811100001");
        type(login, R.id.otpEdit, journey.server.lastOtp("9811100001"));
        login.findViewById(R.id.btnSign).performClick();
        // Sign-in goes over the network, so the test polls up to 20 seconds for the login screen
        // to finish before following it.
        AppHost.waitFor(login::isFinishing, 20_000);
        Activity step = AppHost.follow(login);
        assertEquals(PrimeMemberActivity.class, step.getClass());
        assertEquals("9811100001", Profile.getProfile().getMobileNumber());
        // authorized shows that the token stored in Profile is accepted by the server, not merely
        // present.
        assertTrue(authorized());
        assertNotNull(journey.server.state("9811100001"));

        // Logout must return to the login screen and leave the stored mobile number and token as
        // empty strings, not null.
        Activity back = tap(step, R.id.logout_img);
        assertEquals(LoginActivityN.class, back.getClass());
        assertEquals("", Profile.getProfile().getMobileNumber());
        assertEquals("", Profile.getProfile().getTokken());

        // journey.signIn runs a full login for a second number, showing that the logged-out app
        // accepts a new user, who lands on the membership step.
        assertEquals(PrimeMemberActivity.class, journey.signIn("9811100002").getClass());
        assertEquals("9811100002", Profile.getProfile().getMobileNumber());
        assertTrue(authorized());
    }

    @Test
    public void badMobileOrOtpIsRefused_andAnOtpCanBeResent() {
        // Starting LoginActivityN directly skips the intro and consent screens, which this test
        // does not need.
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivityN.class));
        // Five digits fail the ten-digit rule, so no OTP may be recorded on the server for that
        // number.
        type(login, R.id.mobileEdit, "98111");
        tap(login, R.id.btnSign);
        assertEquals("Please Enter valid 10 digit Mobile Number", ShadowToast.getTextOfLatestToast());
        assertNull(journey.server.lastOtp("98111"));

        askOtp(login, "9811100003");
        // Two digits fail the six-digit length check and produce their own toast.
        type(login, R.id.otpEdit, "12");
        tap(login, R.id.btnSign);
        assertEquals("Please Enter valid 6 digit OTP", ShadowToast.getTextOfLatestToast());

        String otp = journey.server.lastOtp("9811100003");
        // To get a code that is surely wrong, the test uses 000000 unless that is the real OTP, in
        // which case it uses 000001.
        type(login, R.id.otpEdit, otp.equals("000000") ? "000001" : "000000");
        tap(login, R.id.btnSign);
        // A wrong OTP must keep the login screen open, leave no server state for the number and
        // store no token.
        AppHost.waitFor(() -> "The OTP is invalid.".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertFalse(login.isFinishing());
        assertNull(journey.server.state("9811100003"));
        assertEquals("", Profile.getProfile().getTokken());

        // Counting server messages before tapping resend lets the wait detect exactly one new
        // outgoing message.
        int sent = journey.server.messages().size();
        tap(login, R.id.resendOTPText);
        AppHost.waitFor(() -> journey.server.messages().size() == sent + 1, 20_000);
    }

    @Test
    public void smsReceiverIsRegisteredWhileWaitingAndTheConsentedSmsFillsTheOtp() {
        // askOtp leaves the screen waiting for the code, and at that point an SmsBroadcastReceiver
        // must be registered for the retrieved-SMS action.
        Activity login = askOtp(AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivityN.class)), "9811100004");
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(retrieved).stream()
                .anyMatch(r -> r instanceof SmsBroadcastReceiver));

        // The broadcast carries a SUCCESS status and a consent intent; the app is expected to
        // launch that intent, and the test then answers it as the user would.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        login.sendBroadcast(retrieved.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        AppHost.waitFor(() -> true, 0);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(consent.getAction(), started.getAction());
        // The newest server message is used as the SMS text; returning it as the consent result
        // must put this number's OTP into the OTP field, so the app has to pull the code out of
        // the message.
        String sms = journey.server.messages().get(journey.server.messages().size() - 1);
        shadowOf(login).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms));
        assertEquals(journey.server.lastOtp("9811100004"), ((EditText) login.findViewById(R.id.otpEdit)).getText().toString());
    }

    /** Types the number, asks for the OTP and waits until the OTP field shows. */
    private Activity askOtp(Activity login, String phone) {
        type(login, R.id.mobileEdit, phone);
        tap(login, R.id.btnSign);
        // The OTP view becoming visible is the sign that the OTP request went through; the wait
        // allows up to 20 seconds.
        AppHost.waitFor(() -> login.findViewById(R.id.otpview).getVisibility() == View.VISIBLE, 20_000);
        return login;
    }

    /** True when the stand-in accepts an authorized call with the token the app stored. */
    private boolean authorized() throws Exception {
        // The call uses the token held in Profile, so an empty or stale token after sign-in or
        // logout shows up here; the result is the reply's status field.
        return journey.call("GET", "get-refresh-data", Profile.getProfile().getTokken()).getBoolean("status");
    }

    /**
     * Clicks the view and returns the screen follow reports next; callers compare the result with
     * the original screen to tell a refusal from a step forward.
     */
    private static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return AppHost.follow(screen);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
