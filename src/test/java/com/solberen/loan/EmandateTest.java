/*
 * Robolectric tests of the signing SDK and the loan app's e-mandate screen. The esign helper
 * configures and initialises a Torvenor, calls esign, and returns the for-result request it made.
 * open builds TorvenorEsignActivity from that request and fires onPageStarted itself, and the
 * tests then call the page's JavaScript bridges directly. answer relays the finished page's result
 * back to the host, after which the listener's answers grow in call order. The last two tests run
 * the app's EmandateActivity against Journey's server, whose mandate status chooses each branch.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import Utils.Progress;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bridenia.activtyfiles.Bank_Activity;
import com.bridenia.activtyfiles.EmandateActivity;
import com.bridenia.activtyfiles.Esign_Activity;
import com.torvenor.in.esign2sdk.Torvenor;
import com.torvenor.in.esign2sdk.TorvenorBottomSheetDialogFragment;
import com.torvenor.in.esign2sdk.TorvenorConfig;
import com.torvenor.in.esign2sdk.TorvenorEnvironment;
import com.torvenor.in.esign2sdk.TorvenorEsignActivity;
import com.torvenor.in.esign2sdk.TorvenorRedirectionInterface;
import com.torvenor.in.esign2sdk.TorvenorResponseListener;
import com.torvenor.in.esign2sdk.TorvenorServiceMode;
import com.torvenor.in.esign2sdk.TorvenorStateChangeInterface;
import host.AppHost;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmandateTest {
    @Rule
    public Journey journey = new Journey();
    /**
     * Holds one entry per listener callback, in arrival order, so each case in a test reads the
     * next index.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * Flattens each callback into one string, so a whole outcome is checked with one equality. A
     * success keeps its message text after the prefix.
     */
    private final TorvenorResponseListener listener = new TorvenorResponseListener() {
        @Override
        public void onSigningSuccess(String documentId, String message) {
            answers.add("success " + documentId + " " + message);
        }

        @Override
        public void onSigningFailure(String documentId, int code, String response) {
            answers.add("failure " + documentId + " " + code + " " + response);
        }
    };

    @Test
    public void esignOpensTheSigningPageAndHandsItsAnswerToTheListener() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentForResult request = esign(host, TorvenorEnvironment.SANDBOX, listener);
        TorvenorEsignActivity page = open(request);
        String url = shadowOf(webView(page)).getLastLoadedUrl();
        // Sandbox loads the gateway login path for the document id.
        assertTrue(url, url.startsWith("https://ext.torvenor.in/#/gateway/login/DOC42/"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView(page).getSettings().getMixedContentMode());
        // The phone number, the token and the dg_preferred_auth_type extra all reach the page URL;
        // the extra arrives as preferred_auth_type.
        assertTrue(url, url.contains("/9811100010?") && url.contains("token_id=tok") && url.contains("preferred_auth_type=debit"));
        // The success message the listener gets is the page's JSON with "message":"Success" added;
        // npci_txn_id passes through.
        bridge(page, "androidListener", TorvenorEsignActivity.class).sendEvent("r", "DOC42", "{\"npci_txn_id\":\"NPCI9\"}");
        answer(host, request, page);
        JSONObject result = new JSONObject(answers.get(0).substring("success DOC42 ".length()));
        assertEquals("Success", result.getString("message"));
        assertEquals("NPCI9", result.getString("npci_txn_id"));

        request = esign(host, TorvenorEnvironment.PRODUCTION, listener);
        page = open(request);
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().startsWith("https://app.torvenor.in/#/gateway/login/DOC42/"));
        // The failure arguments map onto the callback: code "7" becomes int 7 and "Denied" becomes
        // the response.
        page.sendFailureEvent("t", "DOC42", "Denied", "7");
        answer(host, request, page);
        assertEquals("failure DOC42 7 Denied", answers.get(1));

        request = esign(host, TorvenorEnvironment.STAGE, listener);
        page = open(request);
        // After a reported state, back followed by the dialog's negative button cancels with code
        // 0. The response is that state's JSON with a cancel message added.
        bridge(page, "androidStateChangeListener", TorvenorStateChangeInterface.class).onStateChange("{\"screen\":\"otp\"}");
        page.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        answer(host, request, page);
        assertEquals("failure DOC42 0 {\"screen\":\"otp\",\"message\":\"User cancelled before completion\"}", answers.get(2));
    }

    @Test
    public void wrongUseOfTheSdkIsRefused() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each misuse must throw with a message starting with its code: a null environment, esign
        // before init, and a null listener.
        refused(() -> esign(host, null, listener), "INVALID_INPUT");
        refused(() -> new Torvenor().esign("DOC42", "9811100010", listener), "INIT_NOT_CALLED");
        refused(() -> esign(host, TorvenorEnvironment.SANDBOX, null), "TORVENOR_LISTENER_NOT_IMPLEMENTED");
        // None of the refused calls started the signing screen.
        assertEquals(null, shadowOf(host).getNextStartedActivityForResult());

        // The permission is granted but the telephony read is denied, and the identifier comes
        // back empty instead of throwing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(host.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        assertEquals("", new Torvenor().getTorvenorDeviceIdentifier(host));
    }

    @Test
    public void aUpiMandateEventOffersTheAppsThatCanTakeThePayload() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IntentForResult request = esign(host, TorvenorEnvironment.PRODUCTION, listener);
        TorvenorEsignActivity page = open(request);
        // Installs a fake app whose activity takes ACTION_VIEW for upi URIs, so resolving the
        // payload finds it. com.other.upi is never installed.
        ComponentName upiApp = new ComponentName("com.pay.upi", "com.pay.upi.PayActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("upi");
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(upiApp);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(upiApp, filter);
        String event = "{\"upiPayloadIntent\":\"upi://mandate?pa=lender@bank&am=2000\",\"availableUPIApps\":[%s]}";
        String other = "{\"upiAppName\":\"Other UPI\",\"packageName\":\"com.other.upi\"}", payApp = "{\"upiAppName\":\"Pay UPI\",\"packageName\":\"com.pay.upi\"}";
        page.sendUpiMandateEvent(String.format(event, payApp + "," + other));
        Dialog sheet = chooser(page);
        List<String> texts = AppHost.texts(sheet.getWindow().getDecorView());
        // Only the installed app is offered; the uninstalled one is dropped.
        assertTrue(texts.toString(), texts.contains("Pay UPI") && !texts.contains("Other UPI"));
        sheet.findViewById(R.id.rl_main_layout).performClick();
        // Tapping the row starts the chosen app for result, pinned to its package.
        Intent pay = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("com.pay.upi", pay.getPackage());
        // The app answers with key=value pairs joined by &. The last URL loaded into the web view
        // then carries statusCode 1103.
        shadowOf(page).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T1&responseCode=00&Status=SUCCESS"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("\"statusCode\":1103"));

        // This time the sheet is hidden instead of chosen, which after a second of idle time gives
        // statusCode 1102.
        page.sendUpiMandateEvent(String.format(event, payApp));
        ((BottomSheetDialog) chooser(page)).getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("\"statusCode\":1102"));
        page.sendUpiMandateEvent(String.format(event, payApp));
        chooser(page).findViewById(R.id.rl_main_layout).performClick();
        // A trailing & in the response still yields 1103.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("response", "txnId=T2&responseCode=00&Status=SUCCESS&"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("\"statusCode\":1103"));

        // With only the uninstalled app listed, nothing is tapped, and the page gets statusCode
        // 1101.
        page.sendUpiMandateEvent(String.format(event, other));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("\"statusCode\":1101"));

        // The result arrives after the activity is recreated. The new instance still reports 1103,
        // so the pending request carries over to it.
        ActivityController<TorvenorEsignActivity> turned = Robolectric.buildActivity(TorvenorEsignActivity.class, request.intent).setup();
        signingPage(turned.get()).openUpiIntent("com.pay.upi", "upi://mandate?pa=lender@bank&am=2000");
        pay = shadowOf(turned.get()).getNextStartedActivityForResult().intent;
        page = signingPage(turned.recreate().get());
        shadowOf(page).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=T3&responseCode=00&Status=SUCCESS"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().contains("\"statusCode\":1103"));
    }

    @Test
    public void anNsdlPageOffersTheVirtualIdFoundInTheSmsInbox() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityController<TorvenorEsignActivity> controller = Robolectric.buildActivity(TorvenorEsignActivity.class, esign(host, TorvenorEnvironment.PRODUCTION, listener).intent).setup();
        TorvenorEsignActivity page = signingPage(controller.get());
        WebView web = webView(page);
        TorvenorRedirectionInterface redirection = bridge(page, "androidRedirectionListener", TorvenorRedirectionInterface.class);
        // An "external" redirection opens the address in another activity, as that activity's
        // data.
        redirection.onRedirectionRequestReceived("https://bank.example/netbanking", "external");
        assertEquals("https://bank.example/netbanking", shadowOf(page).getNextStartedActivity().getDataString());
        redirection.setAadhaarAvailability("false", "vid");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        // One inbox message with the four columns; its body holds the id with spaces.
        MatrixCursor sms = new MatrixCursor(new String[] {"address", "date", "body", "thread_id"});
        sms.addRow(new Object[] {"AX-ADHAAR", 1L, "Your Virtual ID is 9123 4567 8912 3456", 1});
        // setCursor takes a Robolectric BaseCursor, so the MatrixCursor is wrapped and its four
        // calls are forwarded.
        shadowOf(page.getContentResolver()).setCursor(Telephony.Sms.Inbox.CONTENT_URI, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                return sms.getColumnIndex(column);
            }

            @Override
            public boolean moveToNext() {
                return sms.moveToNext();
            }

            @Override
            public String getString(int column) {
                return sms.getString(column);
            }

            @Override
            public void close() {
                sms.close();
            }
        });
        // Finishing a page on the matching host raises a dialog, and its positive button is
        // pressed.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://esign.esign-nsdl.example/otp");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is recreated, and availability is set again on the new bridge before the page
        // start is replayed.
        page = signingPage(controller.recreate().get());
        web = webView(page);
        bridge(page, "androidRedirectionListener", TorvenorRedirectionInterface.class).setAadhaarAvailability("false", "vid");
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://esign.esign-nsdl.example/otp", null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((DialogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TorvenorBottomSheetDialogFragment).findFirst().get()).getDialog();
        // The sheet's field holds the id from the SMS with its spaces stripped: "9123 4567 8912
        // 3456" becomes "9123456789123456".
        assertEquals("9123456789123456", ((TextView) sheet.findViewById(R.id.vid_et)).getText().toString());
        sheet.findViewById(R.id.proceed_button).performClick();
        // Proceed fills the page's vid input through JavaScript, which shows up after a second of
        // idle time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String js = shadowOf(web).getLastLoadedUrl();
        assertTrue(js, js.contains("input[name=\"vid\"]") && js.contains("value = \"9123456789123456\""));
    }

    @Test
    public void aSignedAndApprovedMandateMovesTheUserOnToEsign() throws Exception {
        journey.upTo("9811100011", "mandate");
        Activity screen = journey.signIn("9811100011");
        // At the mandate step, sign-in lands on the e-mandate screen.
        assertEquals(EmandateActivity.class, screen.getClass());
        IntentForResult request = startMandate(screen);
        String mandate = journey.server.mandateId("9811100011");
        // The app asks to sign the server's mandate id, passed as DOCUMENT_ID.
        assertEquals(mandate, request.intent.getStringExtra("DOCUMENT_ID"));
        TorvenorEsignActivity page = open(request);
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().startsWith("https://app.torvenor.in/#/gateway/login/" + mandate + "/"));
        // The app shows a success result as a toast containing the message JSON.
        page.sendEvent("r", mandate, "{}");
        answer(screen, request, page);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\"message\":\"Success\""));
        // With the server status set to success, the status check closes the screen, opens
        // Esign_Activity and stores eMandate true.
        journey.server.setMandateStatus(mandate, "success");
        screen.findViewById(R.id.check_emandate).performClick();
        AppHost.waitFor(screen::isFinishing, 20_000);
        assertEquals(Esign_Activity.class, AppHost.follow(screen).getClass());
        assertTrue(new JSONObject(journey.server.state("9811100011")).getBoolean("eMandate"));
    }

    @Test
    public void aFailedOrRejectedMandateTakesItsBranch() throws Exception {
        journey.upTo("9811100012", "mandate");
        Activity screen = journey.signIn("9811100012");
        IntentForResult request = startMandate(screen);
        String mandate = journey.server.mandateId("9811100012");
        TorvenorEsignActivity page = open(request);
        page.sendFailureEvent("t", mandate, "Denied", "7");
        answer(screen, request, page);
        // The failure reaches the app, which toasts exactly this text.
        assertEquals("Denied  7", ShadowToast.getTextOfLatestToast());

        // A Failed status shows a retry dialog; its btnSign leaves the screen open.
        journey.server.setMandateStatus(mandate, "Failed");
        List<String> texts = check(screen);
        assertTrue(texts.toString(), texts.contains("Your e-mandate failed. Please try again.") && texts.contains("Exit"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSign).performClick();
        assertFalse(screen.isFinishing());

        // A Rejected status offers a bank change: btnSign clears the profile's bank details flag
        // and moves to Bank_Activity.
        journey.server.setMandateStatus(mandate, "Rejected");
        assertTrue(check(screen).contains("Change Bank Detail"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSign).performClick();
        assertFalse(Profile.getProfile().getStatusbankDetailsStatus());
        assertEquals(Bank_Activity.class, AppHost.follow(screen).getClass());
    }

    /** Taps "Set up E-Mandate" and returns the signing screen the SDK asks for. */
    private static IntentForResult startMandate(Activity screen) {
        screen.findViewById(R.id.do_emandate).performClick();
        // Waits up to 20 seconds until every shown Progress dialog is gone.
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Progress && d.isShowing()), 20_000);
        // Takes one activity started through the application off the shadow's queue before the
        // screen's own for-result request is read.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Taps "Check E-Mandate Status" and returns the texts of the status dialog it shows. */
    private static List<String> check(Activity screen) {
        // Keeps the dialog seen before the tap, so the wait ends only when a different dialog
        // becomes the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.check_emandate).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != before, 20_000);
        return AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static IntentForResult esign(AppCompatActivity host, TorvenorEnvironment env, TorvenorResponseListener listener) throws Exception {
        TorvenorConfig config = new TorvenorConfig();
        config.setEnvironment(env);
        config.setServiceMode(TorvenorServiceMode.OTP);
        Torvenor torvenor = new Torvenor();
        torvenor.init(host, config);
        torvenor.esign("DOC42", "9811100010", listener, "tok", new HashMap<>(Map.of("dg_preferred_auth_type", "debit")));
        // Idling lets anything posted during esign run before the started request is read. A
        // refused call leaves null here.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivityForResult();
    }

    private static TorvenorEsignActivity open(IntentForResult request) {
        // setup takes the activity through create, start and resume with the request's intent.
        return signingPage(Robolectric.buildActivity(TorvenorEsignActivity.class, request.intent).setup().get());
    }

    /** The web view starts the page it was given, the signing service's (Robolectric's WebView loads none). */
    private static TorvenorEsignActivity signingPage(TorvenorEsignActivity page) {
        WebView web = webView(page);
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        return page;
    }

    /** The UPI chooser sheet the page shows. */
    private static Dialog chooser(TorvenorEsignActivity page) {
        // Idling first lets the sheet's fragment transaction commit; otherwise the tag lookup
        // would miss the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("UpiChooserSheet")).getDialog();
    }

    /** The signing screen has closed: its result goes back to the screen that asked for it. */
    private static void answer(Activity host, IntentForResult request, Activity page) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // The host receives the page's own result code and Intent against the original request.
        // The second idle runs whatever that delivery posts, such as the listener call.
        shadowOf(host).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView webView(Activity page) {
        // The web view id belongs to the SDK library's resources, hence its R.
        return page.findViewById(com.torvenor.in.esign2sdk.R.id.web_view);
    }

    /** The object the signing screen registered for the page under a JavaScript name. */
    private static <T> T bridge(Activity page, String name, Class<T> type) {
        // A wrong type makes the cast throw ClassCastException.
        return type.cast(shadowOf(webView(page)).getJavascriptInterface(name));
    }

    /**
     * Unlike Runnable, this lets the lambdas throw checked exceptions.
     */
    private interface Call {
        void run() throws Exception;
    }

    private static void refused(Call call, String code) {
        try {
            call.run();
            // fail throws AssertionError, which is an Error, so it escapes the catch below and the
            // test fails.
            fail("not refused: " + code);
        } catch (Exception e) {
            // Passes only when the exception message begins with the expected code.
            assertTrue(e.getMessage(), e.getMessage().startsWith(code));
        }
    }
}
