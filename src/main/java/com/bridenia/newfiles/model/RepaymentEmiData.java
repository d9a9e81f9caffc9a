/*
 * Top-level Gson response read for repayment. It carries a status flag and message, the repay
 * record, an emiStatus flag with its emiData list, and an extand flag with its extandData object.
 * The Boolean flags are boxed and stay null when their keys are missing, so callers that unbox
 * them need a presence check. Nothing in this class keeps a flag consistent with the data it
 * accompanies.
 */
package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RepaymentEmiData {


    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("repay")
    @Expose
    private Repay repay;
    @SerializedName("emiStatus")
    @Expose
    private Boolean emiStatus;
    /**
     * Read separately from extandData, so either may be present without the other.
     */
    @SerializedName("extand")
    @Expose
    private Boolean extand;

    /**
     * Stays null when emiData is missing, so a caller must check before iterating.
     */
    @SerializedName("emiData")
    @Expose
    private ArrayList<EmiDatum> emiData = null;
    /**
     * Holds fees, interest, amount and loan days for the extand case, and is null when the key is
     * absent.
     */
    @SerializedName("extandData")
    @Expose
    private ExtandData extandData;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Repay getRepay() {
        return repay;
    }

    public void setRepay(Repay repay) {
        this.repay = repay;
    }

    public Boolean getEmiStatus() {
        return emiStatus;
    }

    public void setEmiStatus(Boolean emiStatus) {
        this.emiStatus = emiStatus;
    }

    public ArrayList<EmiDatum> getEmiData() {
        return emiData;
    }

    public void setEmiData(ArrayList<EmiDatum> emiData) {
        this.emiData = emiData;
    }

    public Boolean getExtand() {
        return extand;
    }

    public void setExtand(Boolean extand) {
        this.extand = extand;
    }

    public ExtandData getExtandData() {
        return extandData;
    }

    public void setExtandData(ExtandData extandData) {
        this.extandData = extandData;
    }

}
