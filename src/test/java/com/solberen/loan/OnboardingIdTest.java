/*
 * Covers the paid membership step and the identity steps after it: the payment web form, Aadhaar
 * with OTP, PAN, and an overview form with email verification and two references. The payment
 * tests install PostingWebView as the WebView shadow to capture the form the app posts. They then
 * call the page-finished callback by hand to play the gateway's return. The identity tests type
 * into the screens and submit, then check toasts, the Profile the app fills and the server's JSON
 * state text for the phone. Refusal tests check that each bad value keeps the screen open and
 * leaves the server flags false.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.bridenia.activtyfiles.Addhar_Card_Activity;
import com.bridenia.activtyfiles.OverViewActivity;
import com.bridenia.activtyfiles.Pan_Card_New_Activity;
import com.bridenia.activtyfiles.PrimeMemberActivity;
import com.bridenia.activtyfiles.PrimeWebActivity;
import com.bridenia.activtyfiles.UploadAddharCard;
import host.AppHost;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class OnboardingIdTest {
    @Rule
    public Journey journey = new Journey();

    @Test
    public void primePaymentPostsAnEncryptedOrderAndUnpaidKeepsTheMembershipStep() throws Exception {
        // A newly signed-in user lands on PrimeMemberActivity; emptying the stored amount must
        // block payment with the mandatory-parameters toast.
        Activity prime = journey.signIn("9822200001");
        String amount = Profile.getProfile().getPrime49();
        Profile.getProfile().setPrime49("");
        prime.findViewById(R.id.button_smt).performClick();
        toast("All parameters are mandatory.");
        assertFalse(prime.isFinishing());

        Profile.getProfile().setPrime49(amount);
        Activity web = pay(prime);
        // posted gives the form fields the app sent. The order id must be the server's latest for
        // this phone, and the encrypted value must match that order.
        Map<String, String> form = PostingWebView.posted();
        String order = journey.server.lastOrderId("9822200001");
        // The form must be posted to the gateway's transaction endpoint.
        assertEquals("https://secure.ccavenue.com/transaction/initTrans", PostingWebView.url);
        assertEquals(order, form.get("order_id"));
        assertTrue(journey.server.checkEncVal(order, form.get("enc_val")));

        // Finishing the page at the redirect URL while the order is unpaid must show a failure
        // toast and keep the web screen. The user must stay non-premium, so a relaunch returns to
        // the membership step.
        pageFinished(web, form.get("redirect_url"));
        toast("Transaction failed");
        assertEquals(web, AppHost.follow(web));
        assertTrue(journey.server.state("9822200001").contains("\"is_premium\":false"));
        assertEquals(PrimeMemberActivity.class, AppHost.launch().getClass());
    }

    @Test
    public void paidOrderShowsTheSuccessDialogAndOpensTheAadhaarStep() throws Exception {
        Activity web = pay(journey.signIn("9822200002"));
        // Finishing a page at the gateway URL itself must produce no toast: toasts are reset
        // first, then the test lets three quiet seconds pass and expects a count of zero.
        ShadowToast.reset();
        pageFinished(web, PostingWebView.url);
        long quiet = System.currentTimeMillis() + 3_000;
        AppHost.waitFor(() -> System.currentTimeMillis() > quiet, 10_000);
        assertEquals(0, ShadowToast.shownToastCount());
        // markPaid flags the order as paid on the server. Finishing the redirect page then shows
        // the success dialog, whose btnSign button opens the Aadhaar step.
        assertTrue(journey.server.markPaid(journey.server.lastOrderId("9822200002")));
        pageFinished(web, PostingWebView.posted().get("redirect_url"));
        AppHost.waitFor(() -> dialogWith(R.id.btnSign) != null, 20_000);
        dialogWith(R.id.btnSign).findViewById(R.id.btnSign).performClick();
        assertEquals(Addhar_Card_Activity.class, AppHost.follow(web).getClass());
        assertTrue(Profile.getProfile().getStatusPrimeCutomer());
        assertTrue(journey.server.state("9822200002").contains("\"is_premium\":true"));
    }

    @Test
    public void aadhaarPanAndOverviewStoreAndShowTheValuesThenTheNextStepOpens() throws Exception {
        // The Aadhaar number is 23 followed by the ten-digit phone, giving twelve digits; the
        // PAN's digits 0003 match the phone's last four.
        String phone = "9822200003", aadhaar = "23" + phone, pan = "ABCDE0003F", email = "asha@mail.example";
        Activity screen = aadhaarScreen(phone);
        askAadhaarOtp(screen, aadhaar);
        // The OTP the server recorded for this phone is typed back; a valid one finishes the
        // screen and opens the PAN step.
        type(screen, R.id.otpEdit, journey.server.lastOtp(phone));
        screen = submit(screen, R.id.button_smt);
        assertEquals(Pan_Card_New_Activity.class, screen.getClass());
        Profile p = Profile.getProfile();
        assertEquals(aadhaar, p.getUserAdhdarNumber());
        assertTrue(p.getStatusAdharcard());

        type(screen, R.id.aadhar_card, pan);
        screen = submit(screen, R.id.button_smt);
        assertEquals(OverViewActivity.class, screen.getClass());
        assertEquals(pan, p.getPANNumber());
        // The overview must show name, Aadhaar, PAN and address exactly as stored in Profile. Name
        // and address must also be non-empty, so the match is not between blanks.
        assertEquals(List.of(p.getUserAdhdarName(), aadhaar, pan, p.getUserAddress()), List.of(text(screen, R.id.username),
                text(screen, R.id.addharcard_nuber), text(screen, R.id.pancard_nuber), text(screen, R.id.p_address)));
        assertFalse(p.getUserAdhdarName().isEmpty() || p.getUserAddress().isEmpty());

        verifyEmail(screen, email);
        type(screen, R.id.Reference_number1, "9000000011");
        type(screen, R.id.Reference_number2, "9000000012");
        type(screen, R.id.referance_address, "4 Park Street, Kolkata");
        assertEquals(UploadAddharCard.class, submit(screen, R.id.btnSignbtnbtn).getClass());
        assertEquals(List.of(email, "9000000011", "9000000012"), List.of(p.getUserEMAIL(), p.getReffreance_no1(), p.getReffreance_no2()));
        assertTrue(p.getStatusOverViewActivity());
        String state = journey.server.state(phone);
        // Each fragment is searched for in the raw JSON text; the fourth also checks that both
        // references and the address are stored next to each other in that order.
        for (String s : List.of("\"aadhaar\":\"" + aadhaar, "\"pan\":\"" + pan, "\"email\":\"" + email, "\"9000000011\",\"9000000012\",\"4 Park Street",
                "\"aadharcard\":true", "\"pancard\":true", "\"detail\":true")) {
            assertTrue(s, state.contains(s));
        }
    }

    @Test
    public void malformedOrWrongAadhaarPanAndOverviewValuesAreRefused() throws Exception {
        String phone = "9822200004";
        Activity aadhaar = aadhaarScreen(phone);
        // Eight digits fail the twelve-digit check, so no OTP is asked for.
        type(aadhaar, R.id.aadhar_card, "23982220");
        aadhaar.findViewById(R.id.button_smt).performClick();
        toast("Please Enter valid 12 digit Aadhaar Number");
        askAadhaarOtp(aadhaar, "23" + phone);
        // Uses 000000 as a surely wrong code unless it is the real OTP, in which case 000001.
        type(aadhaar, R.id.otpEdit, journey.server.lastOtp(phone).equals("000000") ? "000001" : "000000");
        aadhaar.findViewById(R.id.button_smt).performClick();
        toast("The OTP is invalid.");
        assertFalse(aadhaar.isFinishing());

        // open starts the PAN and overview screens directly, without passing the Aadhaar step
        // first.
        Activity pan = open(Pan_Card_New_Activity.class);
        type(pan, R.id.aadhar_card, "ABCD12345");
        pan.findViewById(R.id.button_smt).performClick();
        toast("Please enter a valid PAN number (e.g. ABCDE1234F)");
        assertEquals("Please enter a valid PAN number (e.g. ABCDE1234F)", ((EditText) pan.findViewById(R.id.aadhar_card)).getError().toString());
        ((Pan_Card_New_Activity) pan).SuccessCallBack("{\"status\":false,\"message\":\"Server error\"}", "https://lender.example/api/pancardVerify");
        // Even after a failing server reply is passed straight into SuccessCallBack, the PAN
        // screen must stay open.
        assertFalse(pan.isFinishing());

        Activity overview = open(OverViewActivity.class);
        // Each refused call resets toasts, presses submit and waits for one message. The rules
        // therefore fire in the form's order: email format, email verified, reference number,
        // address, then own number.
        refused(overview, "Please Enter valid Email");
        type(overview, R.id.email, "asha@mail");
        refused(overview, "Please Enter valid Email");
        type(overview, R.id.email, "asha4@mail.example");
        refused(overview, "Please verify your Email");
        verifyEmail(overview, "asha4@mail.example");
        type(overview, R.id.Reference_number1, "90000");
        refused(overview, "Please Enter valid 10 digit Reference Number 1");
        // Reference 1 is set to the user's own phone. It passes the format check and is refused
        // only by the own-number rule, once the address is filled.
        type(overview, R.id.Reference_number1, phone);
        type(overview, R.id.Reference_number2, "9000000042");
        refused(overview, "Please Enter Reference Address");
        type(overview, R.id.referance_address, "4 Park Street, Kolkata");
        refused(overview, "A reference number can't be your own number");
        assertFalse(overview.isFinishing());
        String state = journey.server.state(phone);
        for (String s : List.of("\"aadharcard\":false", "\"pancard\":false", "\"detail\":false")) assertTrue(s, state.contains(s));
    }

    /** A user who has paid for membership, signed in through the login screen: the Aadhaar step. */
    private Activity aadhaarScreen(String phone) throws Exception {
        journey.upTo(phone, "aadhaar");
        Activity screen = journey.signIn(phone);
        assertEquals(Addhar_Card_Activity.class, screen.getClass());
        return screen;
    }

    /**
     * Types the Aadhaar number and submits; the OTP view becoming visible shows that the request
     * went through.
     */
    private void askAadhaarOtp(Activity screen, String aadhaar) {
        type(screen, R.id.aadhar_card, aadhaar);
        screen.findViewById(R.id.button_smt).performClick();
        AppHost.waitFor(() -> screen.findViewById(R.id.otpview).getVisibility() == View.VISIBLE, 20_000);
    }

    private void verifyEmail(Activity overview, String email) {
        type(overview, R.id.email, email);
        overview.findViewById(R.id.otp1).performClick();
        // The email OTP is asked for in a dialog found by its edit_otp field. The server keeps
        // that OTP under the email address, and success shows veri_email on the overview.
        AppHost.waitFor(() -> dialogWith(R.id.edit_otp) != null, 20_000);
        Dialog otp = dialogWith(R.id.edit_otp);
        ((EditText) otp.findViewById(R.id.edit_otp)).setText(journey.server.lastOtp(email));
        otp.findViewById(R.id.otp1_btn).performClick();
        AppHost.waitFor(() -> overview.findViewById(R.id.veri_email).getVisibility() == View.VISIBLE, 20_000);
    }

    /** Presses the prime screen's button and waits for the payment screen to post its form. */
    private Activity pay(Activity prime) {
        assertEquals(PrimeMemberActivity.class, prime.getClass());
        // data is cleared first so the wait below sees only the form this payment posts.
        PostingWebView.data = null;
        Activity web = submit(prime, R.id.button_smt);
        assertEquals(PrimeWebActivity.class, web.getClass());
        AppHost.waitFor(() -> PostingWebView.data != null, 20_000);
        return web;
    }

    private static void pageFinished(Activity web, String url) {
        WebView view = web.findViewById(R.id.webview);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
    }

    private static Dialog dialogWith(int id) {
        // Only showing dialogs count, so a dismissed dialog holding the same view is skipped; null
        // means none is showing yet, which callers poll for.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().orElse(null);
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Waits up to 20 seconds for the screen to finish before following it, which suits steps that
     * go through the server.
     */
    private static Activity submit(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppHost.waitFor(screen::isFinishing, 20_000);
        return AppHost.follow(screen);
    }

    /**
     * Toasts are reset first so that an earlier identical message cannot satisfy the wait.
     */
    private static void refused(Activity screen, String message) {
        ShadowToast.reset();
        screen.findViewById(R.id.btnSignbtnbtn).performClick();
        toast(message);
    }

    /**
     * Polls until the latest toast equals the message, since some toasts only come after a server
     * reply.
     */
    private static void toast(String message) {
        AppHost.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()), 20_000);
    }

    /**
     * Casting to TextView lets the helper set the text of EditText fields as well.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
