/*
 * Shows a borrower's current loan repayment and starts an online payment for it. On creation it
 * requests the repay endpoint, and the JSON reply fills the loan details. The bitsyy status in
 * that reply picks either the two-EMI display or the one-time display, and the reply also sets up
 * the extension-days grid. Tapping pay, or confirming an extension in the bottom sheet, goes
 * through payment(), which stores the amount and posts it to the second endpoint with the customer
 * id, bitsyy status and extension flag. A successful reply to that post supplies an order id and
 * code, which go with profile billing details into an intent for WebViewActivity. Public static
 * fields on this class and on WebViewActivity carry values between these steps.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Progress;
import Utils.ServiceUtility;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solberen.loan.R;
import com.solberen.newproject.pojo.Emi_POJO;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.bridenia.newfiles.adapter.Dayadapter;
import com.bridenia.newfiles.model.RepaymentEmiData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own NetworkCall callback and the click listener for the pay button, so both
 * endpoints are handled in the same getAPIB and SuccessCallBack switches.
 */
public class RepayAmountActivity extends AppCompatActivity implements NetworkCall.MyNetworkCallBack, View.OnClickListener {
    /**
     * Amount of the payment in progress. payment() sets it before the request, and it is read both
     * when the POST body is built and when the payment intent is filled.
     */
    private String pay_amount;
    RelativeLayout mainLayout;
    NetworkCall networkCall;
    TextView loanNo, loanAmount, bankaccount, bankName, collectonAmount, dueamount, penaltyamount, disbursement, duedate;
    Button view_exd,btnSignbtnbtn;
    LinearLayout not_message_layout,emi_layout,one_time_layout,emi1_layout;
    TextView not_message,viewAgreement;
    ImageView emi_fst_2,emi_fst_;
    /**
     * Copied from the repay reply and sent back with every payment request; the value "1" switches
     * the screen to the two-EMI display.
     */
    public static String bitsyy_status;
    RepaymentEmiData responseModel;
    private RecyclerView exd_recy;
    RecyclerView loan_recy;
    String account_type_mode;
    private RadioGroup radiobankGroup;
    Progress Progress;
    TextView emifst,emifst2;
    /**
     * Filled from the repay reply's customer id, so payment requests rely on that reply having
     * been handled first.
     */
    private String customer_id;
    public static String next_due_date ="";
    /**
     * Sent as the extand parameter. It is "1" for an extension payment or once both EMIs are paid,
     * and "0" for a regular EMI or full payment; because it is static, every paying path sets it
     * again first.
     */
    public static String ext_viw ="";
    /**
     * EMI number being paid: "1" or "2", or "3" when both EMIs are already marked paid.
     */
    public static String emi_positon ="";
    public static String first_emi_due_date ="";
    TextView autoStatus;
    public ArrayList<Emi_POJO> itemList = new ArrayList<Emi_POJO>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay_amount);
        // Binds the views, creates networkCall and ends by firing the repay request, so the layout
        // must already be set.
        find_view_id();
        Progress=new Progress(this);
        loan_recy=findViewById(R.id.loan_recy);
        loan_recy.setHasFixedSize(true);
        loan_recy.setLayoutManager(new LinearLayoutManager(this));
    }

    private void find_view_id() {
        emi_fst_2=findViewById(R.id.emi_fst_2);
        emi_fst_=findViewById(R.id.emi_fst_);
        exd_recy=findViewById(R.id.exd_recy);
        emifst2=findViewById(R.id.emifst2);
        emifst=findViewById(R.id.emifst);
        emi1_layout=findViewById(R.id.emi1_layout);
        // Created here so that repay_api() at the end of this method can use it; the activity
        // serves as both context and callback.
        networkCall=new NetworkCall(this,this);
        mainLayout=findViewById(R.id.main_layout);
        not_message_layout=findViewById(R.id.not_message_layout);
        not_message=findViewById(R.id.not_message);
        btnSignbtnbtn=findViewById(R.id.btnSignbtnbtn);
        one_time_layout=findViewById(R.id.one_time_layout);
        emi_layout=findViewById(R.id.emi_layout);
        loanNo=findViewById(R.id.loan_no);
        loanAmount=findViewById(R.id.loan_amount);
        bankaccount=findViewById(R.id.bankaccount);
        bankName=findViewById(R.id.bank_name);
        collectonAmount=findViewById(R.id.collecton_amount);
        dueamount=findViewById(R.id.dueamount);
        penaltyamount=findViewById(R.id.penaltyamount);
        disbursement=findViewById(R.id.disbursement);
        duedate=findViewById(R.id.duedate);
        autoStatus=findViewById(R.id.auto_status);
        viewAgreement=findViewById(R.id.view_agreement);
        radiobankGroup = (RadioGroup) findViewById(R.id.radioGroup);
        view_exd=findViewById(R.id.view_exd);
        // Only reveals the extension-days grid; the button itself is shown only when the repay
        // reply allows an extension.
        view_exd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exd_recy.setVisibility(View.VISIBLE);
            }
        });

        radiobankGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (radiobankGroup.getCheckedRadioButtonId() == R.id.saving) {
                    one_time_layout.setVisibility(View.VISIBLE);
                    emi_layout.setVisibility(View.GONE);
                    account_type_mode="EMI";
                } else {
                    one_time_layout.setVisibility(View.GONE);
                    emi_layout.setVisibility(View.VISIBLE);
                    account_type_mode="Full";
                }
            }
        });
        // Pay button clicks go to onClick below, which branches on the button's current text.
        btnSignbtnbtn.setOnClickListener(this);
        // Started last, once every view and networkCall exist, because the reply handler writes to
        // them.
        repay_api();
    }

    private void repay_api() {
        // The URL doubles as the request key: getAPIB and SuccessCallBack switch on this exact
        // string, so a change has to be made in all three places.
        networkCall.NetworkAPICall("https://lender.example/api/repay", true);
    }

    private void newpayment_API() {
        // Relies on pay_amount, customer_id, bitsyy_status and ext_viw being set beforehand,
        // because getAPIB reads them when it builds the request body.
        networkCall.NetworkAPICall("https://lender.example/api/rsa-url", true);
    }
    /**
     * Single entry point for every payment: it records the amount and posts it. Callers set
     * ext_viw first, and for EMIs also the position and due date.
     */
    private void payment(String amount_pay) {
        this.pay_amount=amount_pay;
        newpayment_API();
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ionAPIB=null;
        switch (apitype){
            case "https://lender.example/api/repay":
                ionAPIB = Ion.with(this).load("GET", "https://lender.example/api/repay")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                ;
                break;
            case "https://lender.example/api/rsa-url":
                // The form body carries state left by the repay reply (customer_id, bitsyy_status)
                // and by the current payment (pay_amount, ext_viw).
                ionAPIB = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/rsa-url")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("cus_id",customer_id)
                        .setBodyParameter("amount",pay_amount)
                        .setBodyParameter("bitsyy_status",bitsyy_status)
                        .setBodyParameter("extand",ext_viw)
                ;
                break;
        }
        return ionAPIB;
    }
    @Override
    public void SuccessCallBack(String apirespose, String apitype) throws JSONException {
        // A reply that is not valid JSON throws JSONException out of this method before any view
        // changes.
        JSONObject SuccessJSONObject =new JSONObject(apirespose);

        switch (apitype){
            case "https://lender.example/api/repay":
                // optBoolean yields false when status is missing or not a boolean, so such a reply
                // takes the message branch below.
                if ((SuccessJSONObject.optBoolean("status"))) {
                    btnSignbtnbtn.setVisibility(View.VISIBLE);
                    mainLayout.setVisibility(View.VISIBLE);
                    not_message_layout.setVisibility(View.GONE);
                    Gson gson =new Gson();

                    // Gson maps the whole reply, including the repay, EMI, extension flag and
                    // extension data parts read below.
                    responseModel =gson.fromJson(SuccessJSONObject.toString(),RepaymentEmiData.class);
                    loanNo.setText(responseModel.getRepay().getLoanNo());
                    loanAmount.setText(responseModel.getRepay().getLoanAmount());
                    bankaccount.setText(responseModel.getRepay().getAccountNumber());
                    bankName.setText(responseModel.getRepay().getBankName());
                    collectonAmount.setText(responseModel.getRepay().getCollectAmount());
                    dueamount.setText(responseModel.getRepay().getDueAmount());
                    disbursement.setText(responseModel.getRepay().getDisbursementDate());
                    penaltyamount.setText(responseModel.getRepay().getPenalty());
                    duedate.setText(responseModel.getRepay().getDueDate());
                    bitsyy_status=responseModel.getRepay().getBitsyyStatus();
                    // Kept for the payment POST; WebViewActivity receives the same id further
                    // down.
                    customer_id=String.valueOf(responseModel.getRepay().getCusId());

                    // Status "1" splits the loan into two EMIs, so emiData needs at least two
                    // entries here or get(1) throws. Each EMI's mark shows only when that entry's
                    // status is true.
                    if (responseModel.getRepay().getBitsyyStatus().equalsIgnoreCase("1")) {
                        emi1_layout.setVisibility(View.VISIBLE);
                        emifst.setText(responseModel.getRepay().getEmiDue1());

                        if (responseModel.getEmiData().get(0).getStatus()){
                            emi_fst_.setVisibility(View.VISIBLE);
                        }
                        else {
                            emi_fst_.setVisibility(View.GONE);
                        }
                        if (responseModel.getEmiData().get(1).getStatus()){
                            emi_fst_2.setVisibility(View.VISIBLE);
                        }
                        else {
                            emi_fst_2.setVisibility(View.GONE);
                        }
                        emifst2.setText(responseModel.getRepay().getEmiDue2());

                        // onClick recognises EMI mode by this exact label, compared ignoring case.
                        btnSignbtnbtn.setText("PAY EMI");
                        // Two columns scrolling vertically for the extension-days grid in EMI
                        // mode.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                        exd_recy.setLayoutManager(gridLayoutManager);
                    }
                    else {
                        emi1_layout.setVisibility(View.GONE);
                        // With horizontal orientation the 4 is the number of rows, and the days
                        // run across in columns.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4,LinearLayoutManager.HORIZONTAL,false );
                        exd_recy.setLayoutManager(gridLayoutManager);
                    }

                    if (responseModel.getExtand()){
                        view_exd.setVisibility(View.VISIBLE);
                    }
                    else {
                        view_exd.setVisibility(View.GONE);
                    }
                    WebViewActivity.cus_id=String.valueOf(responseModel.getRepay().getCusId());
                    // Filled whatever the extend flag says; the grid only becomes visible through
                    // view_exd.
                    Dayadapter dayadapter =new Dayadapter(this,responseModel.getExtandData().getLoanDays(),this);
                    exd_recy.setAdapter(dayadapter);

                }else {
                    mainLayout.setVisibility(View.GONE);
                    not_message_layout.setVisibility(View.VISIBLE);
                    // optString gives an empty string when message is absent, which leaves the
                    // notice blank.
                    not_message.setText(SuccessJSONObject.optString("message"));
                    btnSignbtnbtn.setVisibility(View.GONE);

                }
                break;

            case "https://lender.example/api/rsa-url":
                try {
                    // A reply whose status is false or missing falls through with no message and
                    // no navigation.
                    if (SuccessJSONObject.optBoolean("status")){
                        // Stored statically for WebViewActivity rather than sent as an intent
                        // extra.
                        WebViewActivity.vResponse= SuccessJSONObject.optString("code");
                        String vAccessCode = ServiceUtility.chkNull("YOUR_CCAVENUE_ACCESS_CODE").toString().trim();
                        String vMerchantId = ServiceUtility.chkNull("YOUR_CCAVENUE_MERCHANT_ID").toString().trim();
                        String vCurrency = ServiceUtility.chkNull("INR").toString().trim();
                        String vAmount = ServiceUtility.chkNull(pay_amount).toString().trim();
                        WebViewActivity.amount =vAmount;
                        WebViewActivity.order_id =SuccessJSONObject.optString("order_id");
                        // All four values must be non-empty after trimming; otherwise only the
                        // toast is shown.
                        if(!vAccessCode.equals("") && !vMerchantId.equals("") && !vCurrency.equals("") && !vAmount.equals("")){
                            // The intent carries the gateway credentials, the order id from this
                            // reply, the amount, the return and cancel URLs, and billing details
                            // from the stored profile.
                            Intent intent = new Intent(this, WebViewActivity.class);
                            intent.putExtra("access_code",ServiceUtility.chkNull("YOUR_CCAVENUE_ACCESS_CODE").toString().trim());
                            intent.putExtra("merchant_id",ServiceUtility.chkNull("YOUR_CCAVENUE_MERCHANT_ID").toString().trim());
                            intent.putExtra("order_id",ServiceUtility.chkNull( SuccessJSONObject.optString("order_id")).toString().trim());
                            intent.putExtra("currency",ServiceUtility.chkNull("INR").toString().trim());
                            intent.putExtra("amount",ServiceUtility.chkNull(vAmount).toString().trim());
                            intent.putExtra("redirect_url",ServiceUtility.chkNull("https://lender.example/api/payment-success").toString().trim());
                            intent.putExtra("cancel_url",ServiceUtility.chkNull("https://lender.example/api/payment-failed").toString().trim());
                            intent.putExtra("billing_name",ServiceUtility.chkNull(Profile.getProfile().getUserAdhdarName()).toString().trim());
                            intent.putExtra("billing_email",ServiceUtility.chkNull(Profile.getProfile().getUserEMAIL()).toString().trim());
                            intent.putExtra("billing_address",ServiceUtility.chkNull(Profile.getProfile().getUserAddress()).toString().trim());
                            intent.putExtra("billing_tel",ServiceUtility.chkNull(Profile.getProfile().getMobileNumber()).toString().trim());
                            intent.putExtra("rsa_key_url",ServiceUtility.chkNull("https://secure.ccavenue.com/transaction/getRSAKey").toString().trim());
                            startActivity(intent);

                            Log.d(">>>>>",vMerchantId+" "+SuccessJSONObject.optString("order_id")+" "+"INR"+" "+vAmount+" "+"https://lender.example/api/payment-success"+" "+ ServiceUtility.chkNull("https://secure.ccavenue.com/transaction/getRSAKey"));

                        } else {
                            Toast.makeText(this, "All parameters are mandatory.", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (NullPointerException ex) {
                    // Any NullPointerException while building the intent ends here with a toast
                    // instead of closing the activity.
                    Toast.makeText(this, "Something Wrong please try again.", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
                break;


        }
    }
    /**
     * Failed requests are ignored: no message is shown and the screen keeps its current state.
     */
    @Override
    public void ErrorCallBack(String apirespose, String apitype) {
    }
    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.btnSignbtnbtn:
               // EMI mode pays the first unpaid EMI; otherwise the whole due amount is paid
               if (btnSignbtnbtn.getText().toString().equalsIgnoreCase("pay emi")){
                   // An EmiPaid value of "0" means unpaid, and the first EMI is checked before the
                   // second. For example, with EmiPaid1 "1" and EmiPaid2 "0", the next branch pays
                   // emiData[1]'s amount with position "2".
                   if ((responseModel.getRepay().getEmiPaid1().equalsIgnoreCase("0"))){
                       ext_viw="0";
                       emi_positon="1";
                       first_emi_due_date=responseModel.getEmiData().get(0).getDate();
                       payment(responseModel.getEmiData().get(0).getAmount());
                   }
                   else if(responseModel.getRepay().getEmiPaid2().equalsIgnoreCase("0")){
                       ext_viw="0";
                       emi_positon="2";
                       first_emi_due_date=responseModel.getEmiData().get(1).getDate();
                       payment(responseModel.getEmiData().get(1).getAmount());
                   }
                   else {
                       // Both EMIs paid: pays emiDue1 from the repay part as an extension-flagged
                       // payment, using the second EMI's due date.
                       ext_viw="1";
                       emi_positon="3";
                       first_emi_due_date=responseModel.getEmiData().get(1).getDate();
                       payment(responseModel.getRepay().getEmiDue1().toString());
                   }
               }

               else {
                   // Pays the due amount as displayed, so the text set from the repay reply is
                   // what gets charged.
                   ext_viw="0";
                   payment(dueamount.getText().toString());
               }

               break;

       }
    }

    public void gotoEmiPay(int position,String next_due_dt) {
        payment(itemList.get(position).getAmount());
    }


    /**
     * Opens a bottom sheet that confirms an extension of the given days and lists its fee parts.
     * Confirming pays the extension amount from the repay reply.
     */
    public void applynew_loan(int position, String days, String interest,int list_position,String next_due_dt ) {
        // Stored before the dialog opens, so it stays set even if the sheet is dismissed without
        // paying.
        next_due_date=next_due_dt;
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.extand_pay);
        TextView title_txt = (TextView) dialog.findViewById(R.id.title_txt);
        title_txt.setText("Before extension  "+days+ " Days you need to pay ");
        // The sheet's own button; this local hides the activity's pay button field of the same
        // name.
        Button btnSignbtnbtn = (Button) dialog.findViewById(R.id.btnSignbtnbtn);
        btnSignbtnbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either bitsyy status pays the same extension amount with ext_viw "1", and the
                // sheet closes once the request has been started.
                if (responseModel.getRepay().getBitsyyStatus().equalsIgnoreCase("1")){
                    ext_viw="1";
                    payment(responseModel.getExtandData().getAmount().toString());
                }
                else {
                    ext_viw="1";
                    payment(responseModel.getExtandData().getAmount().toString());
                }

             dialog.dismiss();
            }
        });
        // Fills the fee lines in the sheet before it is shown.
        find_view_id(position,dialog,days,"",0);
        dialog.show();

    }

    /**
     * Separate from the no-argument find_view_id, this overload writes the extension's interest,
     * platform fee, valuation fee and GST into the sheet, each prefixed with the rupee string. It
     * needs responseModel already loaded.
     */
    private void find_view_id(int position, BottomSheetDialog dialog, String day_str,String intst,int days_po) {


        TextView intrest =dialog.findViewById(R.id.intrest);
        intrest.setText(getResources().getString(R.string.rupee)+" "+responseModel.getExtandData().getInterest());

        TextView plateformfee =dialog.findViewById(R.id.plateformfee);
        plateformfee.setText(getResources().getString(R.string.rupee)+" "+responseModel.getExtandData().getPlatformFee());

        TextView Valuation_fee =dialog.findViewById(R.id.Valuation_fee);
        Valuation_fee.setText(getResources().getString(R.string.rupee)+" "+responseModel.getExtandData().getValuationFee());

        TextView GST_amount =dialog.findViewById(R.id.GST_amount);
        GST_amount.setText(getResources().getString(R.string.rupee)+" "+responseModel.getExtandData().getGst());

    }

}
