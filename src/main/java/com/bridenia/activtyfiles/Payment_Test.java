/*
 * Shows the activity_payment_test layout and has no other behaviour.
 */
package com.bridenia.activtyfiles;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;

public class Payment_Test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_test);
    }
}
