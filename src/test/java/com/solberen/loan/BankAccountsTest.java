/*
 * Robolectric tests that drive the bank-account list and the new-account form through their real
 * widgets and dialogs. After each step they check both the screens and the bank_details array
 * stored by Journey's server for that phone. Each test uses its own phone number, so their stored
 * accounts do not mix. bankList reaches the list from Home, submit fills the form as a person
 * would, act ticks a row and presses a revealed button, and banks reads the stored array.
 */
package com.solberen.loan;

import static com.solberen.loan.HomeTest.settle;
import static com.solberen.loan.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.bridenia.activtyfiles.Home_VIew_Activity;
import host.AppHost;
import java.util.List;
import lender.LenderServer;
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
public class BankAccountsTest {
    @Rule public Journey journey = new Journey();

    @Test
    public void newBankChecksTheAccountAndAddsASecondOne() throws Exception {
        String phone = "9822000001";
        journey.upTo(phone, "done");
        Activity list = bankList(journey.signIn(phone));
        // The one account set up by upTo shows as row 0, with its default label.
        assertEquals(List.of("State Bank of India", "Asha Verma", "123456789012", "SBIN0001234", "Default account"), AppHost.texts(row(list, 0)));
        Intent add = tap(list.findViewById(R.id.add_button));
        // Tapping add closes the list; the form is then started from the Intent that tap returned.
        assertTrue(list.isFinishing());
        Activity form = AppHost.start(add);
        TextView number = form.findViewById(R.id.helpnumber);
        assertEquals(List.of(LenderServer.HELP1, LenderServer.HELP2, LenderServer.HELP3), AppHost.texts(form.findViewById(R.id.helplayout)));
        // Of the three help numbers shown, the helpnumber view is the one that dials HELP2.
        Intent dial = tap(number);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + LenderServer.HELP2, dial.getDataString());

        // The account and its confirmation differ only in the last digit, so the form stops with a
        // toast.
        submit(form, "HDFC Bank", "HDFC0004321", "223344556677", "223344556670");
        assertEquals("Account Number not match", ShadowToast.getTextOfLatestToast());
        // Picking the e-mandate type again leaves the form without a bank, so a bare submit asks
        // for one.
        form.findViewById(R.id.select_emen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.netbank).performClick();
        settle();
        form.findViewById(R.id.btnSignbtnbtn).performClick();
        assertEquals("Please Enter Bank Name", ShadowToast.getTextOfLatestToast());
        // The IFSC prefix does not match the chosen bank.
        submit(form, "HDFC Bank", "SBIN0004321", "223344556677", "223344556677");
        assertEquals("The IFSC code does not belong to HDFC Bank", ShadowToast.getTextOfLatestToast());
        // Details identical to those stored for row 0 raise a dialog, and the stored count stays
        // at 1.
        submit(form, "State Bank of India", "SBIN0001234", "123456789012", "123456789012");
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This bank account is already added."));
        assertEquals(1, banks(phone).length());

        // With valid details the form finishes and Home starts. The new account is appended at
        // index 1 as SAVINGS and not default.
        submit(form, "HDFC Bank", "HDFC0004321", "223344556677", "223344556677");
        assertTrue(form.isFinishing());
        assertEquals(Home_VIew_Activity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        JSONObject added = banks(phone).getJSONObject(1);
        assertEquals("HDFC Bank 223344556677 HDFC0004321 SAVINGS false", added.getString("bank_name") + " " + added.getString("account_number") + " "
                + added.getString("ifsc") + " " + added.getString("account_type") + " " + added.getBoolean("is_default"));
    }

