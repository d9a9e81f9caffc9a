/*
 * Mutable holder for one loan option: an ID, a level, and loan amount, duration, fees, tax, net
 * disbursal, a daily fine and a charges level. Every value is kept as a String with no parsing or
 * checking. All fields start null and are filled only through the setters. toString returns just
 * the level, so anything that renders items through toString, such as an ArrayAdapter, shows the
 * level text alone.
 */
package com.solberen.model;

public class BitsCashListModel {
    private String id;
    private String level;
    private String loan_amount;
    private String duration;
    private String processing_fee;
    private String convenience_charge;
    private String gst;
    /**
     * Stored as given, not computed from loan_amount and the fees. Setting one field never updates
     * another, so keeping them consistent is up to the caller.
     */
    private String net_amount_disbursed;
    private String fine_per_day_post_due_date;
    /**
     * Held separately from level; nothing in the class links or compares the two.
     */
    private String charges_level;

    /**
     * No field is initialised, so every getter returns null until its setter is called.
     */
    public BitsCashListModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public void setLoan_amount(String loan_amount) {
        this.loan_amount = loan_amount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProcessing_fee() {
        return processing_fee;
    }

    public void setProcessing_fee(String processing_fee) {
        this.processing_fee = processing_fee;
    }

    public String getConvenience_charge() {
        return convenience_charge;
    }

    public void setConvenience_charge(String convenience_charge) {
        this.convenience_charge = convenience_charge;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getNet_amount_disbursed() {
        return net_amount_disbursed;
    }

    public void setNet_amount_disbursed(String net_amount_disbursed) {
        this.net_amount_disbursed = net_amount_disbursed;
    }

    public String getFine_per_day_post_due_date() {
        return fine_per_day_post_due_date;
    }

    public void setFine_per_day_post_due_date(String fine_per_day_post_due_date) {
        this.fine_per_day_post_due_date = fine_per_day_post_due_date;
    }

    public String getCharges_level() {
        return charges_level;
    }

    public void setCharges_level(String charges_level) {
        this.charges_level = charges_level;
    }

    @Override
    public String toString() {
        return level;
    }
}
