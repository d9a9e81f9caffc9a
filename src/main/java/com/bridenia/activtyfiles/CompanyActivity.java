/*
 * Collects employment and bank details and uploads them with a bank statement PDF. The radio group
 * switches between the salaried and self-employed layouts. picker sets companyType and bankType,
 * and onActivityResult copies the chosen PDF into the cache as pdfFile. On submit, onClick checks
 * these in order before calling NetworkAPICall. getAPIB then builds one multipart POST, and a true
 * status marks the step done and lets Utility.goScreen pick the next screen.
 */
package com.bridenia.activtyfiles;

import Utils.NetworkCall;
import Utils.Profile;
import Utils.Utility;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;
import com.solberen.loan.R;
import com.solberen.loan.databinding.CompmanyDetailsBinding;
import com.solberen.loan.databinding.ListOfCompanytypeBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Company details: salaried (the "saving" radio) or self-employed fields, the salary account and
 * the bank statement PDF, sent as one multipart request.
 */
public class CompanyActivity extends AppCompatActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, NetworkCall.MyNetworkCallBack {
    /**
     * Request code for the PDF chooser; onActivityResult ignores results carrying any other code.
     */
    private static final int PICK_PDF = 1000;
    /**
     * The picked label is sent to the server as is, so changing these strings changes the values
     * the server receives.
     */
    private static final String[] COMPANY_TYPES = {"Private Limited", "Public Limited", "Government", "Partnership", "Proprietorship", "Other"};
    private static final String[] BANK_TYPES = {"Savings", "Current", "Salary"};
    CompmanyDetailsBinding binding;
    NetworkCall networkCall;
    /**
     * Empty until the picker sets them; onClick treats empty as not yet chosen.
     */
    String companyType = "", bankType = "";
    /**
     * Null until a PDF copy succeeds, and set back to null when a copy fails, so onClick can
     * require it.
     */
    File pdfFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CompmanyDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        networkCall = new NetworkCall(this, this);
        binding.radioGroup.setOnCheckedChangeListener(this);
        // Calling the listener once by hand shows the right layout for the radio checked in the
        // XML, since registering the listener does not fire it. The listener reads binding.saving
        // directly, so the id passed, even -1 when none is checked, does not matter.
        onCheckedChanged(binding.radioGroup, binding.radioGroup.getCheckedRadioButtonId());
        binding.companytype.setOnClickListener(this);
        binding.bankType.setOnClickListener(this);
        binding.bankpdf.setOnClickListener(this);
        binding.btnSignbtnbtn.setOnClickListener(this);
        binding.logoutImg.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Exactly one layout is visible: salaryLayout when saving is checked, selfLayout
        // otherwise.
        binding.salaryLayout.setVisibility(binding.saving.isChecked() ? View.VISIBLE : View.GONE);
        binding.selfLayout.setVisibility(binding.saving.isChecked() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.logoutImg) {
            Utility.LOGOUT(this);
        } else if (v == binding.companytype || v == binding.bankType) {
            // One picker serves both fields; the tapped view picks the item array and, later,
            // which variable receives the choice.
            picker((TextView) v, v == binding.companytype ? COMPANY_TYPES : BANK_TYPES);
        } else if (v == binding.bankpdf) {
            // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream,
            // which the copy in onActivityResult needs.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE), PICK_PDF);
        } else {
            // Any other click, in practice the submit button, runs validation in this order:
            // required fields, company type, bank type, then the PDF.
            boolean salaried = binding.saving.isChecked();
            // Salaried needs eight fields and self-employed three; incomeSalaryAccount is required
            // in both. gstNo and password are never checked.
            EditText[] required = salaried
                    ? new EditText[]{binding.copmpanyName, binding.copmpanyAddress, binding.designation, binding.currentSalary,
                    binding.SalaryDate, binding.Workingsince, binding.workingDay, binding.incomeSalaryAccount}
                    : new EditText[]{binding.busniessName, binding.buniessIncome, binding.incomeSalaryAccount};
            for (EditText e : required) {
                // Whitespace-only text counts as blank. Only the first blank field is marked and
                // focused before returning.
                if (e.getText().toString().trim().isEmpty()) {
                    e.setError("Required");
                    e.requestFocus();
                    Utility.showToastMessage(this, "Please fill all the required details");
                    return;
                }
            }
            // Company type is required only for salaried users; bank type and the PDF are required
            // for both.
            if (salaried && companyType.isEmpty()) {
                Utility.showToastMessage(this, "Please select Company Type");
            } else if (bankType.isEmpty()) {
                Utility.showToastMessage(this, "Please select Bank Account Type");
            } else if (pdfFile == null) {
                Utility.showToastMessage(this, "Please upload your Bank Statement (PDF)");
            } else {
                networkCall.NetworkAPICall("https://lender.example/api/company-details", true);
            }
        }
    }

    /**
     * Bottom-sheet list; the tapped item is shown in the TextView and kept for the request.
     */
    private void picker(final TextView textView, final String[] items) {
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim2);
        ListOfCompanytypeBinding list = ListOfCompanytypeBinding.inflate(getLayoutInflater());
        dialog.setContentView(list.getRoot());
        // Anchored to the bottom and stretched to full width, so the list appears as a bottom
        // sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The search box is hidden, so the list always shows every item.
        list.inputSearch.setVisibility(View.GONE);
        list.listView.setAdapter(new ArrayAdapter<>(this, R.layout.list_item, R.id.product_name, items));
        list.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                textView.setText(items[i]);
                // Which TextView was passed decides the variable; any view other than companytype
                // sets bankType.
                if (textView == binding.companytype) companyType = items[i];
                else bankType = items[i];
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Copies the picked PDF into the cache folder, since the multipart upload needs a File.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PDF || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        // A fixed file name means each new pick overwrites the previous copy.
        File file = new File(getCacheDir(), "bank_statement.pdf");
        // try-with-resources closes both streams, including when the copy fails partway.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // pdfFile is set only after the whole file is copied, so a failed read never leaves it
            // pointing at a partial copy.
            pdfFile = file;
            // The label shown is the URI's last path segment, taken straight from the picker's
            // answer.
            binding.bankpdf.setText(data.getData().getLastPathSegment());
        } catch (IOException e) {
            // Resetting to null blocks submit until a readable PDF is picked again.
            pdfFile = null;
            Utility.showToastMessage(this, "Could not read the selected file");
        }
    }

    @Override
    public Builders.Any.B getAPIB(String apitype) {
        Builders.Any.B ion = null;
        switch (apitype) {
            case "https://lender.example/api/company-details":
                // Every field from both layouts is sent whatever the employment type. Hidden
                // fields go with whatever they hold, often "". Values are trimmed except password.
                // onClick has already ensured pdfFile is not null before this request is built.
                ion = (Builders.Any.B) Ion.with(this).load("POST", "https://lender.example/api/company-details")
                        .setHeader("Authorization", Profile.getProfile().getTokken())
                        .setHeader("X-Requested-With", "XMLHttpRequest")
                        .setMultipartParameter("employment_type", binding.saving.isChecked() ? "salaried" : "self_employed")
                        .setMultipartParameter("company_name", binding.copmpanyName.getText().toString().trim())
                        .setMultipartParameter("company_address", binding.copmpanyAddress.getText().toString().trim())
                        .setMultipartParameter("designation", binding.designation.getText().toString().trim())
                        .setMultipartParameter("salary", binding.currentSalary.getText().toString().trim())
                        .setMultipartParameter("salary_date", binding.SalaryDate.getText().toString().trim())
                        .setMultipartParameter("working_since", binding.Workingsince.getText().toString().trim())
                        .setMultipartParameter("working_day", binding.workingDay.getText().toString().trim())
                        .setMultipartParameter("company_type", companyType)
                        .setMultipartParameter("business_name", binding.busniessName.getText().toString().trim())
                        .setMultipartParameter("business_income", binding.buniessIncome.getText().toString().trim())
                        .setMultipartParameter("gst_no", binding.gstNo.getText().toString().trim())
                        .setMultipartParameter("income_salary_account", binding.incomeSalaryAccount.getText().toString().trim())
                        .setMultipartParameter("bank_type", bankType)
                        .setMultipartParameter("password", binding.password.getText().toString())
                        .setMultipartFile("bank_statement", "application/pdf", pdfFile);
                break;
        }
        return ion;
    }

    @Override
    public void SuccessCallBack(String jsonstring, String apitype) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonstring);
        // A true status marks the company step done; goScreen then opens the first step still
        // unfinished and finishes this screen.
        if (jsonObject.optBoolean("status")) {
            Profile.getProfile().setStatusCompanyDetailsStatus(true);
            Utility.showToastMessage(this, jsonObject.optString("message"));
            Utility.goScreen(this);
        } else {
            // A false or missing status toasts the first field error or the message, and leaves
            // the form as filled.
            Utility.showErrorMessage(this, jsonObject);
        }
    }

    /**
     * Failures with no usable body are silent here; NetworkCall has already dismissed the loader.
     */
    @Override
    public void ErrorCallBack(String jsonstring, String apitype) {
    }
}
