package com.solberen.newproject.pojo;

/**
 * One row of an EMI or notification list: date, amount (a notification's title) and body. status
 * (paid) stays false unless set.
 */
public class Emi_POJO {
    private String date;
    private String amount;
    private String body;
    private boolean status;

    public Emi_POJO(String date, String amount, String body) {
        this.date = date;
        this.amount = amount;
        this.body = body;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    public boolean isStatus() {
        return status;
    }
}
