package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the loan-label response: the loan levels and the account the loan is paid to.
 */
public class LevelData {

    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;

    public ArrayList<Datum> getData() {
        return data;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
