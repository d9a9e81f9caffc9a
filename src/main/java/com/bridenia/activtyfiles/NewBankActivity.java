/*
 * Collects the bank account that an e-mandate will be set up on. The user first picks a mandate
 * type in a two-option dialog. That fills select_emen and fetches the banks offered for that type.
 * The bank picker then lists those names and records the matching bank_code. Submitting validates
 * the form and posts it, with the mode derived from select_emen. Every request is built in
 * getAPIB, and successful replies are handled in SuccessCallBack, both switching on the same
 * endpoint string given to NetworkAPICall, so the three keys must stay identical in all places.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solberen.loan.R;
import com.solberen.newproject.pojo.Banklistmodel;
import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewBankActivity  extends AppCompatActivity implements View.OnClickListener,
        NetworkCall.MyNetworkCallBack {
    EditText accountNumber;
    TextView bankType;
    TextView bankname;
    LinearLayout btnSign;
    Button btnSignbtnbtn;
    EditText conAccountNumber;
    /**
     * Label chosen in pop_up_view; it is only used to set select_emen's text.
     */
    private String emandate_type;
    EditText ifsccode;
    EditText name;
    private NetworkCall networkCall;
    private RadioGroup radiobankGroup;
    TextView select_emen;
    /**
     * Options for the picturecompanytype picker; onCreate fills it with a single entry.
     */
    ArrayList<String> products = new ArrayList<>();
    /**
     * Name and code pairs from the last successful bank-list reply, kept index-aligned with
     * bank_list_str, which holds just the names for the picker adapter.
     */
    ArrayList<Banklistmodel> bank_listtype = new ArrayList<>();
    ArrayList<String> bank_list_str = new ArrayList<>();
    /**
     * Code of the picked bank, sent with the bank details; stays empty until a pick matches a name
     * in bank_listtype, and keeps its earlier value if a later pick matches none.
     */
    private String bank_code = "";
    /**
     * Overwritten on every valid submit: the saving button gives SAVINGS, and any other state,
     * including nothing checked, gives CURRENT.
     */
    private String account_type_mode = "SAVINGS";
    /**
     * Recomputed at the start of every getAPIB call from the select_emen label, so it reflects the
     * type chosen at request time.
     */
    public String value_of_eman = "";
    /**
     * These two flags are set from the e-mandate status reply and decide which screen follows it.
     */
    private boolean directEsgin = false;

    private boolean doESignStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_);
        products.clear();
        products.add("NetBanking And Debit Card");
        // bindViews creates networkCall, which every request method uses, so it has to run before
        // anything can start a request.
        bindViews();
        calltoagent();
    }
    /**
     * Requests the e-mandate status; SuccessCallBack uses its reply to choose the next screen.
     */
    private void E_Mandate_status(){
        networkCall.NetworkAPICall("https://loanapp.example/api/e-mandate-torvenor",true);
    }
    /**
     * Looks up the views and wires the listeners; bankname and the submit button share this
     * activity's onClick, while the type selector and logout image get their own listeners.
     */
    private void bindViews() {
        networkCall = new NetworkCall(this,this);
        select_emen = findViewById(R.id.select_emen);
        radiobankGroup = findViewById(R.id.radioGroup);
        bankname = findViewById(R.id.bankname);
        ifsccode = findViewById(R.id.ifsccode);
        accountNumber = findViewById(R.id.account_number);
        conAccountNumber = findViewById(R.id.con_account_number);
        name = findViewById(R.id.name_);
        btnSignbtnbtn = findViewById(R.id.btnSignbtnbtn);
        bankname.setOnClickListener(this);
        btnSignbtnbtn.setOnClickListener(this);

        select_emen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Cleared back to its prompt (the hint): a bank is picked again for the new type.
                bankname.setText("");
                pop_up_view();
            }
        });
        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.LOGOUT(NewBankActivity.this);
            }
        });
    }

    /**
     * Requests banks for the current mandate type; getAPIB sends the mode derived from
     * select_emen, so a call made before any type is picked sends eSign.
     */
    private void bank_list() {
        networkCall.NetworkAPICall("https://loanapp.example/api/get-banks-ip",true);
    }
    /**
     * Posts the form; onClick validates first and sets account_type_mode just before calling this.
     */
    private void bank_details() {
        networkCall.NetworkAPICall("https://loanapp.example/api/bank-details",true);
    }
    /**
     * Checks run in a fixed order and stop at the first failure, so one tap shows one message; for
     * example, a filled form whose two account numbers differ shows only the mismatch toast and
     * sends nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == btnSignbtnbtn) {
            // The prompt text doubles as the not-selected marker: until pop_up_view replaces it,
            // the label still equals this string, compared ignoring case.
            if (select_emen.getText().toString().equalsIgnoreCase("Select E-mandate Type")) {
                Utility.showToastMessage(NewBankActivity.this, "Please select E-mandate Type");
            } else if (bankname.getText().toString().equalsIgnoreCase("")) {
                bankname.setError("Please Enter Bank Name");
                Utility.showToastMessage(NewBankActivity.this, "Please Enter Bank Name");
            } else if (ifsccode.getText().toString().equalsIgnoreCase("")) {
                ifsccode.setError("Please Enter IFSC CODE");
                Utility.showToastMessage(NewBankActivity.this, "Please Enter IFSC CODE");
            } else if (accountNumber.getText().toString().equalsIgnoreCase("")) {
                accountNumber.setError("Please Enter Account Number.");
                Utility.showToastMessage(NewBankActivity.this, "Please Enter Account Number");
            } else if (conAccountNumber.getText().toString().equalsIgnoreCase("")) {
                conAccountNumber.setError("Please Enter Re-Account Number.");
                Utility.showToastMessage(NewBankActivity.this, "Please Enter Re-Account Number.");
            } else if (!conAccountNumber.getText().toString().equalsIgnoreCase(accountNumber.getText().toString())) {
                Utility.showToastMessage(NewBankActivity.this, "Account Number not match");
            } else if (name.getText().toString().equalsIgnoreCase("")) {
                name.setError("Please Enter Name");
                Utility.showToastMessage(NewBankActivity.this, "Please Enter Name");
            } else {
                // This is the radio group in the main layout, not the one inside the type dialog.
                if(radiobankGroup.getCheckedRadioButtonId() == R.id.saving) {
                    account_type_mode = "SAVINGS";
                }
                else {
                    account_type_mode = "CURRENT";
                }
                bank_details();
            }
        }else if (view == bankname) {
            // Banks are fetched per mandate type, so the picker is refused until a type is chosen.
            if (select_emen.getText().toString().equalsIgnoreCase("Select E-mandate Type")) {
                Utility.showToastMessage(NewBankActivity.this, "Please select E-mandate Type");
            }else {
                banklist_mathod(bankname);

            }
        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        // Authentication mode sent to the server follows the selected e-mandate type
        if (select_emen.getText().toString().equalsIgnoreCase("NetBanking And Debit Card (Instant)")){
            value_of_eman = "netBanking";
        }else {
            value_of_eman = "eSign";
        }
        switch (apitype) {
            // bank_code is whatever the last bank pick matched, or empty if none did.
            case "https://loanapp.example/api/bank-details":
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://loanapp.example/api/bank-details")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("bank_name", bankname.getText().toString())
                        .setBodyParameter("bank_code", bank_code)
                        .setBodyParameter("eNach_auth_mode", value_of_eman)
                        .setBodyParameter("account_type", account_type_mode)
                        .setBodyParameter("ifsc", ifsccode.getText().toString())
                        .setBodyParameter("account_number", accountNumber.getText().toString())
                        .setBodyParameter("account_holder_name", name.getText().toString());
                break;
            case "https://loanapp.example/api/get-banks-ip":
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://loanapp.example/api/get-banks-ip")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("authentication_mode", value_of_eman);
                break;
            case "https://loanapp.example/api/e-mandate-torvenor":
                ion = Ion.with(this).load("POST", "https://loanapp.example/api/e-mandate-torvenor")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        // A reply that is not a JSON object makes this constructor throw JSONException out of the
        // method.
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://loanapp.example/api/bank-details":
                // optBoolean is true only for a JSON true or the string true; a numeric status
                // such as 2 reads as false and falls through to the optInt check below.
                if (jsonObject.optBoolean("status")) {
                    startActivity(new Intent(this, Home_VIew_Activity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    finish();
                } else {
                    if (jsonObject.optInt("status") == 2) {
                        // Status 2 shows the server's message in a modal alert whose only button
                        // just dismisses it, leaving the form as it was.
                        CFAlertDialog.Builder builder = new CFAlertDialog.Builder(this)
                                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                .setMessage(jsonObject.optString("message"))
                                .addButton("        EXIT        ", Color.parseColor("#FFFFFF"), Color.parseColor("#2AA7B3"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                });
                        builder.show();
                    } else {
                        // Otherwise only the first field error found in this fixed order is shown,
                        // and only its first message: with errors for both ifsc and
                        // account_number, the account_number message wins; if none of these keys
                        // is present, nothing is shown.
                        if (jsonObject.optJSONObject("errors").has("bank_name")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("bank_name").opt(0) + "");
                        } else if (jsonObject.optJSONObject("errors").has("bank_code")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("bank_code").opt(0) + "");
                        } else if (jsonObject.optJSONObject("errors").has("eNach_auth_mode")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("eNach_auth_mode").opt(0) + "");
                        } else if (jsonObject.optJSONObject("errors").has("account_type")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("account_type").opt(0) + "");
                        } else if (jsonObject.optJSONObject("errors").has("account_number")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("account_number").opt(0) + "");
                        }else if (jsonObject.optJSONObject("errors").has("account_holder_name")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("account_holder_name").opt(0) + "");
                        }else if (jsonObject.optJSONObject("errors").has("ifsc")) {
                            Utility.showToastMessage(NewBankActivity.this, jsonObject.optJSONObject("errors").optJSONArray("ifsc").opt(0) + "");
                        }

                    }
                }
                break;
            case "https://loanapp.example/api/get-banks-ip":
                if (jsonObject.optBoolean("status")) {
                    // Both lists are cleared and refilled together so an index in one names the
                    // same bank in the other; a reply whose status is false leaves the previous
                    // list in place.
                    bank_list_str.clear();
                    bank_listtype.clear();
                    // An empty BankList leaves both lists empty, and the picker then shows no
                    // rows.
                    for (int i = 0; i < jsonObject.optJSONArray("BankList").length(); i++) {
                        bank_listtype.add(new Banklistmodel(jsonObject.optJSONArray("BankList").optJSONObject(i).optString("bank_name"),
                                jsonObject.optJSONArray("BankList").optJSONObject(i).optString("bank_code")));
                        bank_list_str.add(jsonObject.optJSONArray("BankList").optJSONObject(i).optString("bank_name"));

                    }
                }
                break;
            case "https://loanapp.example/api/e-mandate-torvenor" :

                // Only a true status is acted on; otherwise the activity stays as it is.
                if (jsonObject.optBoolean("status")) {


                    directEsgin = jsonObject.optBoolean("doMandateStatus");
                    doESignStatus = jsonObject.optBoolean("doESignStatus");

                    // Set before the branch, so it is recorded whichever screen comes next.
                    Profile.getProfile().setStatusbankDetailsStatus(true);

                    // doMandateStatus is checked first, so when both flags are true the mandate
                    // screen opens and the eSign screen is not opened from here.
                    if (directEsgin) {
                        Intent i = new Intent(NewBankActivity.this, EmandateActivity.class);
                        startActivity(i);
                        finish();
                    } else if (doESignStatus) {
                        Intent i = new Intent(NewBankActivity.this, Esign_Activity.class);
                        startActivity(i);
                        finish();
                    } else {
                        Profile.getProfile().setStatusEsign(true);
                        Profile.getProfile().setEmandate(true);

                        Utility.goScreen(this);
                    }
                }
                break;
        }
    }

    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {
    }

    /**
     * Opens a title-less dialog with a transparent background and the two type options; choosing
     * one sets the label, closes the dialog and fetches banks for the new type.
     */
    private void  pop_up_view() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dabit_credit);
        // This local shadows the field of the same name and refers to the group inside the dialog.
        RadioGroup radiobankGroup = dialog.findViewById(R.id.radioGroup);
        RadioButton netbank = dialog.findViewById(R.id.netbank);
        RadioButton adharcard = dialog.findViewById(R.id.adharcard);
        // The current choice is pre-checked before the listener is attached below, so this setup
        // does not fire it; any label other than the Aadhaar text counts as net banking.
        if (!select_emen.getText().toString().equalsIgnoreCase("Select E-mandate Type")){
            if(select_emen.getText().toString().equalsIgnoreCase("Aadhaar Card (Take 2 or 3 Days)")){
                adharcard.setChecked(true);
                netbank.setChecked(false);
            }
            else{
                netbank.setChecked(true);
                adharcard.setChecked(false);
            }
        }
        radiobankGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The label strings set here are the exact ones that getAPIB and this method
                // compare against later, so they must stay in step.
                if(radiobankGroup.getCheckedRadioButtonId() == R.id.netbank)
                    emandate_type = "NetBanking And Debit Card (Instant)";
                else
                    emandate_type =  "Aadhaar Card (Take 2 or 3 Days)";

                select_emen.setText(emandate_type);
                dialog.dismiss();

                bank_list();

            }
        });
        dialog.show();
    }
    /**
     * Fills the three help texts from the profile; tapping the number dials whatever text it
     * currently shows.
     */
    public void calltoagent(){
        TextView helpnumber= findViewById(R.id.helpnumber);
        TextView help= findViewById(R.id.help);
        TextView help3= findViewById(R.id.help3);

        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());

        helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.callPhoneNumber(helpnumber.getText().toString(), NewBankActivity.this);
            }
        });
        help3.setText(Profile.getProfile().gethelp3());
    }

    /**
     * Bottom-anchored picker over products with a live search box; textID says which view receives
     * the pick, only select_emen is handled, and there the pick also starts a bank fetch, while
     * the dialog closes after any pick.
     */
    private void picturecompanytype(final int textID){
        try {
            final Dialog uploadDialog = new Dialog(this, R.style.DialogSlideAnim2);
            uploadDialog.getWindow().setGravity(Gravity.BOTTOM);
            uploadDialog.setContentView(R.layout.emandate_dialog);
            uploadDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            uploadDialog.setCancelable(true);
            ListView lv = (ListView) uploadDialog.findViewById(R.id.list_view);
            EditText inputSearch = (EditText) uploadDialog.findViewById(R.id.inputSearch);
            final ArrayAdapter adapter = new ArrayAdapter(this,
                    R.layout.list_item, R.id.product_name, products);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Log.e(">>>>>",String.valueOf(textID));
                    switch (textID) {
                        case R.id.select_emen:
                            // The value is read from the tapped row's text, so it is right even
                            // after the search has filtered the rows.
                            select_emen.setText( ((TextView)view).getText());
                            bank_list();
                            break;
                        default:
                            break;
                    }

                    uploadDialog.dismiss();
                    view.getId();
                    int posi  =(int) adapter.getItemId(position);
                    ((TextView)view).getText();
                }
            });
            // Capture Text in EditText
            inputSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable arg0) {

                }
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {

                }
                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    try {
                        // The adapter's filter narrows the displayed rows to those matching the
                        // typed text on every keystroke.
                        adapter.getFilter().filter(cs);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }

            });
            uploadDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same bottom-anchored picker, over bank_list_str; a pick is only applied when textView_view
     * is bankname.
     */
    private void banklist_mathod(final TextView textView_view){
        try {
            final Dialog uploadDialog = new Dialog(this, R.style.DialogSlideAnim2);
            uploadDialog.getWindow().setGravity(Gravity.BOTTOM);
            uploadDialog.setContentView(R.layout.list_of_companytype);
            uploadDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            uploadDialog.setCancelable(true);
            ListView lv = (ListView) uploadDialog.findViewById(R.id.list_view);
            EditText inputSearch = (EditText) uploadDialog.findViewById(R.id.inputSearch);
            final ArrayAdapter adapter = new ArrayAdapter(this,
                    R.layout.list_item, R.id.product_name, bank_list_str);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (textView_view.getId()) {
                        case R.id.bankname:
                            // Text comes from the tapped row, not from a position in
                            // bank_list_str, so it still matches after the search has shortened
                            // the list.
                            textView_view.setText( ((TextView)view).getText());
                            // Look up the code of the chosen bank by its name
                            for(int i =0;i<bank_listtype.size();i++){
                                // Names compare ignoring case and the loop does not stop at a
                                // match, so with duplicate names the last match's code is kept.
                                if(bankname.getText().toString().equalsIgnoreCase(bank_listtype.get(i).getBankName())){
                                    bank_code = bank_listtype.get(i).getBankCode();
                                }
                            }
                            Log.d(">>>>>",bank_code+" = "+bankname.getText().toString());
                            // Fetches the list again for the current mode after each pick.
                            bank_list();
                            break;

                    }


                    uploadDialog.dismiss();
                    view.getId();
                    int posi  =(int) adapter.getItemId(position);
                    ((TextView)view).getText();
                }
            });
            // Capture Text in EditText
            inputSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable arg0) {

                }
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                              int arg3) {

                }
                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                    try {
                        adapter.getFilter().filter(cs);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }

            });
            uploadDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
