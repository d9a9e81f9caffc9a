/*
 * Robolectric tests of the loan level screen and the bank details screen, each run against the
 * Journey rule's own LenderServer. A test takes onboarding over the API up to the step under test,
 * then signs in so that the app opens that step's screen. It drives the screen through click,
 * level and row, and checks the toasts, the next screen and the server's JSON state. Dialogs are
 * reached through ShadowDialog.getLatestDialog, so each lookup expects the dialog it wants to be
 * the last one shown. Network waits end when no Progress dialog is showing.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import Utils.Progress;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridenia.activtyfiles.Bank_Activity;
import com.bridenia.activtyfiles.EmandateActivity;
import com.bridenia.activtyfiles.Home_VIew_Activity;
import com.bridenia.activtyfiles.Loan_Level_Apply_Activity;
import com.bridenia.activtyfiles.VideoKyc;
import host.AppHost;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanApplyTest {
    @Rule
    public Journey journey = new Journey();

    @Test
    public void appliesForADayAtAnActiveLevel() throws Exception {
        // Stopping before level leaves the user on the level screen after sign-in.
        journey.upTo("9811100001", "level");
        Activity screen = journey.signIn("9811100001");
        assertEquals(Loan_Level_Apply_Activity.class, screen.getClass());
        RecyclerView levels = screen.findViewById(R.id.level_recy);
        // This picks level row 1, then the day at position 2 inside it; the ₹ 4000 on its sheet
        // must come back as amount 4000 on the server's loan.
        click(row(level(levels, 1).findViewById(R.id.day_recy), 2));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(sheet.getWindow().getDecorView()).contains("₹ 4000"));
        // The sheet's button opens a second dialog, whose Apply button is found by its text and
        // submits the loan.
        click(sheet.findViewById(R.id.btnSignbtnbtn));
        click(byText(ShadowDialog.getLatestDialog(), "Apply"));
        AppHost.waitFor(screen::isFinishing, 20_000);
        assertEquals("Your loan application is submitted.", ShadowToast.getTextOfLatestToast());
        // After the loan is submitted the app moves on to the bank details screen.
        assertEquals(Bank_Activity.class, AppHost.follow(screen).getClass());
        JSONObject state = new JSONObject(journey.server.state("9811100001"));
        assertEquals(4000, state.getJSONArray("loans").getJSONObject(0).getInt("amount"));
        assertTrue(state.getBoolean("loanLabelStatus"));
    }

    @Test
    public void aLockedLevelShowsItsDialogAndRefuses() throws Exception {
        journey.upTo("9811100002", "level");
        RecyclerView levels = journey.signIn("9811100002").findViewById(R.id.level_recy);
        // Level 3 is locked, so its frame_of_un overlay is visible.
        View locked = level(levels, 3).findViewById(R.id.frame_of_un);
        assertEquals(View.VISIBLE, locked.getVisibility());
        click(locked);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You are not eligible for this level."));
        // The refused tap must not create a loan on the server.
        assertEquals(0, new JSONObject(journey.server.state("9811100002")).getJSONArray("loans").length());

        // Binding a locked level and then an active one into the same holder checks that binding
        // sets the day list visible again instead of keeping the locked state.
        RecyclerView.Adapter adapter = levels.getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(levels, 0);
        adapter.bindViewHolder(reused, 3);
        adapter.bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.day_recy).getVisibility());
    }

    @Test
    public void aSelfEmployedUserGetsTheSingleRepaymentSheet() throws Exception {
        // Stops before company so that company-details can be sent as self-employed by hand;
        // selfEmployed is not set, since company and credit are sent directly here and the level
        // choice is left to the app.
        String token = journey.upTo("9811100003", "company");
        journey.multipart("company-details", token, "bank_statement", "%PDF-1.4".getBytes(StandardCharsets.ISO_8859_1),
                "employment_type", "self_employed", "business_name", "Asha Stores", "business_income", "80000",
                "income_salary_account", "123456789012", "bank_type", "Current");
        journey.call("POST", "credit-score", token);
        Activity screen = journey.signIn("9811100003");
        // The app opens the single-repayment sheet by itself, so the wait is for a dialog that has
        // a Repayment_amount view.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.Repayment_amount) != null, 20_000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("₹ 2060", ((TextView) sheet.findViewById(R.id.Repayment_amount)).getText().toString());
        click(sheet.findViewById(R.id.btnSignbtnbtn));
        click(byText(ShadowDialog.getLatestDialog(), "Apply"));
        AppHost.waitFor(screen::isFinishing, 20_000);
        JSONObject loan = new JSONObject(journey.server.state("9811100003")).getJSONArray("loans").getJSONObject(0);
        assertEquals("2", loan.getString("bitsyy_status"));
        // The ₹ 2060 on the sheet is stored as the loan total 2060, with bitsyy_status "2".
        assertEquals(2060, loan.getInt("total"));
    }

    @Test
    public void reapplyingFromHomeLetsTheMandateStatusPickTheNextScreen() throws Exception {
        String token = journey.upTo("9811100004", "done");
        String due = new JSONObject(journey.server.state("9811100004")).getJSONArray("loans").getJSONObject(0).getString("due_amount");
        // Paying the full due amount with no extand field, then marking the order paid, closes the
        // first loan.
        journey.call("POST", "rsa-url", token, "amount", due);
        journey.server.markPaid(journey.server.lastOrderId("9811100004"));
        Activity home = journey.signIn("9811100004");
        assertEquals(Home_VIew_Activity.class, home.getClass());
        View reapply = home.findViewById(R.id.reapply);
        AppHost.waitFor(reapply::isShown, 20_000);
        click(reapply);
        Activity screen = AppHost.follow(home);
        assertEquals("1", screen.getIntent().getStringExtra("check_esign"));
        // Level 0, day 0 on the reapply screen.
        click(row(level(screen.findViewById(R.id.level_recy), 0).findViewById(R.id.day_recy), 0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSignbtnbtn));
        click(byText(ShadowDialog.getLatestDialog(), "Apply"));
        AppHost.waitFor(screen::isFinishing, 20_000);
        // With check_esign "1", the e-mandate screen must be the next started activity.
        assertEquals(EmandateActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        JSONArray loans = new JSONObject(journey.server.state("9811100004")).getJSONArray("loans");
        // The reapplied loan is the second entry, and it already carries a mandate id.
        assertEquals(2, loans.length());
        assertFalse(loans.getJSONObject(1).getString("mandate_id").isEmpty());
    }

    @Test
    public void bankDetailsStoreTheChosenBanksAccount() throws Exception {
        // Stopping before bank opens the bank details screen at sign-in.
        journey.upTo("9811100005", "bank");
        Activity screen = journey.signIn("9811100005");
        // The search "hdf" must narrow the picker to one bank, whose name then fills the bankname
        // field.
        pickBank(screen, "hdf", "HDFC Bank");
        fill(screen, "HDFC0001234", "123456789012", "123456789012", "Asha Verma");
        click(screen.findViewById(R.id.btnSignbtnbtn));
        AppHost.waitFor(screen::isFinishing, 20_000);
        // Storing the account leads on to the video KYC screen.
        assertEquals(VideoKyc.class, AppHost.follow(screen).getClass());
        JSONObject state = new JSONObject(journey.server.state("9811100005"));
        JSONObject bank = state.getJSONArray("bank_details").getJSONObject(0);
        assertEquals("HDFC", bank.getString("bank_code"));
        assertEquals("123456789012", bank.getString("account_number"));
        assertTrue(state.getBoolean("bankDetailsStatus"));
    }

    @Test
    public void bankDetailsRefuseAMismatchABadIfscAndAnAccountAlreadyAdded() throws Exception {
        journey.upTo("9811100006", "bank");
        Activity screen = journey.signIn("9811100006");
        // The account is added over the API first, with the token the app saved, so the later
        // submit from the screen meets a duplicate.
        journey.call("POST", "bank-details", Profile.getProfile().getTokken(), "bank_name", "HDFC Bank", "bank_code", "HDFC", "eNach_auth_mode", "netBanking",
                "account_type", "SAVINGS", "ifsc", "HDFC0001234", "account_number", "555566667777", "account_holder_name", "Asha Verma");
        pickBank(screen, "hdf", "HDFC Bank");
        // Picking the mandate type again after a bank was chosen leaves the bank name empty, which
        // the next submit reports.
        click(screen.findViewById(R.id.select_emen));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.netbank));
        waitForNetwork();
        fill(screen, "HDFC0001234", "555566667777", "555566667777", "Asha Verma");
        click(screen.findViewById(R.id.btnSignbtnbtn));
        assertEquals("Please Enter Bank Name", ShadowToast.getTextOfLatestToast());
        pickBank(screen, "hdf", "HDFC Bank");
        // The confirmation differs from the account number in its last digit.
        fill(screen, "HDFC0001234", "555566667777", "555566667778", "Asha Verma");
        click(screen.findViewById(R.id.btnSignbtnbtn));
        assertEquals("Account Number not match", ShadowToast.getTextOfLatestToast());
        // A seven-character IFSC gives the IFSC message, which is read only after the progress
        // dialog has cleared.
        fill(screen, "HDFC123", "555566667777", "555566667777", "Asha Verma");
        click(screen.findViewById(R.id.btnSignbtnbtn));
        waitForNetwork();
        assertEquals("Please enter a valid IFSC code (e.g. SBIN0001234)", ShadowToast.getTextOfLatestToast());
        fill(screen, "HDFC0001234", "555566667777", "555566667777", "Asha Verma");
        click(screen.findViewById(R.id.btnSignbtnbtn));
        waitForNetwork();
        // The duplicate is refused in a dialog, the screen stays open and the server still holds a
        // single bank entry.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This bank account is already added."));
        assertFalse(screen.isFinishing());
        assertEquals(1, new JSONObject(journey.server.state("9811100006")).getJSONArray("bank_details").length());
    }

    /** The mandate type dialog (net banking), then the bank picker filtered by a search. */
    private static void pickBank(Activity screen, String search, String bank) {
        click(screen.findViewById(R.id.select_emen));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.netbank));
        // Choosing net banking loads the bank list, so the picker is opened only after that
        // request settles.
        waitForNetwork();
        click(screen.findViewById(R.id.bankname));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = picker.findViewById(R.id.list_view);
        // The picker must list seven banks before any search is typed.
        assertEquals(7, list.getAdapter().getCount());
        ((EditText) picker.findViewById(R.id.inputSearch)).setText(search);
        // The count is polled rather than read right after setText, and the wait ends when the
        // search leaves one item.
        AppHost.waitFor(() -> list.getAdapter().getCount() == 1, 5_000);
        ListAdapter adapter = list.getAdapter();
        // performItemClick needs a view for the item, so getView builds one with no recycled view.
        list.performItemClick(adapter.getView(0, null, list), 0, 0);
        // The bank name is checked only after any progress dialog has closed.
        waitForNetwork();
        assertEquals(bank, ((TextView) screen.findViewById(R.id.bankname)).getText().toString());
    }

    /**
     * Fills the four account fields but does not submit them.
     */
    private static void fill(Activity screen, String ifsc, String account, String confirm, String name) {
        ((EditText) screen.findViewById(R.id.ifsccode)).setText(ifsc);
        ((EditText) screen.findViewById(R.id.account_number)).setText(account);
        ((EditText) screen.findViewById(R.id.con_account_number)).setText(confirm);
        ((EditText) screen.findViewById(R.id.name_)).setText(name);
    }

    private static void waitForNetwork() {
        // Waits, up to the 20_000 limit given to waitFor, until none of the shown dialogs is a
        // Progress dialog that is still showing.
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Progress && d.isShowing()), 20_000);
    }

    /** A level's row, once loan-label has filled the list, scrolled into view. */
    private static View level(RecyclerView levels, int position) {
        // Waits for the adapter, scrolls the position into view, then polls row until a holder
        // exists; row returns null while the position is not laid out.
        AppHost.waitFor(() -> levels.getAdapter() != null, 20_000);
        levels.scrollToPosition(position);
        AppHost.waitFor(() -> row(levels, position) != null, 5_000);
        return row(levels, position);
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that has no laid-out holder.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static void click(View view) {
        view.performClick();
        // Every click in this class goes through here, so a waitFor call whose condition is
        // already true follows each one.
        AppHost.waitFor(() -> true, 0);
    }

    private static View byText(Dialog dialog, String text) {
        return byText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose trimmed text equals
     * text; buttons match too, since Button extends TextView. Returns null when nothing matches.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
