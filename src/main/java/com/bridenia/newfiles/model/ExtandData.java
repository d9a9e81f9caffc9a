/*
 * Gson model for the extandData object of RepaymentEmiData. It holds the fees as strings, interest
 * and amount as Doubles, and a loan_days list of the same LoanDay type that Dayadapter binds. Each
 * field is null when its key is absent.
 */
package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExtandData {

    @SerializedName("platform_fee")
    @Expose
    private String platformFee;
    @SerializedName("valuation_fee")
    @Expose
    private String valuationFee;
    @SerializedName("gst")
    @Expose
    private String gst;
    /**
     * A Double, unlike Datum's String interest for the same key name, so a numeric JSON value
     * arrives here as a number.
     */
    @SerializedName("interest")
    @Expose
    private Double interest;
    /**
     * Boxed Double, so code that unboxes it needs the key to be present.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    /**
     * Remains null when loan_days is missing from the object.
     */
    @SerializedName("loan_days")
    @Expose
    private ArrayList<LoanDay> loanDays = null;

    public String getPlatformFee() {
        return platformFee;
    }

    public void setPlatformFee(String platformFee) {
        this.platformFee = platformFee;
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

    public Double getInterest() {
        return interest;
    }

    public void setInterest(Double interest) {
        this.interest = interest;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public ArrayList<LoanDay> getLoanDays() {
        return loanDays;
    }

    public void setLoanDays(ArrayList<LoanDay> loanDays) {
        this.loanDays = loanDays;
    }

}
