/*
 * Starts and stops a LenderServer around each test as a JUnit ExternalResource, and walks a user
 * through onboarding by calling the server's HTTP endpoints the way the app does. upTo logs the
 * user in and then hands each step name to take in STEPS order. take turns one step into its
 * requests, reading OTPs, order ids and mandate ids back from the server. call and multipart build
 * request bodies and pass them to send, which returns the parsed JSON answer or fails with an
 * AssertionError. signIn instead drives the app's own login screen.
 */
package com.solberen.loan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.bridenia.activtyfiles.LoginActivityN;
import host.AppHost;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;
import lender.LenderServer;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The lender stand-in for one test (a @Rule: Robolectric installs Conscrypt before rules run), and a user's way
 * through onboarding over the stand-in's own endpoints, so that a test starts at the step it tests.
 */
public class Journey extends ExternalResource {
    /** The onboarding steps in the order Utility.goScreen takes them. */
    public static final List<String> STEPS = List.of("prime", "aadhaar", "pan", "overview", "selfie", "company", "credit",
            "level", "bank", "video", "eligibility", "mandate", "esign");
    /**
     * An Aadhaar number is built from the first two digits of this constant and the 10-digit
     * phone, giving 12 digits; for example 9811000001 gives 239811000001, so each test phone has
     * its own number.
     */
    public static final String AADHAAR = "234567890123";
    /**
     * Assigned in before and stopped in after, so it is usable only while a test runs.
     */
    public LenderServer server;
    /** Set before upTo: the user is self-employed, so the loan is one repayment (bitsyy_status "2") instead of two EMIs. */
    public boolean selfEmployed;

    @Override
    protected void before() {
        // Each test gets a new LenderServer instance.
        server = new LenderServer().start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Logs the user in on the stand-in and takes every step before the given one ("done": all); returns the token. */
    public String upTo(String phone, String step) throws Exception {
        call("POST", "send-login-otp", null, "phone", phone);
        // The login OTP is read back from the server, and the token comes from the answer of
        // verify-login-otp.
        String token = call("POST", "verify-login-otp", null, "phone", phone, "otp", server.lastOtp(phone)).getString("token");
        // Only the steps before the named one are taken: "level" has index 7, so prime through
        // credit run, and "done" runs all 13. A name not in STEPS gives indexOf -1, and subList
        // then throws IndexOutOfBoundsException.
        for (String s : STEPS.subList(0, step.equals("done") ? STEPS.size() : STEPS.indexOf(step))) take(s, phone, token);
        return token;
    }

    /**
     * The token goes with every request here except the premium-url call and the video upload.
     */
    public void take(String step, String phone, String token) throws Exception {
        switch (step) {
            case "prime":
                call("POST", "premium-url", null, "phone", phone);
                // The premium order is marked paid on the server right after it is created, so no
                // payment screen is involved.
                server.markPaid(server.lastOrderId(phone));
                break;
            case "aadhaar":
                call("POST", "send-aadhaar-otp", token, "aadhaar_number", AADHAAR.substring(0, 2) + phone);
                call("POST", "verify-aadhaar-otp", token, "aadhaar_number", AADHAAR.substring(0, 2) + phone, "otp", server.lastOtp(phone));
                break;
            case "pan":
                // "ABCDE", the phone's last four digits and "F" make a ten-character PAN; for
                // example 9811000001 gives ABCDE0001F.
                call("POST", "pancardVerify", token, "pan_number", "ABCDE" + phone.substring(6) + "F", "phone", phone);
                break;
            case "overview":
                String email = "user" + phone + "@mail.example";
                call("POST", "send-email-otp", token, "email", email);
                // The email OTP is looked up by the email address, not by the phone.
                call("POST", "verify-email-otp", token, "email", email, "otp", server.lastOtp(email));
                call("POST", "customer-details", token, "email", email, "reference_number1", "9000000001",
                        "reference_number2", "9000000002", "reference_address", "12 MG Road, Pune");
                break;
            case "selfie":
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // An 8 by 8 RGB image with one white pixel at (3, 3) is written as PNG and sent
                // Base64-encoded as the selfie.
                BufferedImage face = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                face.setRGB(3, 3, 0xffffff);
                ImageIO.write(face, "png", png);
                call("POST", "FaceMatchApi", token, "image_person", Base64.getEncoder().encodeToString(png.toByteArray()));
                break;
            case "company":
                // Self-employed users send business fields with a Current account, and the
                // salaried branch sends employer and salary fields with a Savings account; both
                // upload the same statement bytes.
                if (selfEmployed) {
                    multipart("company-details", token, "bank_statement", "%PDF-1.4 statement".getBytes(StandardCharsets.ISO_8859_1),
                            "employment_type", "self_employed", "business_name", "Asha Stores", "business_income", "40000",
                            "income_salary_account", "123456789012", "bank_type", "Current");
                    break;
                }
                multipart("company-details", token, "bank_statement", "%PDF-1.4 statement".getBytes(StandardCharsets.ISO_8859_1),
                        "employment_type", "salaried", "company_name", "Acme Pvt Ltd", "company_address", "Pune", "designation",
                        "Clerk", "salary", "40000", "salary_date", "5", "working_since", "2020", "working_day", "Mon-Fri",
                        "company_type", "Private Limited", "income_salary_account", "123456789012", "bank_type", "Savings");
                break;
            case "credit":
                call("POST", "credit-score", token);
                break;
            case "level":
                // The first level in the data of loan-label supplies the amounts and dates that
                // are copied into the mandate data.
                JSONObject level = call("GET", "loan-label", token).getJSONArray("data").getJSONObject(0);
                if (selfEmployed) {
                    // bitsyy_status "2" sends one repayment amount and one due date.
                    call("POST", "e-mandate-data-save", token, "bitsyy_status", "2", "loan_amount", level.getString("loan_amount"), "repayment_amount_on_due_date",
                            level.getString("repayment_amount_on_due_date"), "loan_due_date", level.getString("loan_due_date"));
                    break;
                }
                // bitsyy_status "1" sends the two EMI amounts and due dates of the level.
                call("POST", "e-mandate-data-save", token, "bitsyy_status", "1", "loan_amount", level.getString("loan_amount"),
                        "emi_1_amount", level.getString("emi_1_amount"), "emi_1_due_date", level.getString("emi_1_due_date"),
                        "emi_2_amount", level.getString("emi_2_amount"), "emi_2_due_date", level.getString("emi_2_due_date"));
                break;
            case "bank":
                // The first net-banking bank from get-banks-ip is used, and its code also builds
                // the IFSC: a four-letter code followed by 0001234 gives 11 characters.
                JSONObject bank = call("POST", "get-banks-ip", token, "authentication_mode", "netBanking").getJSONArray("BankList").getJSONObject(0);
                call("POST", "bank-details", token, "bank_name", bank.getString("bank_name"), "bank_code", bank.getString("bank_code"),
                        "eNach_auth_mode", "netBanking", "account_type", "SAVINGS", "ifsc", bank.getString("bank_code") + "0001234",
                        "account_number", "123456789012", "account_holder_name", "Asha Verma");
                break;
            case "video":
                // The KYC video is sent without a token; the phone field names the user.
                multipart("kyc-video", null, "kyc_video", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'}, "phone", phone);
                break;
            case "eligibility":
                call("GET", "get-bank-statement", token);
                break;
            case "mandate":
                call("POST", "e-mandate-torvenor", token);
                // The server is told the mandate succeeded before the status is asked for, so
                // get-emandate-status-torvenor reports success.
                server.setMandateStatus(server.mandateId(phone), "success");
                call("POST", "get-emandate-status-torvenor", token, "emandate_id", server.mandateId(phone));
                break;
            case "esign":
                // eSignRequestPdf gives the reference_doc_id that the OTP verification has to
                // quote.
                String ref = call("GET", "eSignRequestPdf", token).getJSONObject("data").getString("reference_doc_id");
                String aadhaar = AADHAAR.substring(0, 2) + phone;
                call("POST", "send-esign-aadhar-otp", token, "aadhaar_no", aadhaar);
                // The esign OTP is looked up by phone, even though it was requested for the
                // Aadhaar number.
                call("POST", "verify-esign-aadhar-otp", token, "aadhaar_no", aadhaar, "otp", server.lastOtp(phone), "reference_doc_id", ref);
                break;
            default:
                // Any name outside the cases above is refused.
                throw new IllegalArgumentException(step);
        }
    }

    /** Logs in through the app's own login screen, as a person would; returns the screen it goes on to. */
    public Activity signIn(String phone) {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivityN.class));
        // The same btnSign button first requests the OTP and, once otpview shows, submits it.
        View button = login.findViewById(R.id.btnSign);
        ((EditText) login.findViewById(R.id.mobileEdit)).setText(phone);
        button.performClick();
        View otpView = login.findViewById(R.id.otpview);
        AppHost.waitFor(() -> otpView.getVisibility() == View.VISIBLE, 60_000);
        ((EditText) login.findViewById(R.id.otpEdit)).setText(server.lastOtp(phone));
        button.performClick();
        // Sign-in ends when the login screen finishes; follow then returns the screen the app
        // chose, which depends on how far the user's steps have gone.
        AppHost.waitFor(login::isFinishing, 60_000);
        return AppHost.follow(login);
    }

