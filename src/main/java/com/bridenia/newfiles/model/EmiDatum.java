package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One instalment of the repay response's emiData: whether it is paid, its due date and amount.
 */
public class EmiDatum {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("amount")
    @Expose
    private String amount;

    public Boolean getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
