/*
 * Robolectric tests of the signed-in home screen and the screens it opens, each run against the
 * LenderServer that the Journey rule starts for that test. A test first moves a user through
 * onboarding with Journey's API calls, then signs in through the app's login screen and waits for
 * Home to settle. Actions go through tap, pull and row. Results are read both from the views and
 * from the server's JSON state. tap takes the next intent off Robolectric's queue of started
 * activities, so started screens are checked in the order they were launched.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import Utils.Progress;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.bridenia.activtyfiles.Esign_Activity;
import com.bridenia.activtyfiles.HelpDeskActivity;
import com.bridenia.activtyfiles.Home_VIew_Activity;
import com.bridenia.activtyfiles.Loan_Level_Apply_Activity;
import com.bridenia.activtyfiles.LoginActivityN;
import com.bridenia.activtyfiles.LonHistoryActivity;
import com.bridenia.activtyfiles.NotificationActivity;
import com.bridenia.activtyfiles.RepayAmountActivity;
import com.bridenia.activtyfiles.UploadAddharCard;
import com.bridenia.activtyfiles.User_Bank_List;
import host.AppHost;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A new Journey for every test: its before starts a fresh LenderServer instance and its after
     * stops it, and every test also uses its own phone number.
     */
    @Rule public Journey journey = new Journey();

    @Test
    public void homeShowsTheLoanAndItsCardsAndTabsOpenTheirScreens() throws Exception {
        String phone = "9811000001";
        // The app's own way: VideoKyc goes straight on to the e-mandate, so the eligibility check never ran.
        String token = journey.upTo(phone, "eligibility");
        // The mandate and esign steps are taken after skipping eligibility, so the user reaches
        // Home with a signed loan.
        journey.take("mandate", phone, token);
        journey.take("esign", phone, token);
        Activity home = home(phone);
        JSONObject state = new JSONObject(journey.server.state(phone)), loan = state.getJSONArray("loans").getJSONObject(0);
        assertEquals(state.getString("name"), ((TextView) home.findViewById(R.id.username)).getText().toString());
        // Only the prefix is compared, so the date after "is due on " is not pinned down; for
        // example loan_no L1 and due_amount 2060 must give "Loan L1: Rs. 2060 is due on ".
        assertTrue(((TextView) home.findViewById(R.id.home_message)).getText().toString()
                .startsWith("Loan " + loan.getString("loan_no") + ": Rs. " + loan.getLong("due_amount") + " is due on "));
        // docsDialog finds the documents dialog by its point1 view; it must not show for a loan
        // whose esign is done.
        assertNull(docsDialog());
        // The reapply button stays hidden while the loan is open.
        assertEquals(View.GONE, home.findViewById(R.id.reapply).getVisibility());
        // Each assertOpens reads the next queued intent right after its own click, so a launch
        // left over from an earlier step would shift every check that follows.
        assertOpens(LonHistoryActivity.class, home.findViewById(R.id.loan_history));
        assertOpens(RepayAmountActivity.class, home.findViewById(R.id.repayment));
        View nav = home.findViewById(R.id.bottom_view);
        assertOpens(User_Bank_List.class, nav.findViewById(R.id.bank));
        assertOpens(HelpDeskActivity.class, nav.findViewById(R.id.navigation_chat));
        assertOpens(NotificationActivity.class, nav.findViewById(R.id.notification));
        // More leads back to login: besides starting LoginActivityN, it finishes Home and leaves
        // the saved token and mobile number empty.
        assertOpens(LoginActivityN.class, nav.findViewById(R.id.more));
        assertTrue(home.isFinishing());
        assertEquals("", Profile.getProfile().getTokken());
        assertEquals("", Profile.getProfile().getMobileNumber());
    }

    @Test
    public void closedLoanBlocksRepayAndAReappliedLoanShowsTheDocumentsAndOpensEsignOnRefresh() throws Exception {
        String phone = "9811000002";
        String token = journey.upTo(phone, "done");
        // Paying the whole due_amount with extand 0, then marking that order paid on the server,
        // is what closes the loan here.
        journey.call("POST", "rsa-url", token, "amount", String.valueOf(loan(phone).getLong("due_amount")), "extand", "0");
        journey.server.markPaid(journey.server.lastOrderId(phone));
        Activity home = home(phone);
        assertEquals("Your loan is closed. You can apply for a new loan.", ((TextView) home.findViewById(R.id.home_message)).getText().toString());
        // For a closed loan the repay tap must start no screen and only show a toast.
        assertNull(tap(home.findViewById(R.id.repayment)));
        assertEquals("Due amount not pending", ShadowToast.getTextOfLatestToast());
        Intent reapply = tap(home.findViewById(R.id.reapply));
        assertEquals(Loan_Level_Apply_Activity.class.getName(), reapply.getComponent().getClassName());
        // The reapply intent carries check_esign "1" to the level screen.
        assertEquals("1", reapply.getStringExtra("check_esign"));

        // The new level is chosen over the API with the token the app saved at sign-in, which
        // leaves the server's eSign flag false.
        journey.take("level", phone, Profile.getProfile().getTokken());
        assertTrue(journey.server.state(phone).contains("\"eSign\":false"));
        // The refresh picks up the new loan: in the same pass it shows the documents dialog and
        // starts the esign screen.
        pull(home);
        Dialog docs = docsDialog();
        assertEquals(List.of("Keep these documents ready for verification:", "Aadhaar card", "PAN card", "Last 3 months' bank statement"),
                AppHost.texts(docs.getWindow().getDecorView()).subList(0, 4));
        assertEquals(Esign_Activity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Profile.getProfile().getStatusEsign());
        // After five seconds of main-looper time the documents dialog must have closed by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(docs.isShowing());
    }

    @Test
    public void refreshReopensTheSelfieStepTheServerReset() throws Exception {
        String phone = "9811000003";
        journey.upTo(phone, "done");
        Activity home = home(phone);
        // The server clears the face match flag only after Home has loaded, so only the refresh
        // can notice it.
        journey.server.resetStep(phone, "faceMatchStatus");
        pull(home);
        // The refresh sends the user back to the selfie upload screen and stores the step flags
        // from the server: face match false, Aadhaar still true.
        assertEquals(UploadAddharCard.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Profile.getProfile().getStatusfaceMatchStatus());
        assertTrue(Profile.getProfile().getStatusAdharcard());
    }

    @Test
    public void loanHistoryListsThePaymentsSuccessGreenOthersRed() throws Exception {
        String phone = "9811000004";
        String token = journey.upTo(phone, "done");
        // Two payments are made: 100 is marked paid and 50 is left pending, so collected counts
        // only the 100.
        journey.call("POST", "rsa-url", token, "amount", "100", "extand", "0");
        journey.server.markPaid(journey.server.lastOrderId(phone));
        journey.call("POST", "rsa-url", token, "amount", "50", "extand", "0");
        Activity history = AppHost.start(tap(home(phone).findViewById(R.id.loan_history)));
        RecyclerView rows = history.findViewById(R.id.loan_recy);
        JSONObject loan = loan(phone);
        assertEquals(100, loan.getLong("collected"));
        // Row 0 is the later, unpaid 50 payment and row 1 the earlier 100; the first three texts
        // are the loan number, the order id and the amount.
        assertEquals(List.of("Loan No : " + loan.getString("loan_no"), "TXN ID : " + journey.server.lastOrderId(phone), "Amount : 50"),
                AppHost.texts(row(rows, 0)).subList(0, 3));
        assertTrue(AppHost.texts(row(rows, 0)).contains("Due Amount : " + loan.getLong("due_amount")));
        assertStatus(row(rows, 0), "Unpaid", R.color.red);
        assertTrue(AppHost.texts(row(rows, 1)).contains("Amount : 100"));
        assertStatus(row(rows, 1), "Success", R.color.green);
    }

    @Test
    public void notificationsListTheUsersSteps() throws Exception {
        String phone = "9811000005";
        journey.upTo(phone, "done");
        Activity notes = AppHost.start(tap(home(phone).findViewById(R.id.bottom_view).findViewById(R.id.notification)));
        List<String> first = AppHost.texts(row(notes.findViewById(R.id.loan_recy), 0));
        assertEquals("Loan disbursed", first.get(0));
        assertTrue(first.get(1).contains("of loan " + loan(phone).getString("loan_no") + " is sent to your bank account"));
        // The regex fixes only the shape: two digits, two digits and four digits joined by dashes,
        // then an hh:mm time.
        assertTrue(first.get(2).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d"));
    }

    @Test
    public void helpDeskQuestionsOpenTheirAnswers() throws Exception {
        String phone = "9811000006";
        journey.upTo(phone, "done");
        Activity help = AppHost.start(tap(home(phone).findViewById(R.id.bottom_view).findViewById(R.id.navigation_chat)));
        // Each entry holds the question's view id, its string and its answer string; the first and
        // the tenth questions are checked.
        for (int[] qa : new int[][] {{R.id.q1, R.string.q1, R.string.a1}, {R.id.q10, R.string.q10, R.string.a10}}) {
            help.findViewById(qa[0]).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            // The sheet's texts must be exactly the question and then the answer, with nothing
            // else.
            assertEquals(List.of(help.getString(qa[1]), help.getString(qa[2])), AppHost.texts(sheet.getWindow().getDecorView()));
        }
    }

    /** Signs in a user and waits until Home has shown both answers. */
    private Activity home(String phone) {
        // signIn follows wherever login leads, so every user passed here must have steps that land
        // on Home_VIew_Activity.
        Activity home = journey.signIn(phone);
        assertEquals(Home_VIew_Activity.class, home.getClass());
        settle();
        return home;
    }

    private JSONObject loan(String phone) throws Exception {
        // Reads index 0 of the loans array in the server's JSON state for the phone.
        return new JSONObject(journey.server.state(phone)).getJSONArray("loans").getJSONObject(0);
    }

    /**
     * Waits, up to the 20_000 limit given to waitFor, until none of the dialogs shown so far is a
     * Progress dialog that is still showing; when no such dialog is up, it returns at once.
     */
    static void settle() {
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Progress && d.isShowing()), 20_000);
    }

    /** Pulls the screen down: the swipe's refresh listener runs as it would at the end of the gesture. */
    static void pull(Activity activity) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private mListener field, and reading it by
        // reflection avoids simulating the gesture; getDeclaredField throws NoSuchFieldException
        // if the class has no field by that name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.autores))).onRefresh();
        settle();
    }

    /** Clicks a view; the activity it started, or null. */
    static Intent tap(View view) {
        view.performClick();
        // getNextStartedActivity removes and returns the oldest started intent not yet read, or
        // null when none is queued.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, View view) {
        // Class names are compared because the intent carries only the component's name.
        assertEquals(screen.getName(), tap(view).getComponent().getClassName());
    }

    /** Row i of a list once its answer has come (scrolled into view). */
    static View row(RecyclerView list, int i) {
        // Waits until the adapter exists and holds more than i items; for example i = 1 needs at
        // least two rows.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > i, 20_000);
        list.scrollToPosition(i);
        // 100 ms of main-looper time lets the scroll lay out and bind the row before its holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static Dialog docsDialog() {
        // Returns the first showing dialog whose layout has a point1 view, or null when there is
        // none.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.point1) != null).findFirst().orElse(null);
    }

    private static void assertStatus(View row, String status, int color) {
        TextView text = row.findViewById(R.id.status_payment);
        assertEquals(status, text.getText().toString().trim());
        // The colour resource is resolved against the row's context so it compares as the same int
        // the TextView reports.
        assertEquals(ContextCompat.getColor(row.getContext(), color), text.getCurrentTextColor());
    }
}
