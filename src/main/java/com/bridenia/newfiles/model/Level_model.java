/*
 * Small level model with an amount, a label and an active flag, which can be filled by Gson
 * through its serialized names or built directly through the constructor.
 */
package com.bridenia.newfiles.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Level_model {
    @SerializedName("loan_amount")
    @Expose
    private String loanAmount;
    /**
     * Read from the key "loan_lavel", not Datum's "loan_label", so JSON carrying only loan_label
     * leaves this field null.
     */
    @SerializedName("loan_lavel")
    @Expose
    private String loanLavel;
    @SerializedName("active")
    @Expose
    private Boolean active;

    /**
     * The arguments come in the order active, amount, label, which differs from the field order
     * above.
     */
    public Level_model(Boolean active, String loanAmount, String loanLavel) {
        this.active = active;
        this.loanAmount = loanAmount;
        this.loanLavel = loanLavel;
    }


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

    public String getLoanLavel() {
        return loanLavel;
    }

    public void setLoanLavel(String loanLavel) {
        this.loanLavel = loanLavel;
    }

}
