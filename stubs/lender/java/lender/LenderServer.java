/*
 * Stand-in for the lender's backend (the app's real server can't be had). One HTTPS router on 127.0.0.1:443 serves
 * lender.example, loans.example, loanapp.example and lendingportal.example alike, routed by the path after /api/.
 * State is in memory: users by phone, tokens, one-time passwords (logged to System.out and kept in messages()
 * instead of SMS / e-mail), step flags, profile, bank accounts, loans, payment orders, e-mandates, e-sign documents.
 * The payment gateway and the e-mandate / e-sign services are not rebuilt: orders stay UNPAID, mandates pending and
 * documents unsigned; only test code changes them (markPaid, setMandateStatus, signDocument).
 * TLS key: the PKCS12 file named by -Djavax.net.ssl.trustStore (password -Djavax.net.ssl.trustStorePassword),
 * with Conscrypt's TLS when that provider is installed (under Robolectric), else the JDK's.
 */
package lender;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import lender.Http.Reply;
import lender.Http.Req;
import lender.Model.Bank;
import lender.Model.Doc;
import lender.Model.Loan;
import lender.Model.Mandate;
import lender.Model.Order;
import lender.Model.User;

public final class LenderServer {
    /** Help desk lines every step screen shows (label, number dialled, hours). */
    public static final String HELP1 = "Need help? Call customer care", HELP2 = "18005720101", HELP3 = "Mon to Sat, 10 AM to 7 PM";
    public static final String PREMIUM_AMOUNT = "49";
    static final String PREMIUM_MESSAGE = "Become a prime member for Rs. 49 to unlock instant loans up to Rs. 10000.";
    /** Loan levels (rupees), day options, daily interest, and the banks (name, IFSC prefix) per e-mandate mode. */
    static final long[] LEVELS = {2000, 4000, 6000, 10000};
    static final int[] DAYS = {7, 15, 30};
    static final double DAILY = 0.001;
    static final String[][] BANKS = {{"State Bank of India", "SBIN"}, {"HDFC Bank", "HDFC"}, {"ICICI Bank", "ICIC"},
        {"Axis Bank", "UTIB"}, {"Kotak Mahindra Bank", "KKBK"}, {"Punjab National Bank", "PUNB"}, {"Bank of Baroda", "BARB"},
        {"Canara Bank", "CNRB"}, {"Union Bank of India", "UBIN"}, {"IDBI Bank", "IBKL"}, {"Yes Bank", "YESB"}, {"IndusInd Bank", "INDB"}};
    static final int NET_BANKS = 7; // netBanking: the first seven; eSign (Aadhaar): all
    static final List<String> COMPANY_TYPES = List.of("Private Limited", "Public Limited", "Government", "Partnership", "Proprietorship", "Other");

    static final String PHONE = "\\d{10}", OTP = "\\d{6}", AADHAAR = "\\d{12}", EMAIL = "[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}",
        PAN = "[A-Z]{5}[0-9]{4}[A-Z]", IFSC = "[A-Z]{4}0[A-Z0-9]{6}", ACCOUNT = "\\d{9,18}", NAME = "[A-Za-z][A-Za-z .']*",
        AMOUNT = "\\d+(\\.\\d+)?";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy"), TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>(), byToken = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Mandate> mandates = new HashMap<>();
    private final Map<String, Doc> docs = new HashMap<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final List<String[]> sent = new ArrayList<>();
    private int seq = 1000;
    private HttpsServer server;
    private ExecutorService pool;

    // ---------------------------------------------------------------- lifecycle

