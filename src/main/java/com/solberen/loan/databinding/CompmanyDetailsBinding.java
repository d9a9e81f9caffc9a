/*
 * Maps the compmany_details layout to a binding whose final fields point at its EditText inputs,
 * buttons, text views, radio controls and nested layouts. Callers either inflate the layout
 * through one of the two inflate methods or pass an existing tree to bind. Both paths end in the
 * same ordered ID lookups followed by the private constructor. State is fixed when bind finishes:
 * the binding only holds references and never creates, removes or changes views.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

/**
 * Binding for R.layout.compmany_details, whose root is a LinearLayout. All 25 views are required, and bind builds an instance only after finding every one.
 */
public final class CompmanyDetailsBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. Unlike most bindings in this package it is a LinearLayout, so
   * a RelativeLayout-rooted tree fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText SalaryDate;

  @NonNull
  public final EditText Workingsince;

  @NonNull
  public final TextView bankType;

  @NonNull
  public final TextView bankpdf;

  /**
   * btnSign is a LinearLayout and btnSignbtnbtn is a Button. They have different IDs and are
   * looked up separately, so the layout must contain both.
   */
  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final EditText buniessIncome;

  @NonNull
  public final EditText busniessName;

  /**
   * changeBANK and changebank differ only in letter case. They are two IDs, change_BANK and
   * changebank, bound to a Button and a LinearLayout.
   */
  @NonNull
  public final Button changeBANK;

  @NonNull
  public final LinearLayout changebank;

  @NonNull
  public final TextView companytype;

  @NonNull
  public final EditText copmpanyAddress;

  @NonNull
  public final EditText copmpanyName;

  @NonNull
  public final TextView ct;

  @NonNull
  public final EditText currentSalary;

  @NonNull
  public final EditText designation;

  @NonNull
  public final EditText gstNo;

  @NonNull
  public final EditText incomeSalaryAccount;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final EditText password;

  /**
   * radioGroup and saving are found independently from the root. Nothing here checks that saving
   * sits inside radioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final RadioButton saving;

  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final EditText workingDay;

  private CompmanyDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText SalaryDate,
      @NonNull EditText Workingsince, @NonNull TextView bankType, @NonNull TextView bankpdf,
      @NonNull LinearLayout btnSign, @NonNull Button btnSignbtnbtn, @NonNull EditText buniessIncome,
      @NonNull EditText busniessName, @NonNull Button changeBANK, @NonNull LinearLayout changebank,
      @NonNull TextView companytype, @NonNull EditText copmpanyAddress,
      @NonNull EditText copmpanyName, @NonNull TextView ct, @NonNull EditText currentSalary,
      @NonNull EditText designation, @NonNull EditText gstNo,
      @NonNull EditText incomeSalaryAccount, @NonNull ImageView logoutImg,
      @NonNull EditText password, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout salaryLayout, @NonNull RadioButton saving,
      @NonNull LinearLayout selfLayout, @NonNull EditText workingDay) {
    this.rootView = rootView;
    this.SalaryDate = SalaryDate;
    this.Workingsince = Workingsince;
    this.bankType = bankType;
    this.bankpdf = bankpdf;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.buniessIncome = buniessIncome;
    this.busniessName = busniessName;
    this.changeBANK = changeBANK;
    this.changebank = changebank;
    this.companytype = companytype;
    this.copmpanyAddress = copmpanyAddress;
    this.copmpanyName = copmpanyName;
    this.ct = ct;
    this.currentSalary = currentSalary;
    this.designation = designation;
    this.gstNo = gstNo;
    this.incomeSalaryAccount = incomeSalaryAccount;
    this.logoutImg = logoutImg;
    this.password = password;
    this.radioGroup = radioGroup;
    this.salaryLayout = salaryLayout;
    this.saving = saving;
    this.selfLayout = selfLayout;
    this.workingDay = workingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that was passed to bind, typed to match the cast made there.
    return rootView;
  }

  @NonNull
  public static CompmanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root gets no container layout params, and
    // the caller places it in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompmanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind requires. A
    // given parent contributes only layout params at this point.
    View root = inflater.inflate(R.layout.compmany_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompmanyDetailsBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the labeled block.
    int id;
    // Each of the 25 steps sets id, searches the descendants of rootView, and breaks on null.
    // Leaving by break skips the return and falls through to the throw.
    missingId: {
      // Setting id before the search is what makes the error exact. If Salary_Date is the only
      // missing view, id equals R.id.Salary_Date at the break and Workingsince is never searched.
      id = R.id.Salary_Date;
      EditText SalaryDate = ViewBindings.findChildViewById(rootView, id);
      if (SalaryDate == null) {
        break missingId;
      }

      id = R.id.Workingsince;
      EditText Workingsince = ViewBindings.findChildViewById(rootView, id);
      if (Workingsince == null) {
        break missingId;
      }

      id = R.id.bank_type;
      TextView bankType = ViewBindings.findChildViewById(rootView, id);
      if (bankType == null) {
        break missingId;
      }

      id = R.id.bankpdf;
      TextView bankpdf = ViewBindings.findChildViewById(rootView, id);
      if (bankpdf == null) {
        break missingId;
      }

      id = R.id.btnSign;
      LinearLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSignbtnbtn;
      Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignbtnbtn == null) {
        break missingId;
      }

      id = R.id.buniess_income;
      EditText buniessIncome = ViewBindings.findChildViewById(rootView, id);
      if (buniessIncome == null) {
        break missingId;
      }

      id = R.id.busniess_name;
      EditText busniessName = ViewBindings.findChildViewById(rootView, id);
      if (busniessName == null) {
        break missingId;
      }

      // change_BANK is checked before changebank, so if both are missing the message names
      // change_BANK.
      id = R.id.change_BANK;
      Button changeBANK = ViewBindings.findChildViewById(rootView, id);
      if (changeBANK == null) {
        break missingId;
      }

      id = R.id.changebank;
      LinearLayout changebank = ViewBindings.findChildViewById(rootView, id);
      if (changebank == null) {
        break missingId;
      }

      id = R.id.companytype;
      TextView companytype = ViewBindings.findChildViewById(rootView, id);
      if (companytype == null) {
        break missingId;
      }

      id = R.id.copmpany_address;
      EditText copmpanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (copmpanyAddress == null) {
        break missingId;
      }

      id = R.id.copmpany_name;
      EditText copmpanyName = ViewBindings.findChildViewById(rootView, id);
      if (copmpanyName == null) {
        break missingId;
      }

      id = R.id.ct;
      TextView ct = ViewBindings.findChildViewById(rootView, id);
      if (ct == null) {
        break missingId;
      }

      id = R.id.current_salary;
      EditText currentSalary = ViewBindings.findChildViewById(rootView, id);
      if (currentSalary == null) {
        break missingId;
      }

      id = R.id.designation;
      EditText designation = ViewBindings.findChildViewById(rootView, id);
      if (designation == null) {
        break missingId;
      }

      id = R.id.gst_no;
      EditText gstNo = ViewBindings.findChildViewById(rootView, id);
      if (gstNo == null) {
        break missingId;
      }

      id = R.id.income_salary_account;
      EditText incomeSalaryAccount = ViewBindings.findChildViewById(rootView, id);
      if (incomeSalaryAccount == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      // A failure here means the 19 earlier lookups succeeded, since every step runs strictly in
      // order.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.salary_layout;
      LinearLayout salaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.saving;
      RadioButton saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.self_layout;
      LinearLayout selfLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfLayout == null) {
        break missingId;
      }

      id = R.id.working_day;
      EditText workingDay = ViewBindings.findChildViewById(rootView, id);
      if (workingDay == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The cast to LinearLayout comes last, so a wrong
      // root type shows up as ClassCastException after all lookups have passed.
      return new CompmanyDetailsBinding((LinearLayout) rootView, SalaryDate, Workingsince, bankType,
          bankpdf, btnSign, btnSignbtnbtn, buniessIncome, busniessName, changeBANK, changebank,
          companytype, copmpanyAddress, copmpanyName, ct, currentSalary, designation, gstNo,
          incomeSalaryAccount, logoutImg, password, radioGroup, salaryLayout, saving, selfLayout,
          workingDay);
    }
    // getResourceName gives the ID's package:type/entry name, for example one ending in
    // ":id/Salary_Date" for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null so that callers never receive a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
