package com.solberen.loan;

import android.app.Application;

import Utils.Utility;

/**
 * Hands the application context to Utility, whose preference members have no Context parameter.
 */
public class LoanApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utility.init(this);
    }
}