    /** A call on the lender stand-in (lender.example) as the app makes it; the answer's JSON, whatever its status. */
    public JSONObject call(String method, String path, String token, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            // Pairs are read as name then value; names are written as given and values are
            // URL-encoded, so a value "a b,c" goes as a+b%2Cc. A form of odd length throws
            // ArrayIndexOutOfBoundsException on the missing value.
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        return send(method, path, token, "application/x-www-form-urlencoded", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public JSONObject multipart(String path, String token, String file, byte[] content, String... form) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < form.length; i += 2) {
            // Each form field is its own part, delimited by the fixed boundary B.
            out.write(("--B\r\nContent-Disposition: form-data; name=\"" + form[i] + "\"\r\n\r\n" + form[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The file part comes last; its name and filename are both the file argument, its bytes
        // are raw and it has no Content-Type of its own.
        out.write(("--B\r\nContent-Disposition: form-data; name=\"" + file + "\"; filename=\"" + file + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        out.write("\r\n--B--\r\n".getBytes(StandardCharsets.UTF_8));
        return send("POST", path, token, "multipart/form-data; boundary=B", out.toByteArray());
    }

    private JSONObject send(String method, String path, String token, String type, byte[] body) throws Exception {
        // The path is appended to the server's /api/ base over HTTPS.
        HttpURLConnection c = (HttpURLConnection) new URL("https://lender.example/api/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-Requested-With", "XMLHttpRequest");
        // The token goes as the bare Authorization value, with no scheme word in front of it.
        if (token != null) c.setRequestProperty("Authorization", token);
        // Only POST writes a body and a Content-Type; a GET sends neither.
        if (method.equals("POST")) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        // Answers with HTTP status 400 or higher are read from the error stream, so their JSON can
        // still be parsed and reported.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // optBoolean gives false when status is missing, so any answer without status true
            // fails the test, with the whole JSON in the message.
            if (!answer.optBoolean("status")) throw new AssertionError(path + " refused: " + answer);
            return answer;
        }
    }
}
