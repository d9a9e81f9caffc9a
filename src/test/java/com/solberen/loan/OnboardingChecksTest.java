/*
 * Exercises the onboarding checks that follow sign-in: selfie capture with face match, company
 * details with a bank statement PDF, the credit score result and loan eligibility. Each test first
 * has the Journey rule bring a phone's user to a given step with upTo, then signs in and expects
 * that step's screen. Camera and file picker results are injected through Robolectric shadows.
 * Outcomes are checked in three places: toasts and screen text, the Profile flags the app stores,
 * and the JSON state the server keeps per phone number. Some tests post company details straight
 * to the server to control what the credit and eligibility checks see.
 */
package com.solberen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.Profile;
import Utils.Progress;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.bridenia.activtyfiles.Bank_Activity;
import com.bridenia.activtyfiles.CompanyActivity;
import com.bridenia.activtyfiles.Credit_Score_Activity;
import com.bridenia.activtyfiles.EmandateActivity;
import com.bridenia.activtyfiles.Loan_Level_Apply_Activity;
import com.bridenia.activtyfiles.LoginActivityN;
import com.bridenia.activtyfiles.RejectActivity;
import com.bridenia.activtyfiles.UploadAddharCard;
import host.AppHost;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Selfie match, company details, credit score and loan eligibility, each run from the screen the app opens. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingChecksTest {
    /**
     * A minimal PDF with only a catalog and a trailer, written as ISO-8859-1 so each character
     * becomes one byte. The locked-statement test inserts an Encrypt entry into its trailer so the
     * statement reads as password protected.
     */
    static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    @Rule
    public Journey journey = new Journey();

    @Test
    public void selfieFromTheCameraIsMatchedAfterTheCameraIsAllowedAndABlankOneIsRefused() throws Exception {
        // upTo readies this phone's user at the selfie step, so signing in opens UploadAddharCard
        // directly, as the next assertion checks.
        journey.upTo("9100000001", "selfie");
        Activity screen = journey.signIn("9100000001");
        assertEquals(UploadAddharCard.class, screen.getClass());
        // The first tap on the selfie field shows a dialog; its button triggers the CAMERA
        // permission request. Camera and image-read permissions are then granted to the whole
        // application.
        screen.findViewById(R.id.Pancard_nuber).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.button_smt).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);

        // The front card image comes back as a bitmap in the data extra and must appear unchanged
        // in the aadhar_fnt preview.
        screen.findViewById(R.id.font_adddhaar).performClick();
        Bitmap card = picture(false);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", card));
        assertEquals(card, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.aadhar_fnt)).getDrawable()).getBitmap());
        // Submitting before any selfie is refused, and a cancelled camera result gets its own
        // message.
        screen.findViewById(R.id.button_smt).performClick();
        assertEquals("Please Upload Selfie photo", ShadowToast.getTextOfLatestToast());
        shadowOf(screen).receiveResult(camera(screen), Activity.RESULT_CANCELED, null);
        assertEquals("Please take selfie", ShadowToast.getTextOfLatestToast());
        // A uniform gray picture is refused as unclear, and the server's faceMatchStatus stays
        // false.
        snap(screen, picture(true));
        assertEquals("Please upload a clear photo of your face", ShadowToast.getTextOfLatestToast());
        assertFalse(state("9100000001").getBoolean("faceMatchStatus"));

        // The gradient picture passes the match: the app stores the flag in Profile and opens
        // CompanyActivity, and the server keeps a non-empty selfie.
        snap(screen, picture(false));
        assertEquals("Face matched successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(Profile.getProfile().getStatusfaceMatchStatus());
        assertEquals(CompanyActivity.class, AppHost.follow(screen).getClass());
        assertTrue(state("9100000001").getBoolean("faceMatchStatus"));
        assertTrue(state("9100000001").getInt("selfie_bytes") > 0);
    }

    @Test
    public void companyDetailsWithTheStatementAreSavedAndAnEmptyCompanyNameIsRefused() throws Exception {
        journey.upTo("9100000002", "company");
        Activity screen = journey.signIn("9100000002");
        assertEquals(CompanyActivity.class, screen.getClass());
        // Fields and ids are paired by index; the empty first entry leaves the company name blank
        // so the first submit is refused.
        String[] fields = {"", "MG Road, Pune", "Clerk", "40000", "5", "2020", "6", "123456789012"};
        int[] ids = {R.id.copmpany_name, R.id.copmpany_address, R.id.designation, R.id.current_salary, R.id.Salary_Date,
            R.id.Workingsince, R.id.working_day, R.id.income_salary_account};
        for (int i = 0; i < ids.length; i++) ((EditText) screen.findViewById(ids[i])).setText(fields[i]);
        // Item 0 of the company type list is saved as Private Limited, as the last assertion of
        // this test checks.
        pick(screen, R.id.companytype, 0);
        pick(screen, R.id.bank_type, 0);
        // The statement is written into the app's files directory so a file Uri to it can be
        // returned as the GET_CONTENT picker's result.
        File pdf = new File(screen.getFilesDir(), "march.pdf");
        Files.write(pdf.toPath(), PDF.getBytes(StandardCharsets.ISO_8859_1));
        screen.findViewById(R.id.bankpdf).performClick();
        IntentForResult get = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, get.intent.getAction());
        shadowOf(screen).receiveResult(get.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Clearing started activities means later checks of started activities see only what the
        // submit opens, not the picker.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        screen.findViewById(R.id.btnSignbtnbtn).performClick();
        // With the name empty, the form shows a general toast and a Required error on the field
        // itself, and the server's CompanyDetailsStatus stays false.
        assertEquals("Please fill all the required details", ShadowToast.getTextOfLatestToast());
        assertEquals("Required", ((EditText) screen.findViewById(R.id.copmpany_name)).getError().toString());
        assertFalse(state("9100000002").getBoolean("CompanyDetailsStatus"));

        ((EditText) screen.findViewById(R.id.copmpany_name)).setText("Acme Pvt Ltd");
        screen.findViewById(R.id.btnSignbtnbtn).performClick();
        // The valid submit goes through the server, so the test waits for the screen to finish
        // before following it to the credit score step.
        AppHost.waitFor(screen::isFinishing, 20_000);
        assertTrue(Profile.getProfile().getStatusCompanyDetailsStatus());
        assertEquals(Credit_Score_Activity.class, AppHost.follow(screen).getClass());
        JSONObject state = state("9100000002");
        assertTrue(state.getBoolean("CompanyDetailsStatus"));
        assertEquals("Acme Pvt Ltd", state.getJSONObject("company").getString("company_name"));
        assertEquals("Private Limited", state.getJSONObject("company").getString("company_type"));
    }

    @Test
    public void goodCreditScoreOpensTheLoanLevels() throws Exception {
        journey.upTo("9100000003", "credit");
        Activity screen = journey.signIn("9100000003");
        assertEquals(Credit_Score_Activity.class, screen.getClass());
        // With the details upTo supplies, the server scores 740, which finishes the screen and
        // opens Loan_Level_Apply_Activity.
        screen.findViewById(R.id.button_smt).performClick();
        AppHost.waitFor(screen::isFinishing, 20_000);
        assertTrue(Profile.getProfile().getStatuscreditscoreStatus());
        assertEquals(Loan_Level_Apply_Activity.class, AppHost.follow(screen).getClass());
        assertTrue(state("9100000003").getBoolean("CreditscoreStatus"));
        assertEquals("740", state("9100000003").getString("score"));
    }

    @Test
    public void middlingCreditScoreWaitsForReviewAndALowOneExits() throws Exception {
        // creditScreen posts self-employed details with a business income of 20000, which the
        // server scores 660. That middling score shows as Under review and does not finish the
        // screen.
        Activity review = creditScreen("9100000004", "20000");
        review.findViewById(R.id.button_smt).performClick();
        Button button = review.findViewById(R.id.button_smt);
        AppHost.waitFor(() -> button.getText().toString().equals("Let's Go"), 20_000);
        assertEquals("Under review", text(review, R.id.title_message));
        assertEquals("660", text(review, R.id.credit_score));
        // Pressing Let's Go while under review leaves the screen open, and the server keeps
        // CreditscoreStatus false.
        button.performClick();
        assertFalse(review.isFinishing());
        assertFalse(state("9100000004").getBoolean("CreditscoreStatus"));

        // An income of 5000 scores 630, which turns the button to Exit; pressing it leads back to
        // the login screen.
        Activity low = creditScreen("9100000005", "5000");
        Button exit = low.findViewById(R.id.button_smt);
        exit.performClick();
        AppHost.waitFor(() -> exit.getText().toString().equals("Exit"), 20_000);
        assertEquals("Your credit score is too low for a loan now.", text(low, R.id.messageshow));
        assertEquals("630", state("9100000005").getString("score"));
        exit.performClick();
        assertEquals(LoginActivityN.class, AppHost.follow(low).getClass());
    }

    @Test
    public void eligibleUserGoesOnToTheEmandate() throws Exception {
        // At the eligibility step the app opens RejectActivity. Its button first runs the check
        // and then, relabelled Let's Go, moves on.
        journey.upTo("9100000006", "eligibility");
        Activity screen = journey.signIn("9100000006");
        assertEquals(RejectActivity.class, screen.getClass());
        Button button = screen.findViewById(R.id.button_smt);
        button.performClick();
        AppHost.waitFor(() -> button.getText().toString().equals("Let's Go"), 20_000);
        assertEquals("You are eligible!", text(screen, R.id.title_message));
        // An eligible result sets both Profile values to the string 1 and marks the bank statement
        // as accepted on the server.
        assertEquals("1", Profile.getProfile().getBitsyySalary());
        assertEquals("1", Profile.getProfile().getBitsyyCash());
        assertTrue(state("9100000006").getBoolean("BankStatementStatus"));
        button.performClick();
        assertTrue(Profile.getProfile().Check_loan_elgibilty());
        assertEquals(EmandateActivity.class, AppHost.follow(screen).getClass());
    }

    @Test
    public void lockedStatementAsksForARetryAndAStatementOfAnotherBankChangesTheBank() throws Exception {
        // upTo returns the user's token, which company uses to overwrite the saved statement with
        // a copy carrying an Encrypt entry.
        String token = journey.upTo("9100000007", "eligibility");
        company(token, PDF.replace("/Root", "/Encrypt 2 0 R/Root"), "123456789012", "40000");
        Activity locked = journey.signIn("9100000007");
        Button retry = locked.findViewById(R.id.button_smt);
        retry.performClick();
        AppHost.waitFor(() -> retry.getText().toString().equals("Retry"), 20_000);
        String message = text(locked, R.id.messageshow);
        assertTrue(message, message.contains("password protected"));
        // While the statement is locked, pressing Retry repeats the message as a toast and keeps
        // the screen open.
        retry.performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(locked.isFinishing());
        // The statement is replaced only once no Progress dialog is showing; the Retry after that
        // must reach Let's Go.
        AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof Progress && d.isShowing()), 20_000);
        company(Profile.getProfile().getTokken(), PDF, "123456789012", "40000");
        retry.performClick();
        AppHost.waitFor(() -> retry.getText().toString().equals("Let's Go"), 20_000);

        token = journey.upTo("9100000008", "eligibility");
        // An income account given as a bank name rather than the number used elsewhere makes the
        // check ask for other bank details. Accepting clears the bank details flag in Profile and
        // opens Bank_Activity.
        company(token, PDF, "Canara Bank", "40000");
        Activity other = journey.signIn("9100000008");
        Button change = other.findViewById(R.id.button_smt);
        change.performClick();
        AppHost.waitFor(() -> change.getText().toString().equals("CHANGE BANK DETAILS"), 20_000);
        assertTrue(text(other, R.id.messageshow).contains("Please add the bank account your income is paid into."));
        assertFalse(state("9100000008").getBoolean("BankStatementStatus"));
        change.performClick();
        assertFalse(Profile.getProfile().getStatusbankDetailsStatus());
        assertEquals(Bank_Activity.class, AppHost.follow(other).getClass());
    }

    /**
     * Posts company details with the given income after readying the company step, so the next
     * sign-in opens the credit score screen with a score the income decides.
     */
    private Activity creditScreen(String phone, String income) throws Exception {
        company(journey.upTo(phone, "company"), PDF, "123456789012", income);
        Activity screen = journey.signIn(phone);
        assertEquals(Credit_Score_Activity.class, screen.getClass());
        return screen;
    }

    /**
     * Sends the company-details form as multipart: the statement file part comes first, followed
     * by alternating keys and values. Employment type is self_employed for every caller.
     */
    private void company(String token, String pdf, String account, String income) throws Exception {
        journey.multipart("company-details", token, "bank_statement", pdf.getBytes(StandardCharsets.ISO_8859_1), "employment_type",
            "self_employed", "business_name", "Asha Stores", "business_income", income, "income_salary_account", account, "bank_type", "Savings");
    }

    /**
     * The server hands back state as a JSON string, which is parsed here so tests can read typed
     * fields.
     */
    private JSONObject state(String phone) throws Exception {
        return new JSONObject(journey.server.state(phone));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the selfie field, which opens the camera; returns the camera's request. */
    private static Intent camera(Activity screen) {
        screen.findViewById(R.id.Pancard_nuber).performClick();
        IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        // The tap must launch image capture directly, since camera permission was granted earlier
        // in the test.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        return capture.intent;
    }

    /** Takes a picture with the camera and sends it. */
    private static void snap(Activity screen, Bitmap thumbnail) {
        shadowOf(screen).receiveResult(camera(screen), Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        // Clearing started activities keeps the camera intent from being taken as the next screen
        // later.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Counting toasts before submitting lets the wait end on the first new toast, whatever its
        // text; the caller checks the text itself.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.button_smt).performClick();
        AppHost.waitFor(() -> ShadowToast.shownToastCount() > toasts, 20_000);
    }

    private static Bitmap picture(boolean blank) {
        // The pictures are 64 by 64. A blank picture is uniform gray. Otherwise red grows with the
        // column and green with the row, in steps of 4. For example, pixel 130 (row 2, column 2)
        // is rgb(8, 8, 128), and pixel 4095 is rgb(252, 252, 128).
        int[] px = new int[64 * 64];
        for (int i = 0; i < px.length; i++) px[i] = blank ? Color.GRAY : Color.rgb(i % 64 * 4, i / 64 * 4, 128);
        return Bitmap.createBitmap(px, 64, 64, Bitmap.Config.ARGB_8888);
    }

    private static void pick(Activity screen, int id, int item) {
        // Tapping the field opens a dialog holding list_view; the item is clicked by position,
        // with the position also passed as its id.
        screen.findViewById(id).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_view)).performItemClick(null, item, item);
    }
}
