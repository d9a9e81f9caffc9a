/*
 * Shows a help desk list of ten questions; tapping a row opens a bottom sheet with that question
 * and its answer. Each row id is paired with matching string resources in the onClick switch, and
 * answer_data builds and shows a new sheet for each tap.
 */
package com.bridenia.activtyfiles;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class HelpDeskActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in bindViews; each row uses this activity as its click listener.
     */
    RelativeLayout mQ1,mQ2,mQ3,mQ4,mQ5,mQ6,mQ7,mQ8,mQ9,mQ10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_desk);

        bindViews();
    }

    /**
     * Must run after setContentView, since findViewById searches the layout set there.
     */
    private void bindViews() {
        mQ1 = findViewById(R.id.q1);
        mQ2 = findViewById(R.id.q2);
        mQ3 = findViewById(R.id.q3);
        mQ4 = findViewById(R.id.q4);
        mQ5 = findViewById(R.id.q5);
        mQ5 = findViewById(R.id.q5);
        mQ6 = findViewById(R.id.q6);
        mQ7 = findViewById(R.id.q7);
        mQ8 = findViewById(R.id.q8);
        mQ9 = findViewById(R.id.q9);
        mQ10 = findViewById(R.id.q10);
        mQ1.setOnClickListener(this);
        mQ2.setOnClickListener(this);
        mQ3.setOnClickListener(this);
        mQ4.setOnClickListener(this);
        mQ5.setOnClickListener(this);
        mQ6.setOnClickListener(this);
        mQ7.setOnClickListener(this);
        mQ8.setOnClickListener(this);
        mQ9.setOnClickListener(this);
        mQ10.setOnClickListener(this);
    }

    /**
     * Each row id maps to its qN and aN strings; clicks from any other view fall through and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.q1:
                answer_data(getString(R.string.q1),getString(R.string.a1));
                 break;
            case R.id.q10:
                answer_data(getString(R.string.q10),getString(R.string.a10));
                break;
            case R.id.q2:
                answer_data(getString(R.string.q2),getString(R.string.a2));
                break;
            case R.id.q3:
                answer_data(getString(R.string.q3),getString(R.string.a3));
                break;
            case R.id.q4:
                answer_data(getString(R.string.q4),getString(R.string.a4));
                break;
            case R.id.q5:
                answer_data(getString(R.string.q5),getString(R.string.a5));
                break;
            case R.id.q6:
                answer_data(getString(R.string.q6),getString(R.string.a6));
                break;
            case R.id.q7:
                answer_data(getString(R.string.q7),getString(R.string.a7));
                break;
            case R.id.q8:
                answer_data(getString(R.string.q8),getString(R.string.a8));
                break;
            case R.id.q9:
                answer_data(getString(R.string.q9),getString(R.string.a9));
                break;

        }
    }

    /**
     * A new sheet is built on every tap; the texts are looked up through the dialog after
     * setContentView, because the inflated view belongs to the sheet from then on.
     */
    private void answer_data(String qsn, String ans) {

        BottomSheetDialog bottomSheerDialog = new BottomSheetDialog(HelpDeskActivity.this);
        View parentView = getLayoutInflater().inflate(R.layout.answer_xml, null);
        bottomSheerDialog.setContentView(parentView);
        float height =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500,
                        getResources().getDisplayMetrics());
        TextView q = (TextView) bottomSheerDialog.findViewById(R.id.text);
        q.setText(qsn);
        TextView a = (TextView) bottomSheerDialog.findViewById(R.id.answer);
        a.setText(ans);

        bottomSheerDialog.show();
    }
}
