/*
 * Gson target for the bank-details response; Bank_list_Adapter reads its list for both the rows
 * and their count.
 */
package com.bridenia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of get-bank-details: the user's bank accounts.
 */
public class BankListModel {

    /**
     * Starts as an empty list, so a response without bank_details gives zero accounts instead of
     * null.
     */
    @SerializedName("bank_details")
    @Expose
    private ArrayList<BankDetail> bankDetails = new ArrayList<>();

    public ArrayList<BankDetail> getBankDetails() {
        return bankDetails;
    }

    public static class BankDetail {
        /**
         * Stays 0 when the response omits id.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("account_holder_name")
        @Expose
        private String accountHolderName;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("ifsc")
        @Expose
        private String ifsc;
        /**
         * Stays false when the JSON omits it, so that row is not marked default.
         */
        @SerializedName("is_default")
        @Expose
        private boolean isDefault;

        public int getId() {
            return id;
        }

        public String getAccountHolderName() {
            return accountHolderName;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getIfsc() {
            return ifsc;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
