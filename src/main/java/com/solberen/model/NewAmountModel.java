/*
 * Gson model wrapping one JSON array of strings under the key newamount. @Expose marks the field
 * for Gson instances built to include only exposed fields.
 */
package com.solberen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewAmountModel {

    @SerializedName("newamount")
    @Expose
    private List<String> newamount = new ArrayList<String>();

    public NewAmountModel() {
    }

    /**
     * 
     * @return
     *     The newamount
     */
    public List<String> getNewamount() {
        return newamount;
    }

    /**
     * 
     * @param newamount
     *     The newamount
     */
    public void setNewamount(List<String> newamount) {
        // Keeps the given list itself, so later changes the caller makes to it show here. Passing
        // null replaces the empty default with null.
        this.newamount = newamount;
    }

}
