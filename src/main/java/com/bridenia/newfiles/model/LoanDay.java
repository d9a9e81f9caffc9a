/*
 * Gson model for one selectable loan duration, bound by Dayadapter. The days text is shown on a
 * tile, status decides whether the tile is locked, and position, interest and loan_due_date are
 * passed to the host activity when the tile is tapped.
 */
package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanDay {

    @SerializedName("days")
    @Expose
    private String days;
    /**
     * Boxed, so it stays null when absent, and Dayadapter unboxes it both to draw the tile and on
     * tap.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    /**
     * The JSON key is spelled "positon". Being a primitive int, it reads 0 when the key is
     * missing.
     */
    @SerializedName("positon")
    @Expose
    private int positon;
    /**
     * Dayadapter turns this into text with String.valueOf, so 7.5 becomes "7.5", 12.0 becomes
     * "12.0", and a missing value becomes "null".
     */
    @SerializedName("interest")
    @Expose
    private Double interest;

    @SerializedName("repayment_amount_on_due_date")
    @Expose
    private String repayment_amount_on_due_date;

    @SerializedName("loan_due_date")
    @Expose
    private String loan_due_date;

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public String getRepayment_amount_on_due_date() {
        return repayment_amount_on_due_date;
    }

    public void setRepayment_amount_on_due_date(String repayment_amount_on_due_date) {
        this.repayment_amount_on_due_date = repayment_amount_on_due_date;
    }

    public String getLoan_due_date() {
        return loan_due_date;
    }

    public void setLoan_due_date(String loan_due_date) {
        this.loan_due_date = loan_due_date;
    }

    /**
     * Another name for getPositon, reading the same field, and it is the one Dayadapter calls.
     */
    public int getPosition() {
        return positon;
    }

    /**
     * Writes the same field as setPositon.
     */
    public void setPosition(int position) {
        this.positon = position;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }


    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public Double getInterest() {
        return interest;
    }

    public void setInterest(Double interest) {
        this.interest = interest;
    }

}
