/*
 * Tests the repayment flow from Home through the gateway's WebView and back, under Robolectric,
 * with PostingWebView recording the form the app posts. Each test uses the Journey rule to bring
 * one phone number to the "done" step, signs in, and opens the repay screen. The helpers must run
 * in order, because pay fills the shared form field that gatewayReturns and paidAndHome read for
 * redirect_url. An order counts as paid only when a test calls journey.server.markPaid before the
 * return; otherwise the app sees it as unpaid. Screen figures are compared with
 * journey.server.state.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridenia.activtyfiles.Home_VIew_Activity;
import com.bridenia.activtyfiles.RepayAmountActivity;
import com.bridenia.activtyfiles.WebViewActivity;
import host.AppHost;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PostingWebView.class)
public class RepaymentTest {
    @Rule public Journey journey = new Journey();

    /**
     * Reads the server's state afresh on each call, so figures taken after a payment already
     * include it; index 0 is the first loan listed for the phone.
     */
    private JSONObject loan(String phone) throws Exception {
        return new JSONObject(journey.server.state(phone)).getJSONArray("loans").getJSONObject(0);
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is not in the activity's layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home's repayment card opens the repay screen once the loan has loaded. */
    private static Activity repayScreen(Activity home) {
        // The home message names an amount that "is due" only once the loan data has arrived, so
        // the repayment card is clicked after that.
        AppHost.waitFor(() -> text(home, R.id.home_message).contains("is due"), 20_000);
        home.findViewById(R.id.repayment).performClick();
        Activity repay = AppHost.follow(home);
        assertEquals(RepayAmountActivity.class, repay.getClass());
        // An empty loan number means the repay data has not loaded yet, and the checks that follow
        // read fields filled from it.
        AppHost.waitFor(() -> !text(repay, R.id.loan_no).isEmpty(), 20_000);
        return repay;
    }

    /** The form the gateway's WebView got, by field. */
    private Map<String, String> form;

    /** Taps a pay button and follows to the gateway's WebView; checks the posted order with the stand-in. */
    private Activity pay(Activity screen, View button, String phone) {
        // Cleared first so the wait below ends on this click's post, not on one left from an
        // earlier payment in the same test.
        PostingWebView.data = null;
        button.performClick();
        // The gateway screen may be started only after the click's work finishes, so the test
        // polls for it instead of following at once.
        AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20_000);
        Activity web = AppHost.follow(screen);
        assertEquals(WebViewActivity.class, web.getClass());
        AppHost.waitFor(() -> PostingWebView.data != null, 20_000);
        assertEquals("https://secure.ccavenue.com/transaction/initTrans", PostingWebView.url);
        form = PostingWebView.posted();
        // The posted order must be the newest one the server made for this phone, and
        // journey.server.checkEncVal must accept its enc_val for that order id.
        assertEquals(journey.server.lastOrderId(phone), form.get("order_id"));
        assertTrue(journey.server.checkEncVal(form.get("order_id"), form.get("enc_val")));
        return web;
    }

    /** The gateway sends the user back to the redirect address, as its page would. */
    private void gatewayReturns(Activity web) {
        WebView view = web.findViewById(R.id.webview);
        // Hands the redirect address to the app's WebViewClient as a finished page; this is what
        // makes the app act on the user's return.
        shadowOf(view).getWebViewClient().onPageFinished(view, form.get("redirect_url"));
    }

    /** The gateway returns a paid order: the app records the payment and shows the success dialog, whose button opens Home. */
    private Activity paidAndHome(Activity web) {
        gatewayReturns(web);
        // Waits for a dialog that has the btnSign button, so an earlier unrelated dialog does not
        // end the wait.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSign) != null, 20_000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing has been started yet: Home opens only after the dialog's button is pressed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSign).performClick();
        Activity home = AppHost.follow(web);
        assertEquals(Home_VIew_Activity.class, home.getClass());
        return home;
    }

    @Test
    public void emiPaymentPostsTheEncryptedOrderAndStaysUnpaid() throws Exception {
        String phone = "9100000101";
        journey.upTo(phone, "done");
        Activity repay = repayScreen(journey.signIn(phone));
        JSONObject loan = loan(phone);
        assertEquals(String.valueOf(loan.getLong("due_amount")), text(repay, R.id.dueamount));
        // The EMI layout is shown, and emi_fst_ stays hidden while the first EMI is unpaid; the
        // second test sees it shown once that EMI is paid.
        assertEquals(View.VISIBLE, repay.findViewById(R.id.emi1_layout).getVisibility());
        assertEquals(View.GONE, repay.findViewById(R.id.emi_fst_).getVisibility());
        assertEquals("PAY EMI", text(repay, R.id.btnSignbtnbtn));

        Activity web = pay(repay, repay.findViewById(R.id.btnSignbtnbtn), phone);
        // The static WebViewActivity.amount must hold the first EMI amount that the repay screen
        // shows.
        assertEquals(text(repay, R.id.emifst), WebViewActivity.amount);
        String email = Profile.getProfile().getUserEMAIL();
        // The e-mail must be non-empty, or the no-log check would pass without testing anything.
        assertTrue(!email.isEmpty() && ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(email)));
        // The order was never marked paid, so on return the app shows "Transaction failed", closes
        // the WebView and goes to Home, with nothing collected.
        gatewayReturns(web);
        AppHost.waitFor(web::isFinishing, 20_000);
        assertEquals("Transaction failed", ShadowToast.getTextOfLatestToast());
        Activity home = AppHost.follow(web);
        assertEquals(Home_VIew_Activity.class, home.getClass());
        assertEquals(0, loan(phone).getLong("collected"));

        repay = repayScreen(home);
        web = pay(repay, repay.findViewById(R.id.btnSignbtnbtn), phone);
        // With the server stopped, the status check after the return cannot complete, so the app
        // shows "Status Not Known!" and keeps the WebView open.
        journey.server.stop();
        gatewayReturns(web);
        AppHost.waitFor(() -> "Status Not Known!".equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertFalse(web.isFinishing());
    }

    @Test
    public void aPaidEmiLowersTheDueAmount() throws Exception {
        String phone = "9100000102";
        journey.upTo(phone, "done");
        Activity home = journey.signIn(phone), repay = repayScreen(home);
        // Both values are read before paying. For example, a due of 2120 and a first EMI of 1060
        // should leave 1060 due and 1060 collected.
        long due = loan(phone).getLong("due_amount"), emi = Long.parseLong(text(repay, R.id.emifst));
        Activity web = pay(repay, repay.findViewById(R.id.btnSignbtnbtn), phone);
        // markPaid returns false for an unknown or already paid order, so this also proves that
        // pay posted a fresh order.
        assertTrue(journey.server.markPaid(form.get("order_id")));
        home = paidAndHome(web);
        repay = repayScreen(home);
        assertEquals(String.valueOf(due - emi), text(repay, R.id.dueamount));
        assertTrue(text(home, R.id.home_message).contains("Rs. " + (due - emi) + " is due"));
        assertEquals(View.VISIBLE, repay.findViewById(R.id.emi_fst_).getVisibility());
        assertEquals(emi, loan(phone).getLong("collected"));
    }

    @Test
    public void aSingleRepaymentPaysTheDueOrAnExtensionWithItsFees() throws Exception {
        String phone = "9100000103";
        // A self-employed user gets a single-repayment loan, with no EMI layout and the extension
        // view shown instead.
        journey.selfEmployed = true;
        journey.upTo(phone, "done");
        Activity repay = repayScreen(journey.signIn(phone));
        assertEquals(View.GONE, repay.findViewById(R.id.emi1_layout).getVisibility());
        assertEquals(View.VISIBLE, repay.findViewById(R.id.view_exd).getVisibility());
        // This click is checked through its intent only. getNextStartedActivity takes the intent
        // off the queue, so the later peek in pay sees only the extension's start.
        repay.findViewById(R.id.btnSignbtnbtn).performClick();
        AppHost.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20_000);
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(String.valueOf(loan(phone).getLong("due_amount")), order.getStringExtra("amount"));
        assertEquals(journey.server.lastOrderId(phone), order.getStringExtra("order_id"));

        // The extension data comes straight from the repay endpoint with the stored token;
        // loan_days index 1 matches the row tapped below.
        JSONObject ext = journey.call("GET", "repay", Profile.getProfile().getTokken()).getJSONObject("extandData"), day = ext.getJSONArray("loan_days").getJSONObject(1);
        repay.findViewById(R.id.view_exd).performClick();
        RecyclerView days = repay.findViewById(R.id.exd_recy);
        AppHost.waitFor(() -> days.getChildCount() == 3, 5_000);
        days.getChildAt(1).findViewById(R.id.main_layout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The double space in the title is part of the exact text expected.
        assertEquals("Before extension  " + day.getString("days") + " Days you need to pay ", ((TextView) sheet.findViewById(R.id.title_txt)).getText().toString());
        String rupee = repay.getString(R.string.rupee) + " ";
        assertEquals(rupee + ext.getString("platform_fee"), ((TextView) sheet.findViewById(R.id.plateformfee)).getText().toString());
        assertEquals(rupee + ext.getString("gst"), ((TextView) sheet.findViewById(R.id.GST_amount)).getText().toString());
        Activity web = pay(repay, sheet.findViewById(R.id.btnSignbtnbtn), phone);
        // Compared as numbers, so an amount string formatted differently still matches.
        assertEquals(ext.getDouble("amount"), Double.parseDouble(WebViewActivity.amount), 0);
        assertTrue(journey.server.markPaid(form.get("order_id")));
        // After the paid extension is reported, the due date must be the chosen period's date, and
        // the loan must count as extended once.
        paidAndHome(web);
        assertEquals(day.getString("loan_due_date"), loan(phone).getString("due_date"));
        assertEquals(1, loan(phone).getInt("extend_count"));
    }
}
