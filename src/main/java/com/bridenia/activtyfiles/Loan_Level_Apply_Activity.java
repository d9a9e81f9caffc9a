/*
 * Lets a signed-in user pick a loan level, confirm it, save the chosen terms and move on to the
 * next step of the loan flow. As a MyNetworkCallBack, the activity builds the Ion request for each
 * URL key in getAPIB and handles each reply under the same key in SuccessCallBack. The loan-label
 * reply sets emandate_status_str. With "1" the levels are listed through Level_Adapter; otherwise
 * the first level opens straight away in a bottom sheet. The sheets copy the chosen level's
 * figures into the shared string fields, and the Apply dialog posts them in the e-mandate save
 * request, whose body depends on emandate_status_str. responseModel must be filled by a loan-label
 * reply before any sheet opens.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.bridenia.newfiles.adapter.Level_Adapter;
import com.bridenia.newfiles.model.LevelData;

import org.json.JSONException;
import org.json.JSONObject;

public class Loan_Level_Apply_Activity extends AppCompatActivity implements View.OnClickListener, NetworkCall.MyNetworkCallBack {
    NetworkCall networkCall;
    TextView title_message;
    private String transaction_id_str = "";
    private String reference_id = "";
    private String amount_repay = "";
    String emandate_id = "";
    private String date_repay;
    private boolean doESignStatus = false;
    private boolean directEsgin = false;
    /**
     * Starts as "1", so a save request sent before any loan-label reply uses the EMI-style body.
     */
    String emandate_status_str = "1";
    /**
     * Set by the sheets and by the loan-label reply, and read when the save request body is built.
     */
    String loan_amount_str = "";
    /**
     * Holds the first level's repayment_amount_on_due_date. It is sent only in the non-"1" save
     * body.
     */
    String emandate_date_str = "";
    String emandate_loan_due_str;
    /**
     * The four EMI fields are filled by find_view_id and sent only in the "1" save body.
     */
    String emi_1_amount_str = "";
    String emi_1_due_date_str = "";
    String emi_2_amount_str = "";
    String emi_2_due_date_str = "";
    EditText otp;
    EditText aadhar_card;
    RadioGroup rg;
    RecyclerView level_recy;
    TextView messageshow;
    Button btnSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan__level__apply_);
        // Must come before findviewID, because findviewID already calls getcash_level, which uses
        // networkCall.
        networkCall = new NetworkCall(this, this);
        findviewID();
        calltoagent();

    }

    private void findviewID() {
        level_recy = findViewById(R.id.level_recy);
        level_recy.setHasFixedSize(true);
        level_recy.setLayoutManager(new LinearLayoutManager(this));
        rg = (RadioGroup) findViewById(R.id.radioGroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only cash and salary trigger a request. Choosing cash again reloads the
                // loan-label list.
                switch (checkedId) {

                    case R.id.cash:
                        getcash_level();
                        break;
                    case R.id.salary:
                        // The bitsyy-salary reply is matched in SuccessCallBack, but nothing is
                        // done with it.
                        getsalary_level();
                        break;
                }
            }
        });
        // Runs once on open, whatever button is checked, so the first list always comes from the
        // loan-label request.
        getcash_level();
        ImageView logout_img = (ImageView) findViewById(R.id.logout_img);
        logout_img
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Utility.LOGOUT(Loan_Level_Apply_Activity.this);
                    }
                });
    }


    private void getcash_level() {
        networkCall.NetworkAPICall("https://lender.example/api/loan-label", true);
    }

    private void emndate_checker() {
        networkCall.NetworkAPICall("https://lender.example/api/e-mandate-data-save", true);
    }


    private void getsalary_level() {
        networkCall.NetworkAPICall("https://lender.example/api/bitsyy-salary", true);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }


    /******CheckStatus******/
    private void E_Mandate_status() {
        networkCall.NetworkAPICall("https://lender.example/api/e-mandate-torvenor", true);
    }

    /**
     * Each case sends the profile token as Authorization and X-Requested-With set to
     * XMLHttpRequest. A key with no case returns null.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/loan-label":
                ion = Ion.with(this)
                        .load("GET", "https://lender.example/api/loan-label").setHeader("X-Requested-With", "XMLHttpRequest").setHeader("Authorization", Profile.getProfile().getTokken());
                break;
            case "https://lender.example/api/e-mandate-data-save":

                // The body depends on the status from the last loan-label reply. With "1" it
                // carries the two EMI amounts and due dates copied by find_view_id. With any other
                // value it carries the single repayment amount and loan due date saved from the
                // first level of the reply.
                if (emandate_status_str.equalsIgnoreCase("1")) {
                    ion = (Builders.Any.B) Ion.with(this)
                            .load("POST", "https://lender.example/api/e-mandate-data-save").setHeader("X-Requested-With", "XMLHttpRequest").setHeader("Authorization", Profile.getProfile().getTokken())
                            .setBodyParameter("bitsyy_status", emandate_status_str)
                            .setBodyParameter("loan_amount", loan_amount_str)
                            .setBodyParameter("emi_1_amount", emi_1_amount_str)
                            .setBodyParameter("emi_1_due_date", emi_1_due_date_str)
                            .setBodyParameter("emi_2_amount", emi_2_amount_str)
                            .setBodyParameter("emi_2_due_date", emi_2_due_date_str);
                } else {
                    ion = (Builders.Any.B) Ion.with(this)
                            .load("POST", "https://lender.example/api/e-mandate-data-save").setHeader("X-Requested-With", "XMLHttpRequest").setHeader("Authorization", Profile.getProfile().getTokken())
                            .setBodyParameter("bitsyy_status", emandate_status_str)
                            .setBodyParameter("loan_amount", loan_amount_str)
                            .setBodyParameter("repayment_amount_on_due_date", emandate_date_str)
                            .setBodyParameter("loan_due_date", emandate_loan_due_str);
                }
                break;

            case "https://lender.example/api/bitsyy-salary":
                ion = Ion.with(this).load("GET", "https://lender.example/api/bitsyy-salary").setHeader("X-Requested-With", "XMLHttpRequest").setHeader("Authorization", Profile.getProfile().getTokken());
                break;
            case "https://lender.example/api/e-mandate-torvenor":
                ion = Ion.with(this).load("POST", "https://lender.example/api/e-mandate-torvenor").setHeader("Authorization", Profile.getProfile().getTokken()).setHeader("X-Requested-With", "XMLHttpRequest");
                break;
        }

        return ion;
    }

    /**
     * Null until the first successful loan-label reply. It is replaced on every later one, and
     * both sheets and find_view_id read the selected level from it by index.
     */
    LevelData responseModel;


    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {

        // A reply that is not valid JSON throws JSONException here, before any case runs.
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/loan-label":
                // A false or missing status leaves the screen and all fields as they are.
                if (jsonObject.optBoolean("status")) {
                    // optString gives "" when the key is absent, so a missing bitsyy_status takes
                    // the single-level branch below.
                    emandate_status_str = jsonObject.optString("bitsyy_status");
                    if (emandate_status_str.equalsIgnoreCase("1")) {


                        Gson gson = new Gson();
                        // The whole reply is mapped onto LevelData, so the adapter and the sheets
                        // share the same parsed list.
                        responseModel = gson.fromJson(jsonObject.toString(), LevelData.class);
                        level_recy.setAdapter(new Level_Adapter(this, responseModel, this, "1"));
                    } else {
                        Gson gson = new Gson();
                        responseModel = gson.fromJson(jsonObject.toString(), LevelData.class);

                        // Opens the sheet for the first level only. optDouble turns an interest of
                        // 150 into "150.0", and a missing interest into "NaN". A reply without a
                        // data array throws NullPointerException on this line.
                        applynew_loan_2500(0, jsonObject.optJSONArray("data").optJSONObject(0).optString("days"), String.valueOf(jsonObject.optJSONArray("data").optJSONObject(0).optDouble("interest")), 0, jsonObject.optJSONArray("data").optJSONObject(0).optString("repayment_amount_on_due_date"));


                        // Stored after the sheet is built, so this raw JSON value replaces the
                        // loan amount that applynew_loan_2500 just copied from the model.
                        loan_amount_str = jsonObject.optJSONArray("data").optJSONObject(0).optString("loan_amount");
                        emandate_date_str = jsonObject.optJSONArray("data").optJSONObject(0).optString("repayment_amount_on_due_date");
                        emandate_loan_due_str = jsonObject.optJSONArray("data").optJSONObject(0).optString("loan_due_date");

                    }
                }

                break;
            case "https://lender.example/api/e-mandate-data-save":
                if (jsonObject.optBoolean("status")) {

                    // Starts at "0" so that, without a check_esign extra, the code below takes the
                    // navigating branch.
                    String check = "0";

                    // The e-mandate-torvenor request is sent only when the bank-details flag in
                    // Profile is true. So with check_esign "1" and that flag false, no screen
                    // change follows a successful save.
                    if (Profile.getProfile().getStatusbankDetailsStatus()) {
                        E_Mandate_status();
                    }
                    // The server's message is shown whichever branch follows.
                    Utility.showToastMessage(this, jsonObject.optString("message"));
                    try {
                        Intent intent = getIntent();
                        // A check_esign extra of "1" means this screen does not navigate after
                        // saving. The e-mandate-torvenor response decides where to go instead.
                        // Without the extra, check stays "0".
                        if (intent.getStringExtra("check_esign") != null) {
                            check = intent.getStringExtra("check_esign");
                        }
                    } catch (NullPointerException e) {
                        // intentValue is null
                    }
                    if (check.equalsIgnoreCase("1")) {

                    } else {
                        // Marks the loan level and face match steps as done before
                        // Utility.goScreen picks the next screen from the profile.
                        Profile.getProfile().setStatusLoanLevel(true);
                        Profile.getProfile().setStatusfaceMatchStatus(true);
                        Utility.goScreen(this);
                    }
                }
                break;
            case "https://lender.example/api/bitsyy-salary":
                break;


            case "https://lender.example/api/e-mandate-torvenor":
                if (jsonObject.optBoolean("status")) {
                    // Only a check_esign of "1" acts on this reply. Otherwise the save reply has
                    // already navigated through goScreen.
                    String check = "0";
                    directEsgin = jsonObject.optBoolean("doMandateStatus");
                    doESignStatus = jsonObject.optBoolean("doESignStatus");
                    try {
                        Intent intent = getIntent();
                        if (intent.getStringExtra("check_esign") != null) {
                            check = intent.getStringExtra("check_esign");
                        }
                    } catch (NullPointerException e) {
                        // intentValue is null
                    }

                    if (check.equalsIgnoreCase("1")) {
                        // The mandate step wins over e-sign. With both flags true,
                        // EmandateActivity opens. Only when both are false are the two steps
                        // marked done and the home screen opened.
                        if (directEsgin) {
                            Intent i = new Intent(this, EmandateActivity.class);
                            startActivity(i);
                            // finish takes this screen off the back stack, so Back does not return
                            // to level selection.
                            finish();
                        } else if (doESignStatus) {
                            Intent i = new Intent(this, Esign_Activity.class);
                            startActivity(i);
                            finish();
                        } else {
                            Profile.getProfile().setStatusEsign(true);
                            Profile.getProfile().setEmandate(true);
                            Intent i = new Intent(this, Home_VIew_Activity.class);
                            startActivity(i);
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {

    }


    /**
     * Builds the borrwview sheet for one level. The sheet's button opens the Apply dialog and
     * closes the sheet, and find_view_id fills the sheet before it is shown.
     */
    public void applynew_loan(int position, String days, String intst, int day_position) {

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.borrwview);
        Button btnSignbtnbtn = (Button) dialog.findViewById(R.id.btnSignbtnbtn);
        btnSignbtnbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyforemandate(position);
                dialog.dismiss();
            }
        });
        find_view_id(position, dialog, days, intst, day_position);
        dialog.show();
    }

    /**
     * Builds the brrow2 sheet for a single level. It reads level position from responseModel, so
     * that index must exist in the parsed data list. payamount is shown as given, after the rupee
     * sign.
     */
    public void applynew_loan_2500(int position, String days_str, String intst, int day_position, String payamount) {


        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.brrow2);
        Button btnSignbtnbtn = (Button) dialog.findViewById(R.id.btnSignbtnbtn);
        btnSignbtnbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyforemandate(position);
                dialog.dismiss();
            }
        });
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.emi_view);


        TextView loan_amount = (TextView) dialog.findViewById(R.id.loan_amount);
        loan_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getLoanAmount());

        TextView days = (TextView) dialog.findViewById(R.id.days);
        days.setText(days_str + " Days");
        TextView intrest = (TextView) dialog.findViewById(R.id.intrest);
        intrest.setText(getResources().getString(R.string.rupee) + " " + intst);
        TextView plateformfee = (TextView) dialog.findViewById(R.id.plateformfee);
        plateformfee.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getPlatformFee());
        TextView Valuation_fee = (TextView) dialog.findViewById(R.id.Valuation_fee);
        Valuation_fee.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getValuationFee());
        TextView GST_amount = (TextView) dialog.findViewById(R.id.GST_amount);
        GST_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getGst());
        TextView Disbursal_amount = (TextView) dialog.findViewById(R.id.Disbursal_amount);
        Disbursal_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getNetAmountDisbursed());
        TextView Repayment_amount = (TextView) dialog.findViewById(R.id.Repayment_amount);
        Repayment_amount.setText(getResources().getString(R.string.rupee) + " " +
                payamount);
        // Keeps loan_amount_str in step with the level shown, for the save request body.
        loan_amount_str = responseModel.getData().get(position).getLoanAmount();
        dialog.show();
    }

    /**
     * days_po selects an entry in the level's loan days list. It is read only when cash is not
     * checked, so it must be a valid index in that case.
     */
    private void find_view_id(int position, BottomSheetDialog dialog, String day_str, String intst, int days_po) {

       LinearLayout emi_view = (LinearLayout) dialog.findViewById(R.id.emi_view);
        // With cash checked, the EMI section stays visible. Otherwise the single-repayment amount
        // and date for the chosen day are read and the EMI section is hidden.
        if (rg.getCheckedRadioButtonId() == R.id.cash) {
            emi_view.setVisibility(View.VISIBLE);
        } else {
            amount_repay = responseModel.getData().get(position).getLoanDays().get(days_po).getRepayment_amount_on_due_date();
            date_repay = responseModel.getData().get(position).getLoanDays().get(days_po).getLoan_due_date();
            emi_view.setVisibility(View.GONE);
        }


        TextView loan_amount = (TextView) dialog.findViewById(R.id.loan_amount);
        loan_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getLoanAmount());

        TextView days = (TextView) dialog.findViewById(R.id.days);
        days.setText(day_str + " Days");
        TextView intrest = (TextView) dialog.findViewById(R.id.intrest);
        intrest.setText(getResources().getString(R.string.rupee) + " " + intst);
        TextView plateformfee = (TextView) dialog.findViewById(R.id.plateformfee);
        plateformfee.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getPlatformFee());
        TextView Valuation_fee = (TextView) dialog.findViewById(R.id.Valuation_fee);
        Valuation_fee.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getValuationFee());
        TextView GST_amount = (TextView) dialog.findViewById(R.id.GST_amount);
        GST_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getGst());
        TextView Disbursal_amount = (TextView) dialog.findViewById(R.id.Disbursal_amount);
        Disbursal_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getNetAmountDisbursed());
        TextView Repayment_amount = (TextView) dialog.findViewById(R.id.Repayment_amount);
        // Shows the first EMI amount on one line and its due date on the next, after the rupee
        // sign. The same layout is used for the second EMI below.
        Repayment_amount.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getEmi1Amount() + "\n" +
                responseModel.getData().get(position).getEmi1DueDate());
        TextView account_number = (TextView) dialog.findViewById(R.id.account_number);
        account_number.setText(responseModel.getAccountNumber());

        TextView Repayment_amount2 = (TextView) dialog.findViewById(R.id.Repayment_amount2);
        Repayment_amount2.setText(getResources().getString(R.string.rupee) + " " + responseModel.getData().get(position).getEmi2Amount() + "\n" + responseModel.getData().get(position).getEmi2DueDate());


        // These copies feed the "1" save body. They are taken even when the EMI section is hidden.
        loan_amount_str = responseModel.getData().get(position).getLoanAmount();
        emi_1_amount_str = responseModel.getData().get(position).getEmi1Amount();
        emi_1_due_date_str = responseModel.getData().get(position).getEmi1DueDate();
        emi_2_amount_str = responseModel.getData().get(position).getEmi2Amount();
        emi_2_due_date_str = responseModel.getData().get(position).getEmi2DueDate();
    }

    /**
     * Shows a confirmation with a single Apply button. Only that button sends the save request, so
     * closing the dialog any other way sends nothing.
     */
    public void applyforemandate(int position) {
        CFAlertDialog.Builder builder = new CFAlertDialog.Builder(this)
                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                .setTitle("Apply for New Loan")
                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                .setMessage("I hereby give confirmation to process my loan application which once processed could not be cancelled.")

                .addButton("        Apply        ", Color.parseColor("#FFFFFF"), Color.parseColor("#2b6980"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                rg.getCheckedRadioButtonId();
                                // Sends the e-mandate save request with whatever field values the
                                // last sheet left.
                                emndate_checker();

                                dialog.dismiss();

                            }
                        });


        builder.show();
    }


    /**
     * Fills the three help texts from the profile. Tapping the number dials it through
     * Utility.callPhoneNumber.
     */
    public void calltoagent() {
        TextView helpnumber = (TextView) findViewById(R.id.helpnumber);
        TextView help = (TextView) findViewById(R.id.help);
        TextView help3 = (TextView) findViewById(R.id.help3);
        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());
        helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text at tap time, so it dials whatever gethelp2 returned when the
                // screen was set up.
                Utility.callPhoneNumber(helpnumber.getText().toString(), Loan_Level_Apply_Activity.this);
            }
        });
        help3.setText(Profile.getProfile().gethelp3());
    }
}
