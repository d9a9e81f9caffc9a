/*
 * Collects the bank account that an e-mandate will be set up against and posts it to the lender
 * API. The user first picks an e-mandate type in a radio dialog. That choice is written into
 * select_emen and triggers a fetch of the matching bank list. Tapping bankname then opens a
 * searchable list of those banks, and the pick sets bank_code. The submit button checks every
 * field in order and posts the details. Requests go through NetworkCall with a URL string that
 * getAPIB and SuccessCallBack both switch on, so all three places must use identical strings.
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

public class Bank_Activity extends AppCompatActivity implements View.OnClickListener , NetworkCall.MyNetworkCallBack {
    ArrayList<String> products = new ArrayList<>();
    EditText name, ifsccode, accountNumber, conAccountNumber;
    private NetworkCall networkCall;
    private RadioGroup  radiobankGroup;
    TextView select_emen,bankname;
    Button btnSignbtnbtn;
    LinearLayout btnSign;
    private String emandate_type;
    /**
     * Parsed bank entries, kept index-aligned with bank_list_str: entry i of both lists comes from
     * the same BankList element, and bank_code is looked up here by name.
     */
    ArrayList<Banklistmodel> bank_listtype = new ArrayList<>();
    ArrayList<String> bank_list_str = new ArrayList<>();
    /**
     * Code of the bank picked in the list dialog. It stays empty until a pick matches a loaded
     * bank name, and it keeps its last value if a later pick matches none.
     */
    private String bank_code="";
    /**
     * Sent as account_type. It is recomputed from the radio group on every submit that passes the
     * checks.
     */
    private String account_type_mode = "SAVINGS";
    /**
     * Recomputed from the select_emen label at the start of every getAPIB call, then sent as
     * authentication_mode or eNach_auth_mode.
     */
    public String value_of_eman = "";
    TextView bankType;
    /**
     * Set from the e-mandate-torvenor response and read right away to choose the next screen.
     */
    private boolean directEsgin = false;
    private boolean doESignStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_);
        products.clear();
        products.add("NetBanking And Debit Card");
        // Creates networkCall, which every request helper needs, so no request can start before
        // this runs.
        bindViews();
        calltoagent();

    }

    private void E_Mandate_status() {
        networkCall.NetworkAPICall("https://lender.example/api/e-mandate-torvenor", true);

    }

    /**
     * Looks up the form views and routes bankname and submit taps to onClick. It also wires the
     * type picker and logout. Every listener acts only on a tap, so no request starts here.
     */
    private void bindViews() {
        networkCall = new NetworkCall(this, this);
        select_emen = findViewById(R.id.select_emen);
        radiobankGroup = findViewById(R.id.radioGroup);
        bankname = findViewById(R.id.bankname);
        ifsccode = findViewById(R.id.ifsccode);
        accountNumber = findViewById(R.id.account_number);
        conAccountNumber = findViewById(R.id.con_account_number);
        name = findViewById(R.id.name_);
        btnSignbtnbtn = findViewById(R.id.btnSignbtnbtn);

        // Both views share onClick, which tells them apart by reference.
        bankname.setOnClickListener(this);
        btnSignbtnbtn.setOnClickListener(this);
        select_emen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bank list is fetched again for the newly chosen e-mandate type, so the shown
                // bank name is cleared back to its prompt (the hint) until a bank is picked.
                bankname.setText("");
                pop_up_view();
            }
        });
        ImageView logout_img = findViewById(R.id.logout_img);
        logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.LOGOUT(Bank_Activity.this);
            }
        });
    }


    /**
     * Fetches the banks for the current e-mandate type. The type travels as authentication_mode,
     * which getAPIB derives from the select_emen label, so the label must be set before this call.
     */
    private void bank_list() {
        networkCall.NetworkAPICall("https://lender.example/api/get-banks-ip", true);

    }


    /**
     * Submits the form. getAPIB reads the field values when it builds the request, so the values
     * sent are the ones on screen at that moment.
     */
    private void bank_details() {
        networkCall.NetworkAPICall("https://lender.example/api/bank-details", true);

    }


    /**
     * On a submit tap the checks run top to bottom and stop at the first failure, which is shown
     * as a toast plus a field error where one is set. Only one problem is reported per tap.
     * Example: with both IFSC and name empty, only the IFSC message appears.
     */
    @Override
    public void onClick(View view) {

        if (view == btnSignbtnbtn) {
            // A select_emen still showing its prompt text means no type was chosen. The comparison
            // ignores case.
            if (select_emen.getText().toString().equalsIgnoreCase("Select E-mandate Type")) {
                Utility.showToastMessage(this, "Please select E-mandate Type");
            } else if (bankname.getText().toString().equalsIgnoreCase("")) {
                bankname.setError("Please Enter Bank Name");
                Utility.showToastMessage(this, "Please Enter Bank Name");
            } else if (ifsccode.getText().toString().equalsIgnoreCase("")) {
                ifsccode.setError("Please Enter IFSC CODE");
                Utility.showToastMessage(this, "Please Enter IFSC CODE");
            } else if (accountNumber.getText().toString().equalsIgnoreCase("")) {
                accountNumber.setError("Please Enter Account Number.");
                Utility.showToastMessage(this, "Please Enter Account Number");
            } else if (conAccountNumber.getText().toString().equalsIgnoreCase("")) {
                conAccountNumber.setError("Please Enter Re-Account Number.");
                Utility.showToastMessage(this,"Please Enter Re-Account Number.");
            } else if (!conAccountNumber.getText().toString().equalsIgnoreCase(accountNumber.getText().toString())) {
                Utility.showToastMessage(this, "Account Number not match");
            } else if (name.getText().toString().equalsIgnoreCase("")) {
                name.setError("Please Enter Name");
                Utility.showToastMessage(this, "Please Enter Name");
            } else {
                // Anything other than the saving button, including no button checked, sends
                // CURRENT.
                if (radiobankGroup.getCheckedRadioButtonId() == R.id.saving) {
                    account_type_mode = "SAVINGS";

                } else {

                    account_type_mode = "CURRENT";
                }
                bank_details();


            }
        } else if (view == bankname) {

            // The bank list needs a chosen type, because banks are loaded only after a type is
            // picked in pop_up_view.
            if (select_emen.getText().toString().equalsIgnoreCase("Select E-mandate Type")) {
                Utility.showToastMessage(this, "Please select E-mandate Type");
            } else {

                banklist_mathod(bankname);

            }

        }

    }

    /**
     * Builds an Ion POST for the given URL, each carrying the user's token as Authorization. A URL
     * not listed here returns null.
     */
    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;

        // Example: "NetBanking And Debit Card (Instant)" gives netBanking, while "Aadhaar Card
        // (Take 2 or 3 Days)" or any other label gives eSign.
        if (select_emen.getText().toString().equalsIgnoreCase("NetBanking And Debit Card (Instant)")) {
            value_of_eman = "netBanking";

        } else {
            value_of_eman = "eSign";

        }

        switch (apitype) {
            case "https://lender.example/api/get-banks-ip":
                ion = (Builders.Any.B) Ion.with(this)
                        .load("POST", "https://lender.example/api/get-banks-ip")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("authentication_mode",value_of_eman);
                break;

            case "https://lender.example/api/bank-details":
                // Every form value is read here, when the request is built, not when the submit
                // checks ran.
                ion = (Builders.Any.B) Ion.with(this)
                        .load("POST", "https://lender.example/api/bank-details")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("bank_name", bankname.getText().toString())
                        .setBodyParameter("bank_code", bank_code)
                        .setBodyParameter("eNach_auth_mode",value_of_eman)
                        .setBodyParameter("account_type", account_type_mode)
                        .setBodyParameter("ifsc", ifsccode.getText().toString())
                        .setBodyParameter("account_number", accountNumber.getText().toString())
                        .setBodyParameter("account_holder_name", name.getText().toString());
                break;
            case "https://lender.example/api/e-mandate-torvenor":
                ion = Ion.with(this)
                        .load("POST", "https://lender.example/api/e-mandate-torvenor")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
        }

        return ion;
    }

    /**
     * Parses the body and dispatches on the request URL. A body that is not a JSON object throws
     * JSONException out of this method.
     */
    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/get-banks-ip":
                // On a false status, the lists loaded earlier are left as they were.
                if (jsonObject.optBoolean("status")) {

                    // Cleared first, so a fetch for a different type replaces the banks instead of
                    // adding to them.
                    bank_list_str.clear();
                    bank_listtype.clear();

                    // Example: a BankList of two objects yields two Banklistmodel entries and two
                    // names, at indexes 0 and 1. The bank dialog's adapter is built over
                    // bank_list_str, so banks show only if this ran before the dialog opened.
                    for (int i = 0; i < jsonObject.optJSONArray("BankList").length(); i++) {
                        bank_listtype.add(new Banklistmodel(jsonObject.optJSONArray("BankList").optJSONObject(i).optString("bank_name"), jsonObject.optJSONArray("BankList").optJSONObject(i).optString("bank_code")
                        ));
                        bank_list_str.add(jsonObject.optJSONArray("BankList").optJSONObject(i).optString("bank_name"));
                    }

                }

                break;
            case "https://lender.example/api/bank-details":
                // Success marks the bank, e-sign and e-mandate steps as done in Profile, then
                // hands off to Utility.goScreen.
                if (jsonObject.optBoolean("status")) {
                    Profile.getProfile().setStatusEsign(true);
                    Profile.getProfile().setEmandate(true);
                    Profile.getProfile().setStatusbankDetailsStatus(true);
                    Profile.getProfile().setStatusbankDetailsStatus(true);
                    Utility.goScreen(this);
                } else {
                    // optBoolean gives false for a numeric status, so a status of 2 reaches here.
                    // It shows the server message in a dialog whose one button just closes it.
                    if (jsonObject.optInt("status") == 2) {
                        CFAlertDialog.Builder builder = new CFAlertDialog.Builder(this)
                                .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                                .setTextGravity(Gravity.CENTER_HORIZONTAL)
                                .setMessage(jsonObject.optString("message"))
                                .addButton("        EXIT        ", Color.parseColor("#FFFFFF"), Color.parseColor("#2AA7B3"), CFAlertDialog.CFAlertActionStyle.POSITIVE, CFAlertDialog.CFAlertActionAlignment.CENTER, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                });
                        builder.show();

                    } else {
                        // A top-level message wins. Otherwise only the first error of the first
                        // field found is toasted, checked in this order: bank_name, bank_code,
                        // eNach_auth_mode, account_type, account_number, account_holder_name,
                        // ifsc. Example: errors for both ifsc and bank_name show only the
                        // bank_name text.
                        if (jsonObject.has("message")) {
                            Utility.showToastMessage(this, jsonObject.optString("message"));
                        } else {

                            if (jsonObject.optJSONObject("errors").has("bank_name")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("bank_name").opt(0)));
                            } else if (jsonObject.optJSONObject("errors").has("bank_code")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("bank_code").opt(0)));

                            }else if (jsonObject.optJSONObject("errors").has("eNach_auth_mode")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("eNach_auth_mode").opt(0)));

                            } else if (jsonObject.optJSONObject("errors").has("account_type")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("account_type").opt(0)));

                            } else if (jsonObject.optJSONObject("errors").has("account_number")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("account_number").opt(0)));

                            }else if (jsonObject.optJSONObject("errors").has("account_holder_name")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("account_holder_name").opt(0)));

                            }
                            else if (jsonObject.optJSONObject("errors").has("ifsc")) {
                                Utility.showToastMessage(this, String.valueOf(jsonObject.optJSONObject("errors").optJSONArray("ifsc").opt(0)));
                            }

                        }

                    }
                }
                break;
            case "https://lender.example/api/e-mandate-torvenor":
                // A false status changes nothing. Otherwise, doMandateStatus true opens
                // EmandateActivity. If it is false, doESignStatus true opens Esign_Activity. With
                // both false, the e-sign and e-mandate steps are marked done and Utility.goScreen
                // takes over. The first two paths finish this activity.
                if (jsonObject.optBoolean("status")) {
                    directEsgin = jsonObject.optBoolean("doMandateStatus");
                    doESignStatus = jsonObject.optBoolean("doESignStatus");
                    Profile.getProfile().setStatusbankDetailsStatus(true);
                    if (directEsgin) {

                        Intent i = new Intent(this, EmandateActivity.class);
                        startActivity(i);
                        finish();
                    } else {
                        if( doESignStatus){

                            Intent i = new Intent(this, Esign_Activity.class);
                            startActivity(i);
                            finish();

                        }else{
                            Profile.getProfile().setStatusEsign(true);
                            Profile.getProfile().setEmandate(     true);
                            Utility.goScreen(this);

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
     * Shows the type dialog with the button matching the current label already checked. Only a
     * changed check triggers any action.
     */
    private void pop_up_view() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dabit_credit);
        // This local group belongs to the dialog and hides the field of the same name. The
        // listener below therefore reads the type buttons, not the account-type buttons.
        RadioGroup radiobankGroup = dialog.findViewById(R.id.radioGroup);
        RadioButton netbank = dialog.findViewById(R.id.netbank);
        RadioButton adharcard = dialog.findViewById(R.id.adharcard);
        // Preselection runs before the listener is attached, so it does not start a bank fetch.
        if(!select_emen.getText().toString().equalsIgnoreCase("Select E-mandate Type")){
            if(select_emen.getText().toString().equalsIgnoreCase("Aadhaar Card (Take 2 or 3 Days)")){
                adharcard.setChecked(true);
                netbank.setChecked(false);
            }else{
                netbank.setChecked(true);
                adharcard.setChecked(false);
            }

        }
        // Example: checking netbank sets the label to the NetBanking text, closes the dialog and
        // fetches banks again. getAPIB then maps that label to netBanking.
        radiobankGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radiobankGroup.getCheckedRadioButtonId() == R.id.netbank) {
                    emandate_type = "NetBanking And Debit Card (Instant)";
                } else {
                    emandate_type = "Aadhaar Card (Take 2 or 3 Days)";
                }
                select_emen.setText(emandate_type);
                dialog.dismiss();
                        bank_list();
            }
        });
        dialog.show();
    }

    private void picturecompanytype(final int textID) {
        try {
            final Dialog uploadDialog = new Dialog(this, R.style.DialogSlideAnim2);
            uploadDialog.getWindow().setGravity(Gravity.BOTTOM);
            uploadDialog.setContentView(R.layout.emandate_dialog);
            uploadDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            uploadDialog.setCancelable(true);
            ListView lv = uploadDialog.findViewById(R.id.list_view);
            EditText inputSearch = uploadDialog.findViewById(R.id.inputSearch);

            final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_item, R.id.product_name, products);

            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.e(">>>>>", String.valueOf(textID));
                    switch (textID) {
                        case R.id.select_emen:
                            select_emen.setText(((TextView) view).getText());



                            bank_list();

                            break;

                    }
                    uploadDialog.dismiss();
                    long itemID = view.getId();
                    int item = (int) adapter.getItemId(i);
                    CharSequence itemVALUE = ((TextView) view).getText();
                }
            });


            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
                    // When user changed the Text
                    try {
                        adapter.getFilter().filter(cs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            uploadDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a bottom-anchored list of the loaded bank names with a search box. A pick writes the
     * name into the passed view and resolves bank_code.
     */
    private void banklist_mathod(final TextView textView_view) {
        try {
            final Dialog uploadDialog = new Dialog(this, R.style.DialogSlideAnim2);
            uploadDialog.getWindow().setGravity(Gravity.BOTTOM);
            uploadDialog.setContentView(R.layout.list_of_companytype);
            uploadDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            uploadDialog.setCancelable(true);
            ListView lv = uploadDialog.findViewById(R.id.list_view);
            EditText inputSearch = uploadDialog.findViewById(R.id.inputSearch);

            // The adapter shows bank_list_str as it stands when the dialog opens. If no fetch has
            // finished yet, the list is empty.
            final ArrayAdapter adapter = new ArrayAdapter(this, R.layout.list_item, R.id.product_name, bank_list_str);

            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {

                    // Only the bankname view is handled here. For any other view, the tap just
                    // closes the dialog.
                    switch (textView_view.getId()) {

                        case R.id.bankname:


                            textView_view.setText(((TextView) view).getText());



                            // Look up the code of the selected bank by its name
                            for(int k=0;k<bank_listtype.size();k++){

                                // The comparison ignores case and does not stop at a match, so
                                // with duplicate names the last entry's code wins. If nothing
                                // matches, bank_code keeps its previous value.
                                if(bankname.getText().toString().equalsIgnoreCase(bank_listtype.get(k).getBankName())){
                                    bank_code =bank_listtype.get(k).getBankCode();
                                }
                            }
                            Log.d(">>>>>", bank_code+" = "+bankname.getText().toString());


                            bank_list();
                            break;

                    }
                    // The dialog closes on every pick, after the selection has been applied.
                    uploadDialog.dismiss();
                    long itemID = view.getId();
                    int item = (int) adapter.getItemId(i);
                    CharSequence itemVALUE = ((TextView) view).getText();
                }
            });


            inputSearch.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
                    // When user changed the Text
                    try {
                        // ArrayAdapter's filter narrows the shown names to those matching the
                        // typed text. Because positions then refer to the filtered list, the pick
                        // above is read from the tapped view's text, not by index.
                        adapter.getFilter().filter(cs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void afterTextChanged(Editable arg0) {
                }
            });

            uploadDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the three help texts from Profile and makes the number text dial itself when tapped.
     * The number is read at tap time.
     */
    public void calltoagent(){

        final TextView helpnumber=(TextView) findViewById(R.id.helpnumber);
        TextView help=(TextView) findViewById(R.id.help);
        TextView help3=(TextView) findViewById(R.id.help3);
        help.setText(Profile.getProfile().gethelp1());
        helpnumber.setText(Profile.getProfile().gethelp2());
        helpnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.callPhoneNumber(helpnumber.getText().toString(), Bank_Activity.this);
            }
        });

        help3.setText(Profile.getProfile().gethelp3());

    }

}