    @Test
    public void aThirdAccountHidesAddAndARowSetsTheDefaultOrDeletes() throws Exception {
        String phone = "9822000002";
        String token = journey.upTo(phone, "done");
        // The second account is stored straight through the server API, so only the third goes
        // through the form.
        journey.call("POST", "bank-details", token, "bank_name", "HDFC Bank", "bank_code", "HDFC", "eNach_auth_mode", "netBanking",
                "account_type", "SAVINGS", "ifsc", "HDFC0004321", "account_number", "223344556677", "account_holder_name", "Asha Verma");
        Activity form = AppHost.start(tap(bankList(journey.signIn(phone)).findViewById(R.id.add_button)));
        submit(form, "ICICI Bank", "ICIC0005678", "334455667788", "334455667788");
        // After the submit, the Home activity it started is launched, and bankList walks from it
        // back to the list.
        Activity list = bankList(AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("ICICI Bank", ((TextView) row(list, 2).findViewById(R.id.bank_name)).getText().toString());
        // With three accounts, the add button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.add_button).getVisibility());
        assertEquals(3, banks(phone).length());

        // Row 2 is the newest account. Making it default moves the flag off row 0, both in storage
        // and in the defult labels.
        act(list, 2, R.id.btnSign);
        assertEquals("Default bank account updated.", ShadowToast.getTextOfLatestToast());
        assertTrue(banks(phone).getJSONObject(2).getBoolean("is_default") && !banks(phone).getJSONObject(0).getBoolean("is_default"));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.defult).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.defult).getVisibility());

        // Row 0 is no longer default, so it can be deleted. With two accounts left, add shows
        // again, and the old rows 1 and 2 move to 0 and 1.
        act(list, 0, R.id.delete_button);
        assertEquals("Bank account deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals("HDFC Bank ICICI Bank", banks(phone).getJSONObject(0).getString("bank_name") + " " + banks(phone).getJSONObject(1).getString("bank_name"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.add_button).getVisibility());
        // Row 1 is now the default account, so its delete is refused and two accounts remain.
        act(list, 1, R.id.delete_button);
        assertEquals("The default bank account can't be deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, banks(phone).length());
    }

    /** From Home (waiting for its answers) through the bottom navigation to the account list, once it is loaded. */
    private static Activity bankList(Activity home) {
        settle();
        Activity list = AppHost.start(tap(home.findViewById(R.id.bottom_view).findViewById(R.id.bank)));
        settle();
        return list;
    }

    private static View row(Activity list, int i) {
        return HomeTest.row(list.findViewById(R.id.bank_recy), i);
    }

    /** Ticks a row's box and clicks one of the buttons that shows. */
    private static void act(Activity list, int i, int button) {
        row(list, i).findViewById(R.id.check_bank).performClick();
        View shown = row(list, i).findViewById(button);
        // Fails the test if ticking the box did not reveal this button.
        assertTrue(shown.isShown());
        shown.performClick();
        // Callers read the toast right after this returns, so settle runs first.
        settle();
    }

    /** Fills NewBankActivity as a person would (type and bank picked from their lists) and submits it. */
    private static void submit(Activity form, String bank, String ifsc, String account, String confirm) {
        TextView type = form.findViewById(R.id.select_emen);
        // The type is picked only while the placeholder still shows, so later submits keep the
        // first choice.
        if (type.getText().toString().equals("Select E-mandate Type")) {
            type.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.netbank).performClick();
            settle();
        }
        form.findViewById(R.id.bankname).performClick();
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        // A linear search by exact name; the loop has no bound, so the bank must be offered by the
        // list.
        int at = 0;
        while (!banks.getAdapter().getItem(at).equals(bank)) at++;
        // The view, position and id all come from the found index, as a real tap on that row would
        // give.
        banks.performItemClick(banks.getAdapter().getView(at, null, banks), at, at);
        settle();
        ((EditText) form.findViewById(R.id.ifsccode)).setText(ifsc);
        ((EditText) form.findViewById(R.id.account_number)).setText(account);
        ((EditText) form.findViewById(R.id.con_account_number)).setText(confirm);
        ((EditText) form.findViewById(R.id.name_)).setText("Asha Verma");
        form.findViewById(R.id.btnSignbtnbtn).performClick();
        settle();
    }

    private JSONArray banks(String phone) throws Exception {
        // State is read fresh from the server on every call, so each assertion sees the last
        // action's effect; entries keep their stored order.
        return new JSONObject(journey.server.state(phone)).getJSONArray("bank_details");
    }
}
