/*
 * Gson model for the repay object inside RepaymentEmiData. It holds customer details, loan number
 * and amounts, dates, bank details, a status string, an extend count, and two pairs of EMI paid
 * and due values. Every field is a String except cusId, so this class does no parsing or
 * arithmetic and keeps values exactly as the JSON gave them. Some field names differ from their
 * keys: emi_1 and emi_2 fill emiDue1 and emiDue2.
 */
package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Repay {

    /**
     * The only numeric field. It is an Integer, so it is null when the key is absent and must be
     * checked before unboxing.
     */
    @SerializedName("cus_id")
    @Expose
    private Integer cusId;
    /**
     * Kept as text, so any leading zeros or letters in the loan number survive.
     */
    @SerializedName("loan_no")
    @Expose
    private String loanNo;
    @SerializedName("loan_amount")
    @Expose
    private String loanAmount;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A String, so a leading plus sign or zeros are kept as sent.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Filled from collect_amount only. colltn_amt below is a separate key with its own field, and
     * neither one fills the other.
     */
    @SerializedName("collect_amount")
    @Expose
    private String collectAmount;
    /**
     * Text as received, so comparing or adding it to penalty requires parsing first.
     */
    @SerializedName("due_amount")
    @Expose
    private String dueAmount;
    @SerializedName("penalty")
    @Expose
    private String penalty;
    /**
     * A String, so treating it as a count requires parsing, and an absent key leaves it null
     * rather than "0".
     */
    @SerializedName("extend_count")
    @Expose
    private String extendCount;
    @SerializedName("delayed_day")
    @Expose
    private String delayedDay;
    /**
     * Dates stay unparsed strings in whatever format the JSON used.
     */
    @SerializedName("disbursement_date")
    @Expose
    private String disbursementDate;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    /**
     * A String, so leading zeros in the account number are preserved.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    /**
     * Separate from collectAmount and read from the colltn_amt key.
     */
    @SerializedName("colltn_amt")
    @Expose
    private String colltnAmt;
    /**
     * Holds the bitsyy_status value as raw text, with no mapping to constants.
     */
    @SerializedName("bitsyy_status")
    @Expose
    private String bitsyyStatus;
    /**
     * emi_paid_1 and emi_paid_2 are read from keys distinct from emi_1 and emi_2, which feed
     * emiDue1 and emiDue2 below.
     */
    @SerializedName("emi_paid_1")
    @Expose
    private String emiPaid1;
    @SerializedName("emi_paid_2")
    @Expose
    private String emiPaid2;
    /**
     * Bound to the same "emi_1" key that Datum stores as emi1, here under the name emiDue1.
     */
    @SerializedName("emi_1")
    @Expose
    private String emiDue1;
    @SerializedName("emi_2")
    @Expose
    private String emiDue2;

    public Integer getCusId() {
        return cusId;
    }

    public void setCusId(Integer cusId) {
        this.cusId = cusId;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getDelayedDay() {
        return delayedDay;
    }

    public void setDelayedDay(String delayedDay) {
        this.delayedDay = delayedDay;
    }

    public String getDisbursementDate() {
        return disbursementDate;
    }

    public void setDisbursementDate(String disbursementDate) {
        this.disbursementDate = disbursementDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getColltnAmt() {
        return colltnAmt;
    }

    public void setColltnAmt(String colltnAmt) {
        this.colltnAmt = colltnAmt;
    }

    public String getBitsyyStatus() {
        return bitsyyStatus;
    }

    public void setBitsyyStatus(String bitsyyStatus) {
        this.bitsyyStatus = bitsyyStatus;
    }

    public String getEmiPaid1() {
        return emiPaid1;
    }

    public void setEmiPaid1(String emiPaid1) {
        this.emiPaid1 = emiPaid1;
    }

    public String getEmiPaid2() {
        return emiPaid2;
    }

    public void setEmiPaid2(String emiPaid2) {
        this.emiPaid2 = emiPaid2;
    }

    /**
     * Returns the value read from the emi_1 key.
     */
    public String getEmiDue1() {
        return emiDue1;
    }

    public void setEmiDue1(String emiDue1) {
        this.emiDue1 = emiDue1;
    }

    public String getEmiDue2() {
        return emiDue2;
    }

    public void setEmiDue2(String emiDue2) {
        this.emiDue2 = emiDue2;
    }

    /**
     * Returns the raw text, which is null when extend_count was absent.
     */
    public String getExtendCount() {
        return extendCount;
    }

    public void setExtendCount(String extendCount) {
        this.extendCount = extendCount;
    }

}
