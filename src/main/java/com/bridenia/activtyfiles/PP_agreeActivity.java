/*
 * Renders two HTML strings from Constants, one per text view, and makes only the second view's
 * links tappable through LinkMovementMethod. The submit handler reads the checkbox on each tap, so
 * the box can be ticked and unticked freely before submitting.
 */
package com.bridenia.activtyfiles;

import Utils.Constants;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;

/**
 * Shows the privacy text and a second HTML block. Once the box is ticked, the submit button moves on
 * to Agree_Activity and closes this screen.
 */
public class PP_agreeActivity extends AppCompatActivity {
  private CheckBox mCheckTerms;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 setContentView(R.layout.activity_pp_agree);
        mCheckTerms = findViewById(R.id.checkTerms);
        Button button_smt = findViewById(R.id.button_smt);
        TextView ct = findViewById(R.id.ct);
        // The two-argument fromHtml exists from API 24 (N); older devices use the single-argument
        // form, which behaves like the legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ct.setText(Html.fromHtml(Constants.PP_LINK,
                    Html.FROM_HTML_MODE_LEGACY));

         }
        else {
            ct.setText(Html.fromHtml(Constants.PP_LINK));
             }


            TextView textview_pp2 = findViewById(R.id.textview_pp2);
            textview_pp2.setLinksClickable(true);
            textview_pp2.setMovementMethod(LinkMovementMethod.getInstance());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    textview_pp2.setText(Html.fromHtml(Constants.content3, Html.FROM_HTML_MODE_LEGACY));

                } else {
                    textview_pp2.setText(Html.fromHtml(Constants.content3));
                }

        button_smt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box only shows a toast and returns, leaving the user on this screen.
                if (!mCheckTerms.isChecked()) {
                    Toast.makeText(PP_agreeActivity.this, "Please accept the Privacy Policy", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(PP_agreeActivity.this, Agree_Activity.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                // finish removes this screen, so going back from Agree_Activity does not land here
                // again.
                finish();
            }
        });

    }


}
