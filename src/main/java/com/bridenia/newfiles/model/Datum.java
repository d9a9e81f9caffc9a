/*
 * Gson model for one loan level: display strings, fee and EMI strings, an active flag, and the
 * nested loan_days list that Level_Adapter passes to Dayadapter. Each @SerializedName maps a
 * snake_case JSON key to a camelCase field, and the @Expose markers matter only when Gson is built
 * to exclude unannotated fields. Amounts, fees and dates are kept as strings, so this class does
 * no parsing or arithmetic and shows the values as received.
 */
package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Datum {

    /**
     * Set directly as TextView text by Level_Adapter, so its formatting is whatever the JSON
     * carried.
     */
    @SerializedName("loan_amount")
    @Expose
    private String loanAmount;
    /**
     * Shown by Level_Adapter as the level's title.
     */
    @SerializedName("loan_label")
    @Expose
    private String loanLabel;
    @SerializedName("duration")
    @Expose
    private String duration;
    /**
     * Boxed, so it stays null when the key is absent, and Level_Adapter unboxes it on every bind.
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    @SerializedName("platform_fee")
    @Expose
    private String platformFee;
    @SerializedName("valuation_fee")
    @Expose
    private String valuationFee;
    @SerializedName("gst")
    @Expose
    private String gst;
    @SerializedName("net_amount_disbursed")
    @Expose
    private String netAmountDisbursed;
    /**
     * emi1, emi1Amount and emi1DueDate come from three separate keys, and setting one does not
     * fill the others. The same holds for the emi_2 group.
     */
    @SerializedName("emi_1")
    @Expose
    private String emi1;
    @SerializedName("emi_1_amount")
    @Expose
    private String emi1Amount;
    @SerializedName("emi_1_due_date")
    @Expose
    private String emi1DueDate;
    @SerializedName("emi_2")
    @Expose
    private String emi2;
    @SerializedName("emi_2_amount")
    @Expose
    private String emi2Amount;
    @SerializedName("emi_2_due_date")
    @Expose
    private String emi2DueDate;
    /**
     * A String here, while LoanDay and ExtandData read the same "interest" key as a Double, so the
     * value's JSON type matters differently in each class.
     */
    @SerializedName("interest")
    @Expose
    private String interest;
    /**
     * Stays null when loan_days is missing, and Level_Adapter hands this list straight to
     * Dayadapter, which needs it non-null.
     */
    @SerializedName("loan_days")
    @Expose
    private ArrayList<LoanDay> loanDays = null;

    /**
     * Returns the boxed value, so a caller that unboxes it, as Level_Adapter does, needs a
     * non-null value.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanLabel() {
        return loanLabel;
    }

    public void setLoanLabel(String loanLabel) {
        this.loanLabel = loanLabel;
    }

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(String platformFee) {
        this.platformFee = platformFee;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getValuationFee() {
        return valuationFee;
    }

    public void setValuationFee(String valuationFee) {
        this.valuationFee = valuationFee;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getNetAmountDisbursed() {
        return netAmountDisbursed;
    }

    public void setNetAmountDisbursed(String netAmountDisbursed) {
        this.netAmountDisbursed = netAmountDisbursed;
    }

    public String getEmi1Amount() {
        return emi1Amount;
    }

    public void setEmi1Amount(String emi1Amount) {
        this.emi1Amount = emi1Amount;
    }

    public String getEmi1DueDate() {
        return emi1DueDate;
    }

    public void setEmi1DueDate(String emi1DueDate) {
        this.emi1DueDate = emi1DueDate;
    }

    public String getEmi2Amount() {
        return emi2Amount;
    }

    public void setEmi2Amount(String emi2Amount) {
        this.emi2Amount = emi2Amount;
    }

    public String getEmi2DueDate() {
        return emi2DueDate;
    }

    public void setEmi2DueDate(String emi2DueDate) {
        this.emi2DueDate = emi2DueDate;
    }

    /**
     * Returns the held list itself, so changes made through it are seen by any adapter built on
     * it.
     */
    public ArrayList<LoanDay> getLoanDays() {
        return loanDays;
    }

    public void setLoanDays(ArrayList<LoanDay> loanDays) {
        this.loanDays = loanDays;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getEmi1() {
        return emi1;
    }

    public void setEmi1(String emi1) {
        this.emi1 = emi1;
    }

    public String getEmi2() {
        return emi2;
    }

    public void setEmi2(String emi2) {
        this.emi2 = emi2;
    }

}
