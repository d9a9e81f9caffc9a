// Part of the stand-in for the lender's backend: the in-memory records (users, bank accounts, loans, orders).
package lender;

import java.security.KeyPair;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Model {
    private Model() {}

    /** The step flags, with the keys get-refresh-data and the login answer use. */
    static final String[] FLAGS = {"is_premium", "aadharcard", "pancard", "detail", "faceMatchStatus", "CompanyDetailsStatus",
        "CreditscoreStatus", "loanLabelStatus", "BankStatementStatus", "bankDetailsStatus", "kycVideoStatus",
        "CustomerDetailStatus", "eMandate", "eSign"};

    static final class User {
        final int id;
        final String phone;
        String token = "", name = "", email = "", verifiedEmail = "", aadhaar = "", pan = "", address = "", dob = "";
        String ref1 = "", ref2 = "", refAddress = "", location = "", score = "";
        final Map<String, Boolean> flags = new LinkedHashMap<>();
        Map<String, String> company;
        byte[] statement, selfie, kycVideo;
        final List<Bank> banks = new ArrayList<>();
        final List<Loan> loans = new ArrayList<>();
        final List<Map<String, Object>> notes = new ArrayList<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
            for (String f : FLAGS) flags.put(f, false);
        }

        boolean f(String flag) {
            return flags.get(flag);
        }

        /** The loan not yet closed (applied or disbursed), or null. */
        Loan open() {
            Loan l = loans.isEmpty() ? null : loans.get(loans.size() - 1);
            return l == null || l.status.equals("closed") ? null : l;
        }

        Loan disbursed() {
            Loan l = open();
            return l != null && l.status.equals("disbursed") ? l : null;
        }

        int closed() {
            return (int) loans.stream().filter(l -> l.status.equals("closed")).count();
        }

        Bank defaultBank() {
            return banks.stream().filter(b -> b.isDefault).findFirst().orElse(null);
        }

        boolean salaried() {
            return company != null && "salaried".equals(company.get("employment_type"));
        }

        /** Monthly income from the company details: salary, or business income. */
        double income() {
            if (company == null) return 0;
            try {
                return Double.parseDouble(company.get(salaried() ? "salary" : "business_income").replace(",", ""));
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    static final class Bank {
        int id;
        String bankName, bankCode, mode, accountType, ifsc, account, holder;
        boolean isDefault;
    }

    /** A loan from its application ("applied") through disbursal (at e-sign) to "closed". Money in whole rupees. */
    static final class Loan {
        int id;
        String no, mode, status = "applied";
        long amount, interest, platformFee, valuationFee, gst, net, total, collected;
        int level, days, extendCount;
        long[] emi;
        LocalDate[] emiDate;
        LocalDate applied, disbursed, due;
        Bank bank;
        Mandate mandate;
        Doc doc;
    }

    static final class Mandate {
        String id, status = "pending";
        User user;
        Loan loan;
    }

    static final class Doc {
        String id;
        boolean signed;
        User user;
        Loan loan;
    }

    /** A payment order: premium membership, a repayment or an extension. Stays unpaid unless test code marks it. */
    static final class Order {
        String id, kind, amount, created, paidAt = "";
        User user;
        Loan loan;
        boolean extend, paid, encChecked, recorded;
        KeyPair keys;
    }
}
