/*
 * Home screen of a loan app that, when created and on every swipe-to-refresh, requests two data
 * sets through NetworkCall. The request URL string is the key that both getAPIB and
 * SuccessCallBack switch on. getAPIB builds the matching authorized Ion request, and
 * SuccessCallBack parses the JSON reply. The refresh-data reply copies each onboarding step flag
 * into the shared Profile singleton and opens the first unfinished step. The home-screen reply
 * fills the greeting, the due amount, the reapply tile and an optional documents dialog. Tile taps
 * and bottom-navigation items then route to other activities based on the fields that reply set.
 */
package com.bridenia.activtyfiles;

import Utils.AppConstants;
import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solberen.loan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import org.json.JSONException;
import org.json.JSONObject;

public class Home_VIew_Activity extends AppCompatActivity implements NetworkCall.MyNetworkCallBack, View.OnClickListener {
    RelativeLayout repayment, reapply, loan_history;
    NetworkCall networkCall;
    TextView username;
    TextView home_message;
    Dialog dialog;
    /**
     * Starts empty rather than "0", so tapping repayment before the home-screen reply arrives
     * still opens the repayment screen.
     */
    String due_amount = "";
    SwipeRefreshLayout autores;
    boolean reapply_check = false;
    BottomNavigationView bottomNavigationView;
    /**
     * Chooses where the reapply tile leads: true goes to the credit score screen, false to
     * loan-level apply; set from "uploadData" and forced false by "reject_apply".
     */
    boolean check_score;
    /**
     * Defaults sent as the longitude, latitude and address body parameters of the address request;
     * nothing in this class replaces them.
     */
    private String lat_str = "0.0";
    private String lng_str = "0.0";
    private String addres_str = "not found";
    boolean uploadData;
    public static String emanddatedirect = "";

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_view);
        // All wiring and the first two network requests happen here, so the screen starts loading
        // as soon as the layout is set.
        find_view_id();
    }

    private void find_view_id () {
        networkCall = new NetworkCall(this, this);
        home_message = (TextView) findViewById(R.id.home_message);
        repayment = (RelativeLayout) findViewById(R.id.repayment);
        username = (TextView) findViewById(R.id.username);
        reapply = (RelativeLayout) findViewById(R.id.reapply);
        loan_history = (RelativeLayout) findViewById(R.id.loan_history);
        repayment.setOnClickListener(this);
        reapply.setOnClickListener(this);
        loan_history.setOnClickListener(this);
        // Both requests run on every start and refresh; each reply is handled independently in
        // SuccessCallBack, so their arrival order does not matter.
        home_api();
        refresh();
        autores = (SwipeRefreshLayout) findViewById(R.id.autores);
        autores.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh () {
                // The spinner is hidden at once, before the replies come back, so the gesture only
                // triggers the requests and shows no loading state.
                autores.setRefreshing(false);
                home_api();
                refresh();
            }
        });

        // bottom navigations bar
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected (MenuItem item) {
                        // The logout item is tested in its own if, separate from the else-if chain
                        // below; it clears the stored login preferences, opens the login screen
                        // and finishes this activity so back does not return here.
                        if (item.getItemId() == R.id.more) {
                            Utility.clearSharedPreferenceFile(AppConstants.PROFILE_LOGIN_);
                            startActivity(new Intent(Home_VIew_Activity.this, LoginActivityN.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            finish();
                        }
                        if (item.getItemId() == R.id.bank) {
                            startActivity(new Intent(Home_VIew_Activity.this, User_Bank_List.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (item.getItemId() == R.id.navigation_chat) {
                            startActivity(new Intent(Home_VIew_Activity.this, HelpDeskActivity.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        } else if (item.getItemId() == R.id.notification) {

                            startActivity(new Intent(Home_VIew_Activity.this, NotificationActivity.class));
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                        }
                        // Returning false tells BottomNavigationView not to mark the tapped item
                        // as selected, so the highlight stays put while the other screens open on
                        // top.
                        return false;
                    }
                });
    }

    private void home_api () {
        networkCall.NetworkAPICall("https://lender.example/api/home-screen", true);
    }

    private void refresh () {
        networkCall.NetworkAPICall("https://lender.example/api/get-refresh-data", true);

    }

    private void addressgetAPI () {
        networkCall.NetworkAPICall("https://lender.example/api/address", false);
    }


    @Override
    public Builders.Any.B getAPIB (String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/home-screen":
                ion = Ion.with(this)
                        .load("GET", "https://lender.example/api/home-screen")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest");
                break;
            case "https://lender.example/api/address":
                ion = (Builders.Any.B) Ion.with(this)
                        .load("POST", "https://lender.example/api/address")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("longitude", lng_str)
                        .setBodyParameter("latitude", lat_str)
                        .setBodyParameter("address", addres_str);
                break;
            case "https://lender.example/api/get-refresh-data":
                ion = (Builders.Any.B) Ion.with(this)
                        .load("GET", "https://lender.example/api/get-refresh-data")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setBodyParameter("phone", (Profile.getProfile().getMobileNumber()));

                break;
        }
        return ion;
    }


    @Override
    public void SuccessCallBack (String jsonstring, String apitype) throws JSONException {
        // A malformed reply throws JSONException out of this method before any case runs.
        JSONObject jsonObject = new JSONObject(jsonstring);
        switch (apitype) {
            case "https://lender.example/api/get-refresh-data":
                // optBoolean yields false for a missing key, so an absent step flag counts as
                // unfinished and can trigger that step's screen.
                if (jsonObject.optBoolean("status")) {
                    if (jsonObject.optBoolean("status")) {
                        Profile.getProfile().setMobile_Number(jsonObject.optString("phone"));
                        Profile.getProfile().setStatusAdharcard(jsonObject.optBoolean("aadharcard"));
                        Profile.getProfile().setStatusPancard(jsonObject.optBoolean("pancard"));
                        Profile.getProfile().setStatusOverViewActivity(jsonObject.optBoolean("detail"));
                        Profile.getProfile().setStatusfaceMatchStatus(jsonObject.optBoolean("faceMatchStatus"));
                        Profile.getProfile().setStatusbankDetailsStatus(jsonObject.optBoolean("bankDetailsStatus"));
                        Profile.getProfile().setStatuscreditscoreStatus(jsonObject.optBoolean("CreditscoreStatus"));
                        Profile.getProfile().setStatusCompanyDetailsStatus(jsonObject.optBoolean("CompanyDetailsStatus"));
                        Profile.getProfile().setkycVideoStatus(jsonObject.optBoolean("kycVideoStatus"));
                        Profile.getProfile().setStatusCustomerDetailStatus(jsonObject.optBoolean("CustomerDetailStatus"));
                        Profile.getProfile().setStatusLoanLevel(jsonObject.optBoolean("loanLabelStatus"));
                        Profile.getProfile().setCheck_loan_elgibilty(jsonObject.optBoolean("BankStatementStatus"));
                        Profile.getProfile().setStatusEsign(jsonObject.optBoolean("eSign"));
                        Profile.getProfile().setPrimeMessage(jsonObject.optString("premium_message"));
                        Profile.getProfile().setPrime49(jsonObject.optString("premium_amount"));
                        Profile.getProfile().setSPrimeCutomer(jsonObject.optBoolean("is_premium"));

                        // The chain opens only the first unfinished step, in the order premium,
                        // aadhaar, face match, company, loan level, bank, then eSign. For example,
                        // is_premium and aadharcard true with faceMatchStatus false opens
                        // UploadAddharCard only. When every flag is true, nothing is launched.
                        if (!jsonObject.optBoolean("is_premium")) {
                            Profile.getProfile().setSPrimeCutomer(false);
                            startActivity(new Intent(this, PrimeMemberActivity.class));
                        } else if (!jsonObject.optBoolean("aadharcard")) {
                            Profile.getProfile().setStatusAdharcard(false);
                            startActivity(new Intent(this, Addhar_Card_Activity.class));
                        } else if (!jsonObject.optBoolean("faceMatchStatus")) {
                            Profile.getProfile().setStatusfaceMatchStatus(false);
                            startActivity(new Intent(this, UploadAddharCard.class));

                        }
                        else if (!jsonObject.optBoolean("CompanyDetailsStatus")) {
                            Profile.getProfile().setStatusCompanyDetailsStatus(false);
                            startActivity(new Intent(this, CompanyActivity.class));
                        } else if (!jsonObject.optBoolean("loanLabelStatus")) {
                            Profile.getProfile().setStatusLoanLevel(false);
                            startActivity(new Intent(this, Loan_Level_Apply_Activity.class));
                        }
                        else if (!jsonObject.optBoolean("bankDetailsStatus")) {
                            Profile.getProfile().setStatusbankDetailsStatus(false);
                            startActivity(new Intent(this, Bank_Activity.class));
                        } else if (!jsonObject.optBoolean("eSign")) {
                            // An unsigned eSign alone is not enough; the signing screen opens only
                            // when the server also sets doESignStatus.
                            if (jsonObject.optBoolean("doESignStatus")) {
                                Profile.getProfile().setStatusEsign(false);
                                startActivity(new Intent(this, Esign_Activity.class));
                            }

                        }
                    }

                }
                break;
            case "https://lender.example/api/home-screen":
                if (jsonObject.optBoolean("status")) {

                    home_message.setText(jsonObject.optJSONObject("data").optString("message"));
                    due_amount = jsonObject.optJSONObject("data").optString("due_amount");
                    username.setText(jsonObject.optJSONObject("data").optJSONObject("user").optString("name"));
                    // Reset from the server on each home-screen reply, so the reapply route
                    // follows the latest data.
                    check_score = jsonObject.optJSONObject("data").optBoolean("uploadData");
                    if (jsonObject.optJSONObject("data").optBoolean("newloan")) {
                        reapply.setVisibility(View.VISIBLE);
                    } else {
                        reapply.setVisibility(View.GONE);
                    }
                    // reject_apply also shows reapply, so it is visible when either flag is true.
                    if (jsonObject.optJSONObject("data").optBoolean("reject_apply")) {
                        reapply.setVisibility(View.VISIBLE);
                        // A rejected application always sends the reapply tap to loan-level apply.
                        // For example, newloan false and reject_apply true make the tile visible
                        // with check_score false.
                        check_score = false;
                    } else if (!jsonObject.optJSONObject("data").optBoolean("newloan")) {
                        reapply.setVisibility(View.GONE);
                    }
                    if (jsonObject.optJSONObject("data").optJSONObject("docs_message").optBoolean("status")) {
                        // The dialog is shown only when docs_message.status is true, and it is
                        // stored in the shared dialog field.
                        showHomeMessage(this, jsonObject.optJSONObject("data").optJSONObject("docs_message"));
                        if (jsonObject.optJSONObject("data").optJSONObject("docs_message").optBoolean("view_time")) {

                            // With view_time true, the dialog in the shared field is dismissed
                            // after 5000 ms. Because showHomeMessage is not cancelable, this is
                            // the only close path in this class.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run () {
                                    dialog.dismiss();
                                }
                            }, 5000);
                        }
                    }
                }

                break;
        }


    }

    @Override
    public void ErrorCallBack (String jsonstring, String apitype) {
    }

    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.loan_history:
                startActivity(new Intent(this, LonHistoryActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.reapply:
                // Both branches open a new screen without finishing this one, so back returns to
                // the home screen.
                if (check_score) {
                    startActivity(new Intent(this, Credit_Score_Activity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    startActivity(new Intent(this, Loan_Level_Apply_Activity.class).putExtra("check_esign", "1"));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.repayment:
                // Compares text, not numbers: only the exact string "0" blocks repayment, so
                // "0.00" or an empty value still opens RepayAmountActivity.
                if (due_amount.equalsIgnoreCase("0")) {
                    Utility.showToastMessage(this, "Due amount not pending");
                } else {
                    startActivity(new Intent(this, RepayAmountActivity.class));
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
        }
    }

    /**
     * Builds a titleless dialog in the shared dialog field that outside touches cannot close, and
     * shows it at once.
     */
    private void nodata_found () {
        dialog = new Dialog(Home_VIew_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.nodata_found);
        dialog.setCanceledOnTouchOutside(false);
        TextView textView = dialog.findViewById(R.id.text);
        dialog.show();
    }


    /**
     * Fills a non-cancelable dialog with the message and the first three entries of docs_list, one
     * per point view, and stores it in the shared dialog field.
     */
    public void showHomeMessage (Activity activity, JSONObject msg) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.messagehome);
        TextView message_data = dialog.findViewById(R.id.message_data);
        message_data.setText(msg.optString("message"));
        TextView point1 = dialog.findViewById(R.id.point1);
        TextView point2 = dialog.findViewById(R.id.point2);
        TextView point3 = dialog.findViewById(R.id.point3);

        point1.setText(msg.optJSONArray("docs_list").opt(0).toString());
        point2.setText(msg.optJSONArray("docs_list").opt(1).toString());
        point3.setText(msg.optJSONArray("docs_list").opt(2).toString());

        message_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
            }
        });
        // When the stored mobile number equals this fixed value, the dialog is built but dismissed
        // instead of shown.
        if (Profile.getProfile().getMobileNumber().equalsIgnoreCase("9000000000")) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * Builds a plain-text send intent limited to one package, with the target number passed as a
     * jid extra. setAction replaces the ACTION_MAIN given to the constructor.
     */
    private void openWhatsApp () {
        String toNumber = "+919000000000";
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "message");
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
}