    public synchronized LenderServer start() {
        try {
            char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass);
            Provider conscrypt = Security.getProvider("Conscrypt");
            SSLContext ssl = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("lender.address", "127.0.0.1")), 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", this::handle);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "lender-stand-in");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(pool);
            server.start();
            return this;
        } catch (Exception e) {
            throw new IllegalStateException("the lender stand-in could not start", e);
        }
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply out;
        try {
            Req r = new Req(ex);
            System.out.println("[lender] " + r);
            synchronized (this) {
                out = route(r);
            }
        } catch (Reply reply) {
            out = reply;
        } catch (Exception e) {
            e.printStackTrace();
            out = json(500, m("status", false, "message", "Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.sendResponseHeaders(out.code, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out.body);
        }
    }

    private Reply route(Req r) throws Exception {
        String path = r.path;
        if (path.startsWith("/docs/")) return agreementPdf(path.substring(6).replace(".pdf", ""));
        if (path.startsWith("/esign/") || path.startsWith("/emandate/")) {
            return Reply.html("<h3>Signing service</h3><p>Document " + path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9]", "")
                + ": the signing service itself is not part of this stand-in.</p>");
        }
        if (path.endsWith("/transaction/initTrans")) return gateway(r);
        if (!path.startsWith("/api/")) throw json(404, m("status", false, "message", "Not found"));
        String endpoint = path.substring(5), id = "";
        if (endpoint.indexOf('/') > 0) {
            id = endpoint.substring(endpoint.indexOf('/') + 1);
            endpoint = endpoint.substring(0, endpoint.indexOf('/'));
        }
        switch (endpoint) {
            case "send-login-otp": return sendLoginOtp(r);
            case "verify-login-otp": return verifyLoginOtp(r);
            case "premium-url": return premiumUrl(byPhone(r));
            case "pancardVerify": return panVerify(r, byPhone(r));
            case "get-kyc-message": return kycMessage(byPhone(r));
            case "kyc-video": return kycVideo(r, byPhone(r));
            case "payment-success": case "payment-failed": case "payment-cancel":
                return Reply.html("<h3>" + endpoint.replace('-', ' ') + "</h3>");
            default:
        }
        User u = byToken.get(r.auth == null ? "" : r.auth.trim());
        if (u == null) throw json(401, m("status", false, "message", "Unauthenticated."));
        switch (endpoint) {
            case "send-aadhaar-otp": return sendAadhaarOtp(r, u);
            case "verify-aadhaar-otp": return verifyAadhaarOtp(r, u);
            case "send-email-otp": return sendEmailOtp(r, u);
            case "verify-email-otp": return verifyEmailOtp(r, u);
            case "customer-details": return customerDetails(r, u);
            case "company-details": return companyDetails(r, u);
            case "FaceMatchApi": return faceMatch(r, u);
            case "credit-score": return creditScore(u);
            case "get-bank-statement": return bankStatement(u);
            case "loan-label": return ok("bitsyy_status", mode(u), "account_number", account(u), "data", levels(u, mode(u)));
            case "bitsyy-salary": return ok("bitsyy_status", "1", "account_number", account(u), "data", levels(u, "1"));
            case "e-mandate-data-save": return applyLoan(r, u);
            case "e-mandate-torvenor": return mandate(u);
            case "e-mandate": return quickMandate(u);
            case "get-emandate-status-torvenor": return mandateStatus(r, u);
            case "get-banks-ip": return banks(r);
            case "bank-details": return addBank(r, u);
            case "get-bank-details": return ok("message", "", "bank_details", bankList(u));
            case "set-default-bank-details": return setDefaultBank(r, u);
            case "delete-bank-details": return deleteBank(r, u);
            case "eSignRequestPdf": return esignPdf(u);
            case "send-esign-aadhar-otp": return esignOtp(r, u);
            case "verify-esign-aadhar-otp": return esignVerify(r, u);
            case "eSignRequest": return esignRequest(u);
            case "getSignatureStatus": return signatureStatus(r, u);
            case "home-screen": return home(u);
            case "get-refresh-data": return json(200, merge(m("status", true, "phone", u.phone), flags(u)));
            case "address": return address(r, u);
            case "payment-history": return ok("data", history(u));
            case "push-notifaction": return ok("data", u.notes);
            case "repay": return repay(u);
            case "rsa-url": return repayOrder(r, u);
            case "premium-payment-status": case "payment-status": return orderStatus(id, u);
            case "payment-data-save": return paymentSave(r, u);
            default: throw json(404, m("status", false, "message", "Not found"));
        }
    }

    // ---------------------------------------------------------------- login and KYC steps

    private Reply sendLoginOtp(Req r) {
        String phone = r.s("phone");
        new Errs().need(phone.matches(PHONE), "phone", "Please enter a valid 10 digit mobile number").check();
        sendOtp("login:" + phone, phone, phone, "SMS");
        return ok("message", "OTP sent to your mobile number");
    }

    private Reply verifyLoginOtp(Req r) {
        String phone = r.s("phone"), code = r.s("otp");
        new Errs().need(phone.matches(PHONE), "phone", "Please enter a valid 10 digit mobile number")
            .need(code.matches(OTP), "otp", "Please enter the 6 digit OTP").check();
        useOtp("login:" + phone, code, phone, "phone");
        User u = users.get(phone);
        if (u == null) {
            users.put(phone, u = new User(++seq, phone));
            note(u, "Welcome", "Your account is created. Complete your profile to apply for a loan.");
        }
        byToken.remove(u.token);
        u.token = hex(20);
        byToken.put(u.token, u);
        return json(200, merge(m("status", true, "message", "Login successful", "token", u.token, "user_id", String.valueOf(u.id),
            "help1", HELP1, "help2", HELP2, "help3", HELP3, "phone", u.phone, "name", u.name, "email", u.email,
            "aadhaar_number", u.aadhaar, "pan_number", u.pan, "address", u.address, "dob", u.dob), flags(u)));
    }

    private Reply sendAadhaarOtp(Req r, User u) {
        String n = r.s("aadhaar_number");
        new Errs().need(n.matches(AADHAAR), "aadhaar_number", "Please enter a valid 12 digit Aadhaar number")
            .need(users.values().stream().noneMatch(o -> o != u && o.aadhaar.equals(n)), "aadhaar_number", "This Aadhaar number is linked to another account").check();
        sendOtp("aadhaar:" + u.phone, n, u.phone, "SMS");
        return ok("message", "OTP sent to the mobile linked with Aadhaar");
    }

    private Reply verifyAadhaarOtp(Req r, User u) {
        String n = r.s("aadhaar_number"), code = r.s("otp");
        new Errs().need(code.matches(OTP), "otp", "Please enter the 6 digit OTP")
            .need(n.matches(AADHAAR), "aadhaar_number", "Please enter a valid 12 digit Aadhaar number").check();
        useOtp("aadhaar:" + u.phone, code, n, "aadhaar_number");
        String[] rec = aadhaarRecord(n);
        u.aadhaar = n;
        u.name = rec[0];
        u.address = rec[1];
        u.dob = rec[2];
        step(u, "aadharcard", "Aadhaar verified", "Your Aadhaar number ending " + n.substring(8) + " is verified.");
        return ok("message", "Aadhaar verified", "aadharcard", m("full_name", u.name, "address", u.address, "dob", u.dob));
    }

    private Reply panVerify(Req r, User u) {
        String pan = r.s("pan_number").toUpperCase();
        new Errs().need(pan.matches(PAN), "pan_number", "Please enter a valid PAN number (e.g. ABCDE1234F)")
            .need(users.values().stream().noneMatch(o -> o != u && o.pan.equals(pan)), "pan_number", "This PAN is linked to another account").check();
        u.pan = pan;
        step(u, "pancard", "PAN verified", "Your PAN " + pan + " is verified.");
        return u.aadhaar.isEmpty() ? ok("message", "PAN verified")
            : ok("message", "PAN verified", "aadharcard", m("full_name", u.name, "address", u.address, "dob", u.dob));
    }

    private Reply sendEmailOtp(Req r, User u) {
        String e = r.s("email").toLowerCase();
        new Errs().need(e.matches(EMAIL), "email", "Please enter a valid email address").check();
        sendOtp("email:" + u.phone, e, e, "Email");
        return ok("message", "Verification code sent to your email");
    }

    private Reply verifyEmailOtp(Req r, User u) {
        String e = r.s("email").toLowerCase(), code = r.s("otp");
        new Errs().need(code.matches(OTP), "otp", "Please enter the 6 digit code")
            .need(e.matches(EMAIL), "email", "Please enter a valid email address").check();
        useOtp("email:" + u.phone, code, e, "email");
        u.verifiedEmail = e;
        return ok("message", "Email verified");
    }

    private Reply customerDetails(Req r, User u) {
        String e = r.s("email").toLowerCase(), r1 = r.s("reference_number1"), r2 = r.s("reference_number2"), ra = r.s("reference_address");
        new Errs().need(e.matches(EMAIL), "email", "Please enter a valid email address")
            .need(e.equals(u.verifiedEmail), "email", "Please verify your email first")
            .need(r1.matches(PHONE), "reference_number1", "Please enter a valid 10 digit reference number")
            .need(!r1.equals(u.phone), "reference_number1", "A reference number can't be your own number")
            .need(r2.matches(PHONE), "reference_number2", "Please enter a valid 10 digit reference number")
            .need(!r2.equals(u.phone) && !r2.equals(r1), "reference_number2", "The two reference numbers must differ from each other and from yours")
            .need(!ra.isEmpty(), "reference_address", "Please enter the reference address").check();
        u.email = e;
        u.ref1 = r1;
        u.ref2 = r2;
        u.refAddress = ra;
        step(u, "detail", "Details saved", "Your email and references are saved.");
        return ok("message", "Details saved");
    }

    private Reply companyDetails(Req r, User u) {
        String t = r.s("employment_type");
        Errs e = new Errs().need(t.equals("salaried") || t.equals("self_employed"), "employment_type", "Please choose salaried or self-employed");
        String[] needed = t.equals("salaried")
            ? new String[] {"company_name", "company_address", "designation", "salary", "salary_date", "working_since", "working_day", "company_type"}
            : new String[] {"business_name", "business_income"};
        for (String f : needed) {
            e.need(!r.s(f).isEmpty(), f, "Please enter the " + f.replace('_', ' '));
            if (f.equals("salary") || f.equals("business_income")) e.need(r.s(f).replace(",", "").matches(AMOUNT), f, "Please enter the monthly " + f.replace('_', ' ') + " in rupees");
        }
        e.need(!t.equals("salaried") || COMPANY_TYPES.contains(r.s("company_type")), "company_type", "Please choose the company type");
        byte[] pdf = r.files.get("bank_statement");
        e.need(!r.s("income_salary_account").isEmpty(), "income_salary_account", "Please enter the account your income is paid into")
            .need(List.of("Savings", "Current", "Salary").contains(r.s("bank_type")), "bank_type", "Please choose the bank account type")
            .need(pdf != null && pdf.length > 4 && new String(pdf, 0, 4, StandardCharsets.ISO_8859_1).equals("%PDF"), "bank_statement", "Please upload your bank statement as a PDF")
            .check();
        u.company = new LinkedHashMap<>(r.params);
        u.statement = pdf;
        step(u, "CompanyDetailsStatus", "Company details saved", "Your work details and bank statement are received.");
        return ok("message", "Company details saved");
    }

    private Reply faceMatch(Req r, User u) {
        String b64 = r.s("image_person").replaceFirst("^data:[^,]*,", "");
        if (b64.isEmpty()) throw invalid("message", "Please take a selfie first");
        try {
            byte[] img = Base64.getMimeDecoder().decode(b64);
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(img));
            if (image == null) throw new IOException("not a picture");
            int lo = 765, hi = 0; // a blank frame (covered lens, no face) has one brightness all over
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    int c = image.getRGB(x, y), v = (c >> 16 & 255) + (c >> 8 & 255) + (c & 255);
                    lo = Math.min(lo, v);
                    hi = Math.max(hi, v);
                }
            }
            if (hi - lo < 24) throw new IOException("blank");
            u.selfie = img;
        } catch (IOException | IllegalArgumentException e) {
            throw invalid("message", "Please upload a clear photo of your face");
        }
        step(u, "faceMatchStatus", "Selfie verified", "Your selfie matched your KYC.");
        return ok("data", m("message", "Face matched successfully"));
    }

    private Reply creditScore(User u) {
        if (u.company == null) {
            return no("header_message", "Details missing", "message", "Please fill in your company details first.", "RetailAccountScore", "");
        }
        int score = (int) Math.min(900, 600 + Math.min(150, u.income() / 500) + (u.salaried() ? 40 : 0)
            + (u.company.getOrDefault("gst_no", "").isEmpty() ? 0 : 20) + (u.statement != null ? 20 : 0) + 20 * u.closed());
        u.score = String.valueOf(score);
        if (score >= 700) {
            step(u, "CreditscoreStatus", "Credit score checked", "Your credit score is " + score + ".");
            return ok("header_message", "Congratulations!", "message", "Your credit score makes you eligible for a loan.", "RetailAccountScore", u.score);
        }
        return json(200, m("status", score >= 650 ? 2 : false, "header_message", score >= 650 ? "Under review" : "Sorry!",
            "message", score >= 650 ? "Your profile is under review. We will notify you soon." : "Your credit score is too low for a loan now.",
            "RetailAccountScore", u.score));
    }

    private Reply bankStatement(User u) {
        if (u.statement == null) return json(200, m("status", 2, "header_message", "Please upload your bank statement in company details and retry.", "message", ""));
        if (new String(u.statement, StandardCharsets.ISO_8859_1).contains("/Encrypt") && u.company.getOrDefault("password", "").isEmpty()) {
            return json(200, m("status", 2, "header_message", "Your bank statement is password protected. Please send its password to customer care and retry.", "message", ""));
        }
        String acc = u.company.getOrDefault("income_salary_account", "");
        if (u.banks.stream().noneMatch(b -> b.account.equals(acc) || b.bankName.equalsIgnoreCase(acc)) || u.income() < 10000) {
            return no("header_message", "Your bank statement does not meet our criteria. Please add the bank account your income is paid into.", "message", "");
        }
        step(u, "BankStatementStatus", "Eligibility checked", "Your bank statement is verified.");
        return ok("header_message", "You are eligible!", "message", "Your bank statement is verified.",
            "BitsyySalary", u.salaried() && u.income() >= 15000, "BitsyyCash", true);
    }

    private Reply kycMessage(User u) {
        String who = u.name.isEmpty() ? "" : u.name + ", ";
        return ok("message_hindi", "मैं " + who + "मोबाइल नंबर " + u.phone + ", अपनी मर्ज़ी से इस लोन के लिए आवेदन कर रहा/रही हूँ और सभी शर्तें स्वीकार करता/करती हूँ।",
            "message_english", "I, " + who + "with mobile number " + u.phone + ", am applying for this loan of my own will and accept all its terms.");
    }

    private Reply kycVideo(Req r, User u) {
        byte[] v = r.files.get("kyc_video");
        if (v == null || v.length == 0) return no("message", "Please record your KYC video");
        u.kycVideo = v;
        step(u, "kycVideoStatus", "Video KYC received", "Your KYC video is uploaded.");
        return ok("message", "Video KYC uploaded successfully");
    }

    // ---------------------------------------------------------------- loan levels and applications

    /** "1": levels with two EMIs (salaried); "2": a single repayment (self-employed). */
    private static String mode(User u) {
        return u.salaried() ? "1" : "2";
    }

    private static String account(User u) {
        Bank b = u.defaultBank();
        return b == null ? "" : "XXXX" + b.account.substring(b.account.length() - 4);
    }

    private List<Map<String, Object>> levels(User u, String mode) {
        int unlocked = Math.min(LEVELS.length, 1 + u.closed() + (u.income() >= 30000 ? 1 : 0));
        LocalDate t = LocalDate.now();
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            long a = LEVELS[i], p = Math.round(a * 0.10), v = Math.round(a * 0.02), g = Math.round((p + v) * 0.18), ei = interest(a, 60), e1 = (a + ei + 1) / 2;
            boolean active = i < unlocked && u.open() == null;
            List<Map<String, Object>> days = new ArrayList<>();
            for (int d : DAYS) {
                days.add(m("days", String.valueOf(d), "status", active, "positon", i, "interest", (double) interest(a, d),
                    "repayment_amount_on_due_date", String.valueOf(a + interest(a, d)), "loan_due_date", fmt(t.plusDays(d))));
            }
            Map<String, Object> level = m("loan_label", "Level " + (i + 1), "loan_amount", String.valueOf(a), "active", active,
                "platform_fee", String.valueOf(p), "valuation_fee", String.valueOf(v), "gst", String.valueOf(g), "net_amount_disbursed", String.valueOf(a - p - v - g),
                "emi_1", "EMI 1", "emi_1_amount", String.valueOf(e1), "emi_1_due_date", fmt(t.plusDays(30)),
                "emi_2", "EMI 2", "emi_2_amount", String.valueOf(a + ei - e1), "emi_2_due_date", fmt(t.plusDays(60)), "loan_days", days);
            if (mode.equals("1")) {
                level.putAll(m("duration", "60 Days", "interest", ei));
            } else {
                level.putAll(m("duration", "30 Days", "interest", interest(a, 30), "days", "30",
                    "repayment_amount_on_due_date", String.valueOf(a + interest(a, 30)), "loan_due_date", fmt(t.plusDays(30))));
            }
            data.add(level);
        }
        return data;
    }

    private Reply applyLoan(Req r, User u) {
        String mode = r.s("bitsyy_status");
        if (!mode.equals(mode(u))) return no("message", "This loan type is not offered to you.");
        if (u.open() != null) return no("message", "You already have a loan in process.");
        List<Map<String, Object>> levels = levels(u, mode);
        int i = 0;
        while (i < levels.size() && !(levels.get(i).get("loan_amount").equals(r.s("loan_amount")) && (Boolean) levels.get(i).get("active"))) i++;
        if (i == levels.size()) throw invalid("loan_amount", "This loan level is locked for you.");
        Map<String, Object> lv = levels.get(i);
        Loan l = new Loan();
        l.mode = mode;
        l.level = i;
        l.amount = LEVELS[i];
        if (mode.equals("1")) {
            for (String k : new String[] {"emi_1_amount", "emi_1_due_date", "emi_2_amount", "emi_2_due_date"}) {
                if (!lv.get(k).equals(r.s(k))) throw invalid(k, "The EMI details have changed, please reload the levels.");
            }
            l.days = 60;
            l.emi = new long[] {Long.parseLong(r.s("emi_1_amount")), Long.parseLong(r.s("emi_2_amount"))};
            l.emiDate = new LocalDate[] {LocalDate.parse(r.s("emi_1_due_date"), DATE), LocalDate.parse(r.s("emi_2_due_date"), DATE)};
            l.total = l.emi[0] + l.emi[1];
            l.due = l.emiDate[1];
        } else {
            @SuppressWarnings("unchecked")
            Map<String, Object> day = ((List<Map<String, Object>>) lv.get("loan_days")).stream()
                .filter(d -> d.get("repayment_amount_on_due_date").equals(r.s("repayment_amount_on_due_date")) && d.get("loan_due_date").equals(r.s("loan_due_date")))
                .findFirst().orElseThrow(() -> invalid("loan_due_date", "The repayment details have changed, please reload the levels."));
            l.days = Integer.parseInt((String) day.get("days"));
            l.total = Long.parseLong(r.s("repayment_amount_on_due_date"));
            l.due = LocalDate.parse(r.s("loan_due_date"), DATE);
        }
        l.interest = l.total - l.amount;
        l.platformFee = Long.parseLong((String) lv.get("platform_fee"));
        l.valuationFee = Long.parseLong((String) lv.get("valuation_fee"));
        l.gst = Long.parseLong((String) lv.get("gst"));
        l.net = Long.parseLong((String) lv.get("net_amount_disbursed"));
        l.id = ++seq;
        l.no = "LN" + l.id;
        l.applied = LocalDate.now();
        if (!u.loans.isEmpty()) {
            u.flags.put("eSign", false);
            u.flags.put("eMandate", false);
            u.flags.put("CustomerDetailStatus", false);
        }
        u.loans.add(l);
        step(u, "loanLabelStatus", "Loan applied", "Your application " + l.no + " for Rs. " + l.amount + " is received.");
        return ok("message", "Your loan application is submitted.");
    }

    // ---------------------------------------------------------------- e-mandate

    private Reply mandate(User u) {
        Loan l = u.open();
        if (l == null) return no("message", "No loan application found.");
        if (l.mandate == null || l.mandate.status.equals("Failed")) {
            Mandate md = new Mandate();
            md.id = "MND" + (++seq);
            md.user = u;
            md.loan = l;
            mandates.put(md.id, l.mandate = md);
            note(u, "E-mandate created", "Approve e-mandate " + md.id + " for loan " + l.no + ".");
        }
        return ok("message", "E-mandate ready", "mandate_id", l.mandate.id, "doMandateStatus", !l.mandate.status.equals("success"),
            "doESignStatus", l.doc == null || !l.doc.signed);
    }

    private Reply quickMandate(User u) {
        if (u.open() == null) return no("messege", "No loan application found.", "errors", m("message", List.of("No loan application found.")));
        mandate(u);
        Mandate md = u.open().mandate;
        return ok("emandate_id", md.id, "quick_invite_url", "https://loanapp.example/emandate/" + md.id, "mandate_status", md.status);
    }

    private Reply mandateStatus(Req r, User u) {
        String id = r.s("emandate_id");
        if (id.isEmpty()) throw invalid("emandate_id", "The emandate id field is Mandatory.");
        Mandate md = mandates.get(id);
        if (md == null || md.user != u) throw invalid("emandate_id", "The selected emandate id is invalid.");
        switch (md.status) {
            case "success":
                u.flags.put("eMandate", true);
                u.flags.put("CustomerDetailStatus", true);
                return ok("messege", "Your e-mandate is registered.", "mandate_status", "Success");
            case "Failed":
                return no("messege", "Your e-mandate failed. Please try again.", "mandate_status", "Failed");
            case "Rejected":
                return no("messege", "Your bank rejected the e-mandate. Please change your bank details.", "mandate_status", "Rejected");
            default:
                return no("messege", "Your e-mandate is pending approval.", "mandate_status", "Pending");
        }
    }

    // ---------------------------------------------------------------- bank accounts

    private Reply banks(Req r) {
        String mode = r.s("authentication_mode");
        new Errs().need(mode.equals("netBanking") || mode.equals("eSign"), "authentication_mode", "Please choose an e-mandate type").check();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < (mode.equals("netBanking") ? NET_BANKS : BANKS.length); i++) list.add(m("bank_name", BANKS[i][0], "bank_code", BANKS[i][1]));
        return ok("BankList", list);
    }

    private Reply addBank(Req r, User u) {
        String name = r.s("bank_name"), code = r.s("bank_code"), mode = r.s("eNach_auth_mode"), type = r.s("account_type"),
            ifsc = r.s("ifsc").toUpperCase(), acc = r.s("account_number"), holder = r.s("account_holder_name");
        int n = mode.equals("eSign") ? BANKS.length : NET_BANKS, i = 0;
        while (i < n && !BANKS[i][0].equals(name)) i++;
        new Errs().need(i < n, "bank_name", "Please choose a bank that supports this e-mandate type")
            .need(i < n && BANKS[i][1].equals(code), "bank_code", "The bank code does not match the bank")
            .need(mode.equals("netBanking") || mode.equals("eSign"), "eNach_auth_mode", "Please choose an e-mandate type")
            .need(type.equals("SAVINGS") || type.equals("CURRENT"), "account_type", "Please choose savings or current")
            .need(acc.matches(ACCOUNT), "account_number", "The account number must be 9 to 18 digits")
            .need(holder.matches(NAME), "account_holder_name", "Please enter the account holder's name")
            .need(ifsc.matches(IFSC), "ifsc", "Please enter a valid IFSC code (e.g. SBIN0001234)")
            .need(!ifsc.matches(IFSC) || ifsc.startsWith(code), "ifsc", "The IFSC code does not belong to " + name).check();
        if (u.banks.stream().anyMatch(b -> b.account.equals(acc) && b.ifsc.equals(ifsc))) return json(200, m("status", 2, "message", "This bank account is already added."));
        if (u.banks.size() >= 3) return json(200, m("status", 2, "message", "You can add up to 3 bank accounts."));
        Bank b = new Bank();
        b.id = ++seq;
        b.bankName = name;
        b.bankCode = code;
        b.mode = mode;
        b.accountType = type;
        b.ifsc = ifsc;
        b.account = acc;
        b.holder = holder;
        b.isDefault = u.banks.isEmpty();
        u.banks.add(b);
        Loan l = u.open();
        if (l != null && l.mandate != null && !l.mandate.status.equals("success")) {
            mandates.remove(l.mandate.id);
            l.mandate = null;
        }
        step(u, "bankDetailsStatus", "Bank account added", name + " account ending " + acc.substring(acc.length() - 4) + " is added.");
        return ok("message", "Bank details saved");
    }

    private List<Map<String, Object>> bankList(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Bank b : u.banks) {
            list.add(m("id", b.id, "account_holder_name", b.holder, "bank_name", b.bankName, "bank_code", b.bankCode, "account_number", b.account,
                "ifsc", b.ifsc, "account_type", b.accountType, "is_default", b.isDefault));
        }
        return list;
    }

    private Bank bank(Req r, User u) {
        return u.banks.stream().filter(b -> String.valueOf(b.id).equals(r.s("bank_details_id"))).findFirst()
            .orElseThrow(() -> json(200, m("status", false, "message", "Bank account not found.")));
    }

    private Reply setDefaultBank(Req r, User u) {
        Bank b = bank(r, u);
        u.banks.forEach(o -> o.isDefault = o == b);
        note(u, "Default bank changed", b.bankName + " account ending " + b.account.substring(b.account.length() - 4) + " is now your default.");
        return ok("message", "Default bank account updated.");
    }

    private Reply deleteBank(Req r, User u) {
        Bank b = bank(r, u);
        if (b.isDefault) return no("message", "The default bank account can't be deleted.");
        u.banks.remove(b);
        return ok("message", "Bank account deleted.");
    }

    // ---------------------------------------------------------------- e-sign of the loan agreement

    private Doc doc(User u) {
        Loan l = u.open();
        if (l == null) return null;
        if (l.doc == null) {
            Doc d = new Doc();
            d.id = "DOC" + (++seq);
            d.user = u;
            d.loan = l;
            docs.put(d.id, l.doc = d);
        }
        return l.doc;
    }

    private Reply esignPdf(User u) {
        Doc d = doc(u);
        if (d == null) return no("message", "No loan agreement to sign.");
        return ok("message", "", "data", m("reference_doc_id", d.id, "pdf_url", "https://lender.example/docs/" + d.id + ".pdf"));
    }

    private Reply agreementPdf(String id) {
        Doc d = docs.get(id);
        if (d == null) throw json(404, m("status", false, "message", "Not found"));
        Loan l = d.loan;
        User u = d.user;
        List<String> lines = new ArrayList<>(List.of("Agreement no: " + d.id + "    Loan no: " + l.no, "Date: " + fmt(l.applied), "",
            "Borrower: " + u.name, "Mobile: " + u.phone + "    Email: " + u.email, "Address: " + u.address, "Date of birth: " + u.dob,
            "Aadhaar: XXXX XXXX " + (u.aadhaar.length() == 12 ? u.aadhaar.substring(8) : "") + "    PAN: " + u.pan, "",
            "Loan amount: Rs. " + l.amount, "Processing fee: Rs. " + l.platformFee + "    Valuation fee: Rs. " + l.valuationFee + "    GST: Rs. " + l.gst,
            "Net amount disbursed: Rs. " + l.net, "Interest: Rs. " + l.interest + " (" + DAILY * 100 + "% a day for " + l.days + " days)"));
        if (l.emi != null) {
            lines.add("EMI 1: Rs. " + l.emi[0] + " due " + fmt(l.emiDate[0]) + "    EMI 2: Rs. " + l.emi[1] + " due " + fmt(l.emiDate[1]));
        } else {
            lines.add("Repayment: Rs. " + l.total + " due " + fmt(l.due));
        }
        Bank b = u.defaultBank();
        lines.addAll(List.of("Disbursal account: " + (b == null ? "-" : b.bankName + " " + b.account + " (" + b.ifsc + ")"), "",
            "The borrower agrees to repay the amounts above on their due dates. A late payment adds a penalty",
            "of 0.5% of the loan amount a day. The borrower may extend a single-repayment loan by paying the",
            "interest and the extension fees.", "", d.signed ? "Signed electronically with Aadhaar OTP." : "Not signed yet."));
        return new Reply(200, "application/pdf", Pdf.of("LOAN AGREEMENT", lines));
    }

    private Reply esignOtp(Req r, User u) {
        if (u.aadhaar.isEmpty() || !u.aadhaar.equals(r.s("aadhaar_no"))) return no("message", "The Aadhaar number does not match your KYC.");
        if (doc(u) == null) return no("message", "No loan agreement to sign.");
        sendOtp("esign:" + u.phone, u.aadhaar, u.phone, "SMS");
        return ok("message", "OTP sent to your Aadhaar linked mobile number");
    }

    private Reply esignVerify(Req r, User u) {
        Doc d = doc(u);
        String k = "esign:" + u.phone;
        if (u.aadhaar.isEmpty() || !u.aadhaar.equals(r.s("aadhaar_no"))) return no("message", "The Aadhaar number does not match your KYC.");
        if (d == null || !d.id.equals(r.s("reference_doc_id"))) return no("message", "The agreement reference is invalid.");
        if (!otpMatches(k, r.s("otp"))) return no("message", "The OTP is invalid.");
        otps.remove(k);
        d.signed = true;
        esigned(u, d);
        return ok("messege", "Your loan agreement is signed.");
    }

    private Reply esignRequest(User u) {
        Doc d = doc(u);
        if (d == null) throw invalid("message", "No loan agreement to sign.");
        return ok("data", m("signer_info", m("document_id", d.id, "invitation_link", "https://lender.example/esign/" + d.id)));
    }

    private Reply signatureStatus(Req r, User u) {
        Doc d = docs.get(r.s("document_id"));
        if (d == null || d.user != u) return no("messege", "The document id is invalid.");
        if (!d.signed) return no("messege", "The document is not signed yet.");
        esigned(u, d);
        return ok("messege", "Your loan agreement is signed.");
    }

    /** The agreement is signed: the e-sign step is done and the loan is paid out to the default account. */
    private void esigned(User u, Doc d) {
        u.flags.put("eSign", true);
        Loan l = d.loan;
        if (!l.status.equals("applied")) return;
        l.status = "disbursed";
        l.disbursed = LocalDate.now();
        l.bank = u.defaultBank();
        note(u, "Loan disbursed", "Rs. " + l.net + " of loan " + l.no + " is sent to your bank account. Repay Rs. " + l.total + " by " + fmt(l.due) + ".");
    }

    // ---------------------------------------------------------------- home, history, repayment

    private Reply home(User u) {
        Loan l = u.open();
        long due = l != null && l.status.equals("disbursed") ? due(l) : 0;
        String msg = l == null ? (u.closed() > 0 ? "Your loan is closed. You can apply for a new loan." : "Complete your profile to get an instant loan.")
            : l.status.equals("applied") ? "Your application " + l.no + " for Rs. " + l.amount + " is being processed."
            : "Loan " + l.no + ": Rs. " + due + " is due on " + fmt(nextDue(l)) + ".";
        boolean again = l == null && u.closed() > 0;
        return ok("data", m("message", msg, "due_amount", String.valueOf(due), "user", m("name", u.name, "phone", u.phone, "email", u.email),
            "uploadData", !u.f("CreditscoreStatus"), "newloan", again, "reject_apply", false,
            "docs_message", m("status", l != null && l.status.equals("applied"), "message", "Keep these documents ready for verification:",
                "docs_list", List.of("Aadhaar card", "PAN card", "Last 3 months' bank statement"), "view_time", true)));
    }

    private Reply address(Req r, User u) {
        new Errs().need(r.s("latitude").matches("-?[0-9.]+"), "latitude", "Invalid latitude").need(r.s("longitude").matches("-?[0-9.]+"), "longitude", "Invalid longitude").check();
        u.location = r.s("latitude") + "," + r.s("longitude") + " " + r.s("address");
        return ok("message", "Location saved");
    }

    private List<Map<String, Object>> history(User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Loan l : u.loans) {
            if (l.status.equals("applied")) continue;
            String due = String.valueOf(l.status.equals("closed") ? 0 : due(l));
            List<Order> paid = orders.values().stream().filter(o -> o.loan == l).toList();
            if (paid.isEmpty()) {
                rows.add(m("loan_no", l.no, "due_amount", due, "due_date", fmt(nextDue(l)), "collect_amount", String.valueOf(l.collected), "loan_amount", String.valueOf(l.amount),
                    "transaction_id", "", "payment_status", l.status.equals("closed") ? "Closed" : "Due", "paymentdate", "", "payment_type", "", "bank_ref_no", ""));
            }
            for (Order o : paid) {
                rows.add(m("loan_no", l.no, "due_amount", due, "due_date", fmt(nextDue(l)), "collect_amount", o.amount, "loan_amount", String.valueOf(l.amount),
                    "transaction_id", o.id, "payment_status", o.paid ? "Success" : "Unpaid", "paymentdate", o.paid ? o.paidAt : o.created,
                    "payment_type", o.extend ? "online (extension)" : "online", "bank_ref_no", o.paid ? "BRN" + o.id.substring(3) : ""));
            }
        }
        Collections.reverse(rows);
        return rows;
    }

    private Reply repay(User u) {
        Loan l = u.disbursed();
        if (l == null) return no("message", "You have no loan to repay.");
        boolean emi = l.emi != null;
        Bank b = l.bank != null ? l.bank : u.defaultBank();
        Map<String, Object> repay = m("cus_id", u.id, "loan_no", l.no, "loan_amount", String.valueOf(l.amount), "name", u.name, "mobile_no", u.phone,
            "email", u.email, "collect_amount", String.valueOf(l.collected), "due_amount", String.valueOf(due(l)), "penalty", String.valueOf(penalty(l)),
            "extend_count", String.valueOf(l.extendCount), "delayed_day", String.valueOf(late(l)), "disbursement_date", fmt(l.disbursed),
            "due_date", fmt(nextDue(l)), "account_number", b == null ? "" : b.account, "bank_name", b == null ? "" : b.bankName,
            "colltn_amt", String.valueOf(l.total + penalty(l)), "bitsyy_status", l.mode);
        List<Map<String, Object>> emiData = new ArrayList<>();
        if (emi) {
            for (int k = 0; k < 2; k++) {
                repay.put("emi_paid_" + (k + 1), emiPaid(l, k) ? "1" : "0");
                repay.put("emi_" + (k + 1), String.valueOf(l.emi[k]));
                emiData.add(m("status", emiPaid(l, k), "date", fmt(l.emiDate[k]), "amount", String.valueOf(l.emi[k])));
            }
        }
        long[] f = extension(l);
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d : emi ? new int[0] : DAYS) {
            days.add(m("days", String.valueOf(d), "status", true, "positon", 0, "interest", (double) interest(l.amount, d),
                "repayment_amount_on_due_date", String.valueOf(l.amount + interest(l.amount, d)), "loan_due_date", fmt(l.due.plusDays(d))));
        }
        return ok("message", "", "repay", repay, "emiStatus", emi, "extand", !emi && l.extendCount < 3, "emiData", emiData,
            "extandData", m("platform_fee", String.valueOf(f[0]), "valuation_fee", String.valueOf(f[1]), "gst", String.valueOf(f[2]),
                "interest", (double) l.interest, "amount", (double) f[3], "loan_days", days));
    }

    private Reply repayOrder(Req r, User u) {
        Loan l = u.disbursed();
        if (l == null) return no("message", "You have no loan to repay.");
        String amount = r.s("amount");
        boolean ext = r.s("extand").equals("1") && l.emi == null;
        double a = amount.matches(AMOUNT) ? Double.parseDouble(amount) : -1;
        new Errs().need(r.s("cus_id").isEmpty() || r.s("cus_id").equals(String.valueOf(u.id)), "cus_id", "The customer id does not match.")
            .need(r.s("bitsyy_status").isEmpty() || r.s("bitsyy_status").equals(l.mode), "bitsyy_status", "The loan type does not match.")
            .need(!ext || l.extendCount < 3, "extand", "This loan can't be extended again.")
            .need(ext ? a == extension(l)[3] : a >= 1 && a <= due(l), "amount", ext ? "The extension amount is Rs. " + extension(l)[3] : "Enter an amount from Rs. 1 to Rs. " + due(l))
            .check();
        Order o = order(u, ext ? "extension" : "repay", amount);
        o.loan = l;
        o.extend = ext;
        return ok("code", publicKey(o), "order_id", o.id, "amount", amount);
    }

    private Reply premiumUrl(User u) {
        if (u.f("is_premium")) return no("message", "You are already a prime member.");
        Order o = order(u, "premium", PREMIUM_AMOUNT);
        return ok("code", publicKey(o), "order_id", o.id, "amount", PREMIUM_AMOUNT);
    }

    private Reply orderStatus(String id, User u) {
        Order o = orders.get(id);
        if (o == null || o.user != u) return no("message", "Order not found.");
        return ok("order_id", o.id, "amount", o.amount, "order_status", o.paid ? "Success" : "Unpaid");
    }

    /** The app reports what a paid order was for; a paid extension moves the due date by the period whose date it reports. */
    private Reply paymentSave(Req r, User u) {
        Order o = orders.get(r.s("order_id"));
        if (o == null || o.user != u) return no("message", "Order not found.");
        if (!o.paid) return no("message", "No payment is received for this order.");
        if (o.extend && !o.recorded) {
            Loan l = o.loan;
            int d = 0;
            for (int x : DAYS) if (fmt(l.due.plusDays(x)).equals(r.s("next_due_date"))) d = x;
            if (d == 0) return no("message", "The next due date is not one of the offered extension periods.");
            l.extendCount++;
            l.due = l.due.plusDays(d);
            l.days = d;
            l.interest = interest(l.amount, d);
            l.total = l.amount + l.interest;
            note(u, "Loan extended", "Loan " + l.no + " is extended by " + d + " days to " + fmt(l.due) + ".");
        }
        o.recorded = true;
        return ok("message", "Payment recorded.");
    }

    /** The payment gateway's form post (not rebuilt): checks the order and its encrypted amount, takes no money. */
    private Reply gateway(Req r) {
        // The real gateway shows its own payment page and sends the user to redirect_url only
        // after the payment. Here the returned page's script moves on at once, to redirect_url
        // when enc_val checks out and to cancel_url when it does not.
        boolean ok = checkEncVal(r.s("order_id"), r.params.getOrDefault("enc_val", ""));
        String next = ok ? r.s("redirect_url") : r.s("cancel_url");
        return Reply.html("<p>" + (ok ? "Order received; payment not completed." : "Invalid order.") + "</p><script>location.href="
            + GSON.toJson(next) + ";</script>");
    }

    // ---------------------------------------------------------------- money

    private static long interest(long amount, int days) {
        return Math.round(amount * DAILY * days);
    }

    private static boolean emiPaid(Loan l, int k) {
        return l.collected >= (k == 0 ? l.emi[0] : l.emi[0] + l.emi[1]);
    }

    private static LocalDate nextDue(Loan l) {
        return l.emi != null && !emiPaid(l, 0) ? l.emiDate[0] : l.due;
    }

    private static long late(Loan l) {
        return Math.max(0, ChronoUnit.DAYS.between(nextDue(l), LocalDate.now()));
    }

    private static long penalty(Loan l) {
        return late(l) * Math.round(l.amount * 0.005);
    }

    private static long due(Loan l) {
        return Math.max(0, l.total + penalty(l) - l.collected);
    }

    /** Extension charges: platform fee, valuation fee, GST, and the amount to pay (those plus the period's interest). */
    private static long[] extension(Loan l) {
        long p = Math.round(l.amount * 0.05), v = Math.round(l.amount * 0.01), g = Math.round((p + v) * 0.18);
        return new long[] {p, v, g, p + v + g + l.interest};
    }

    private Order order(User u, String kind, String amount) {
        try {
            Order o = new Order();
            o.id = "ORD" + (++seq);
            o.kind = kind;
            o.amount = amount;
            o.user = u;
            o.created = LocalDateTime.now().format(TIME);
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            o.keys = g.generateKeyPair();
            orders.put(o.id, o);
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String publicKey(Order o) {
        return Base64.getEncoder().encodeToString(o.keys.getPublic().getEncoded());
    }

    // ---------------------------------------------------------------- for test code

    /** Every SMS / e-mail the stand-in would have sent, oldest first ("SMS to 9876543210: your OTP is 123456"). */
    public synchronized List<String> messages() {
        List<String> out = new ArrayList<>();
        sent.forEach(s -> out.add(s[1]));
        return out;
    }

    /** The last OTP sent to a phone number (login, Aadhaar, e-sign) or an e-mail address; null if none. */
    public synchronized String lastOtp(String phoneOrEmail) {
        for (int i = sent.size() - 1; i >= 0; i--) if (sent.get(i)[0].equalsIgnoreCase(phoneOrEmail)) return sent.get(i)[2];
        return null;
    }

    /**
     * Test-only stand-in for the payment gateway's confirmation: marks an order paid. A premium order makes the user
     * premium; a repayment settles its amount on the loan (closing it when nothing is left due); an extension waits
     * for payment-data-save, which names its period.
     */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) return false;
        o.paid = true;
        o.paidAt = LocalDateTime.now().format(TIME);
        User u = o.user;
        Loan l = o.loan;
        long amount = Math.round(Double.parseDouble(o.amount));
        if (o.kind.equals("premium")) {
            step(u, "is_premium", "Prime membership active", "Your payment of Rs. " + o.amount + " is received. Welcome to prime.");
        } else if (!o.extend) {
            l.collected += amount;
            note(u, "Payment received", "Rs. " + amount + " is received for loan " + l.no + ".");
            if (due(l) == 0) {
                l.status = "closed";
                note(u, "Loan closed", "Loan " + l.no + " is fully repaid. You can apply for a new loan.");
            }
        }
        return true;
    }

    /** Test-only stand-in for the e-mandate service: "success", "Failed", "Rejected" or "pending". */
    public synchronized boolean setMandateStatus(String mandateId, String status) {
        Mandate md = mandates.get(mandateId);
        if (md == null) return false;
        md.status = status;
        if (status.equals("success")) note(md.user, "E-mandate approved", "E-mandate " + md.id + " is registered with your bank.");
        return true;
    }

    /** Test-only stand-in for the lender's back office undoing a step (a get-refresh-data flag) the user must take again. */
    public synchronized void resetStep(String phone, String flag) {
        users.get(phone).flags.put(flag, false);
    }

    /** Test-only stand-in for the signing service: marks an agreement signed (getSignatureStatus then reports it). */
    public synchronized boolean signDocument(String documentId) {
        Doc d = docs.get(documentId);
        if (d == null) return false;
        d.signed = true;
        return true;
    }

    /** Decrypts a gateway form's enc_val (Base64, maybe URL-encoded) with the order's private key; true if its amount is the order's. */
    public synchronized boolean checkEncVal(String orderId, String encVal) {
        Order o = orders.get(orderId);
        if (o == null || encVal == null) return false;
        try {
            String b64 = (encVal.contains("%") ? URLDecoder.decode(encVal, StandardCharsets.UTF_8) : encVal).replace(' ', '+');
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, o.keys.getPrivate());
            String plain = new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
            Map<String, String> kv = new HashMap<>();
            for (String pair : plain.split("&")) kv.put(pair.replaceFirst("=.*", ""), pair.replaceFirst("^[^=]*=?", ""));
            o.encChecked = kv.containsKey("amount") && Double.parseDouble(kv.get("amount")) == Double.parseDouble(o.amount);
            System.out.println("[lender] gateway order " + orderId + ": " + plain + (o.encChecked ? " (amount ok)" : " (amount wrong)"));
            return o.encChecked;
        } catch (Exception e) {
            System.out.println("[lender] gateway order " + orderId + ": enc_val unreadable: " + e);
            return false;
        }
    }

    /** The ids of a user's latest order, e-mandate and agreement (null when none). */
    public synchronized String lastOrderId(String phone) {
        return orders.values().stream().filter(o -> o.user.phone.equals(phone)).map(o -> o.id).reduce((a, b) -> b).orElse(null);
    }

    public synchronized String mandateId(String phone) {
        Loan l = users.containsKey(phone) ? users.get(phone).open() : null;
        return l == null || l.mandate == null ? null : l.mandate.id;
    }

    public synchronized String documentId(String phone) {
        Loan l = users.containsKey(phone) ? users.get(phone).open() : null;
        return l == null || l.doc == null ? null : l.doc.id;
    }

    /** A user's stored state as JSON (flags, profile, accounts, loans), for assertions; null for an unknown phone. */
    public synchronized String state(String phone) {
        User u = users.get(phone);
        if (u == null) return null;
        List<Map<String, Object>> loans = new ArrayList<>();
        for (Loan l : u.loans) {
            loans.add(m("loan_no", l.no, "status", l.status, "amount", l.amount, "total", l.total, "collected", l.collected,
                "due_amount", l.status.equals("disbursed") ? due(l) : 0, "due_date", fmt(l.due), "bitsyy_status", l.mode, "extend_count", l.extendCount,
                "mandate_id", l.mandate == null ? "" : l.mandate.id, "document_id", l.doc == null ? "" : l.doc.id));
        }
        return GSON.toJson(merge(m("user_id", u.id, "phone", u.phone, "name", u.name, "email", u.email, "aadhaar", u.aadhaar, "pan", u.pan,
            "references", List.of(u.ref1, u.ref2, u.refAddress), "company", u.company == null ? Map.of() : u.company, "score", u.score,
            "selfie_bytes", u.selfie == null ? 0 : u.selfie.length, "kyc_video_bytes", u.kycVideo == null ? 0 : u.kycVideo.length,
            "bank_details", bankList(u), "loans", loans), u.flags));
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> flags(User u) {
        Loan l = u.open();
        return merge(new LinkedHashMap<>(u.flags), m("doESignStatus", l != null && (l.doc == null || !l.doc.signed),
            "premium_message", PREMIUM_MESSAGE, "premium_amount", PREMIUM_AMOUNT));
    }

    private User byPhone(Req r) {
        User u = users.get(r.s("phone"));
        if (u == null) throw invalid("phone", "No account with this mobile number.");
        return u;
    }

    private void sendOtp(String key, String subject, String to, String channel) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        otps.put(key, new String[] {code, subject, String.valueOf(System.currentTimeMillis() + 600_000)});
        String text = channel + " to " + to + ": your OTP is " + code;
        sent.add(new String[] {to, text, code});
        System.out.println("[lender] " + text);
    }

    private boolean otpMatches(String key, String code) {
        String[] o = otps.get(key);
        return o != null && o[0].equals(code) && Long.parseLong(o[2]) >= System.currentTimeMillis();
    }

    /** Uses up the OTP sent under key: a wrong or expired code is refused as errors.otp, another subject as errors.field. */
    private void useOtp(String key, String code, String subject, String field) {
        if (!otpMatches(key, code)) throw invalid("otp", "The OTP is invalid.");
        if (!otps.get(key)[1].equals(subject)) throw invalid(field, "The OTP was sent for a different " + field.replace('_', ' ') + ".");
        otps.remove(key);
    }

    private String[] aadhaarRecord(String n) {
        String[] first = {"Aarav", "Priya", "Rahul", "Sneha", "Vikram", "Ananya", "Rohan", "Kavya", "Arjun", "Meera"};
        String[] last = {"Sharma", "Verma", "Patel", "Reddy", "Iyer", "Singh", "Gupta", "Nair", "Das", "Joshi"};
        String[] city = {"Pune 411001", "Jaipur 302001", "Lucknow 226001", "Bengaluru 560001", "Chennai 600001"};
        int h = Integer.parseInt(n.substring(8));
        return new String[] {first[n.charAt(11) - '0'] + " " + last[n.charAt(10) - '0'],
            "House " + (1 + h % 200) + ", Ward " + n.charAt(9) + ", " + city[h % 5], fmt(LocalDate.of(1975 + h % 25, 1 + h % 12, 1 + h % 28))};
    }

    private void step(User u, String flag, String title, String body) {
        u.flags.put(flag, true);
        note(u, title, body);
    }

    private static void note(User u, String title, String body) {
        u.notes.add(0, m("created_at", LocalDateTime.now().format(TIME), "titile", title, "body", body));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String fmt(LocalDate d) {
        return d == null ? "" : d.format(DATE);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> merge(Map<String, Object> a, Map<String, ?> b) {
        a.putAll(b);
        return a;
    }

    static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok(Object... kv) {
        return json(200, merge(m("status", true), m(kv)));
    }

    private static Reply no(Object... kv) {
        return json(200, merge(m("status", false), m(kv)));
    }

    static Reply invalid(String field, String message) {
        return new Errs().need(false, field, message).reply();
    }

    /** Field errors, first message per field, in the order checked: {"status":false,"errors":{"field":["msg"]}} with 422. */
    static final class Errs extends LinkedHashMap<String, Object> {
        Errs need(boolean ok, String field, String message) {
            if (!ok && !containsKey(field)) put(field, List.of(message));
            return this;
        }

        Reply reply() {
            return json(422, m("status", false, "errors", this));
        }

        void check() {
            if (!isEmpty()) throw reply();
        }
    }
}
