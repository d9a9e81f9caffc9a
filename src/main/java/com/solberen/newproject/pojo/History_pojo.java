/*
 * Holds one loan payment record as plain strings, which Gson maps to and from JSON. Each annotated
 * field is bound to a snake_case JSON key, and the two fields without @SerializedName use their
 * own names as keys. The eight-argument constructor fills the core loan and payment fields, while
 * the ten-argument one also sets the payment type and bank reference. Getters and setters only
 * read and write the fields, with no checks or conversion.
 */
package com.solberen.newproject.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History_pojo {

    @SerializedName("loan_no")
    @Expose
    private String loanNo;
    /**
     * Amounts and dates are kept as raw strings, so nothing here parses or checks their format;
     * callers must convert them, and a null value stays null.
     */
    @SerializedName("due_amount")
    @Expose
    private String dueAmount;
    @SerializedName("due_date")
    @Expose
    private String dueDate;
    @SerializedName("collect_amount")
    @Expose
    private String collectAmount;
    @SerializedName("loan_amount")
    @Expose
    private String loanAmount;
    @SerializedName("transaction_id")
    @Expose
    private String transactionId;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("paymentdate")
    @Expose
    private String paymentdate;

    @Expose
    private String payment_type;

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getBank_ref_no() {
        return bank_ref_no;
    }

    public void setBank_ref_no(String bank_ref_no) {
        this.bank_ref_no = bank_ref_no;
    }

    /**
     * Declared after its accessors, and its JSON key is likewise the field name, bank_ref_no.
     */
    @Expose
    private String bank_ref_no;

     /**
      * Sets all ten fields in argument order, with the two extra fields last.
      */
     public History_pojo(String loanNo, String dueAmount, String dueDate, String collectAmount, String loanAmount,
                         String transactionId, String paymentStatus, String paymentdate, String payment_type, String bank_ref_no) {

        this.loanNo = loanNo;
        this.dueAmount = dueAmount;
        this.dueDate = dueDate;
        this.collectAmount = collectAmount;
        this.loanAmount = loanAmount;
        this.transactionId = transactionId;
        this.paymentStatus = paymentStatus;
        this.paymentdate = paymentdate;
        this.payment_type = payment_type;
        this.bank_ref_no = bank_ref_no;
    }


    /**
     * Leaves payment_type and bank_ref_no null, so they must be set through their setters if
     * needed.
     */
    public History_pojo(String loanNo, String dueAmount, String dueDate, String collectAmount, String loanAmount,
                        String transactionId, String paymentStatus, String paymentdate) {

        this.loanNo = loanNo;
        this.dueAmount = dueAmount;
        this.dueDate = dueDate;
        this.collectAmount = collectAmount;
        this.loanAmount = loanAmount;
        this.transactionId = transactionId;
        this.paymentStatus = paymentStatus;
        this.paymentdate = paymentdate;

    }

    public String getLoanNo() {
        return loanNo;
    }

    public void setLoanNo(String loanNo) {
        this.loanNo = loanNo;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getCollectAmount() {
        return collectAmount;
    }

    public void setCollectAmount(String collectAmount) {
        this.collectAmount = collectAmount;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentdate() {
        return paymentdate;
    }

    public void setPaymentdate(String paymentdate) {
        this.paymentdate = paymentdate;
    }

}
