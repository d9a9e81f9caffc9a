package com.solberen.newproject.pojo;

/**
 * One bank offered for e-mandate: its name and code.
 */
public class Banklistmodel {
    private String bankName;
    private String bankCode;

    public Banklistmodel(String bankName, String bankCode) {
        this.bankName = bankName;
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
