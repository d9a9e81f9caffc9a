/*
 * Binds twenty-four views of the borrwview layout, plus its root, to typed fields. inflate builds
 * the tree detached and passes it to bind, and bind may also be called on a tree that already
 * exists. bind looks up every id in a fixed order, stops at the first one missing, and calls the
 * private constructor only when all are present. Every field is final and set once, so a binding
 * reflects only the tree it was built from, and a new tree needs a new call to bind.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class BorrwviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DisbursalAmount;

  @NonNull
  public final TextView GSTAmount;

  @NonNull
  public final TextView RepaymentAmount;

  @NonNull
  public final TextView RepaymentAmount2;

  @NonNull
  public final TextView ValuationFee;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView autoStatus;

  /**
   * btnSign holds a LinearLayout, while the Button is btnSignbtnbtn; code that needs Button
   * methods must use btnSignbtnbtn.
   */
  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final TextView days;

  @NonNull
  public final LinearLayout emiLayout;

  @NonNull
  public final LinearLayout emiView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView intrest;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanNo;

  /**
   * mainLayout is obtained by id lookup, while rootView is the object bind was given; the two
   * share a type but come from different sources.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView notMessage;

  @NonNull
  public final LinearLayout notMessageLayout;

  @NonNull
  public final LinearLayout oneTimeLayout;

  @NonNull
  public final TextView plateformfee;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton saving;

  @NonNull
  public final TextView viewAgreement;

  /**
   * Parameter order must match both the field list and the call in bind. Twenty arguments are
   * TextView (14) or LinearLayout (6), so moving one, for example swapping DisbursalAmount and
   * GSTAmount in the call, still compiles but binds each field to the other's view.
   */
  private BorrwviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView DisbursalAmount,
      @NonNull TextView GSTAmount, @NonNull TextView RepaymentAmount,
      @NonNull TextView RepaymentAmount2, @NonNull TextView ValuationFee,
      @NonNull TextView accountNumber, @NonNull TextView autoStatus, @NonNull LinearLayout btnSign,
      @NonNull Button btnSignbtnbtn, @NonNull TextView days, @NonNull LinearLayout emiLayout,
      @NonNull LinearLayout emiView, @NonNull LinearLayout header, @NonNull TextView intrest,
      @NonNull TextView loanAmount, @NonNull TextView loanNo, @NonNull RelativeLayout mainLayout,
      @NonNull TextView notMessage, @NonNull LinearLayout notMessageLayout,
      @NonNull LinearLayout oneTimeLayout, @NonNull TextView plateformfee,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton saving,
      @NonNull TextView viewAgreement) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.DisbursalAmount = DisbursalAmount;
    this.GSTAmount = GSTAmount;
    this.RepaymentAmount = RepaymentAmount;
    this.RepaymentAmount2 = RepaymentAmount2;
    this.ValuationFee = ValuationFee;
    this.accountNumber = accountNumber;
    this.autoStatus = autoStatus;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.days = days;
    this.emiLayout = emiLayout;
    this.emiView = emiView;
    this.header = header;
    this.intrest = intrest;
    this.loanAmount = loanAmount;
    this.loanNo = loanNo;
    this.mainLayout = mainLayout;
    this.notMessage = notMessage;
    this.notMessageLayout = notMessageLayout;
    this.oneTimeLayout = oneTimeLayout;
    this.plateformfee = plateformfee;
    this.radioGroup = radioGroup;
    this.saving = saving;
    this.viewAgreement = viewAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, cast to RelativeLayout, not the mainLayout child.
    return rootView;
  }

  @NonNull
  public static BorrwviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree gets no parent layout params and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorrwviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps root as the layout's own top view rather than
    // parent, which bind must receive. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.borrwview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorrwviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id names the first missing view in this
    // order; views after it are never searched.
    missingId: {
      id = R.id.Disbursal_amount;
      // findChildViewById returns a generic type, so the assignment casts to TextView; if the
      // layout's view with this id were some other class, bind would throw ClassCastException here
      // instead of reporting a missing view.
      TextView DisbursalAmount = ViewBindings.findChildViewById(rootView, id);
      if (DisbursalAmount == null) {
        break missingId;
      }

      id = R.id.GST_amount;
      TextView GSTAmount = ViewBindings.findChildViewById(rootView, id);
      if (GSTAmount == null) {
        break missingId;
      }

      id = R.id.Repayment_amount;
      TextView RepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (RepaymentAmount == null) {
        break missingId;
      }

      id = R.id.Repayment_amount2;
      TextView RepaymentAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (RepaymentAmount2 == null) {
        break missingId;
      }

      id = R.id.Valuation_fee;
      TextView ValuationFee = ViewBindings.findChildViewById(rootView, id);
      if (ValuationFee == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.auto_status;
      TextView autoStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoStatus == null) {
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

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.emi_layout;
      LinearLayout emiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emiLayout == null) {
        break missingId;
      }

      id = R.id.emi_view;
      LinearLayout emiView = ViewBindings.findChildViewById(rootView, id);
      if (emiView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intrest;
      TextView intrest = ViewBindings.findChildViewById(rootView, id);
      if (intrest == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loan_no;
      TextView loanNo = ViewBindings.findChildViewById(rootView, id);
      if (loanNo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.not_message;
      TextView notMessage = ViewBindings.findChildViewById(rootView, id);
      if (notMessage == null) {
        break missingId;
      }

      id = R.id.not_message_layout;
      LinearLayout notMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (notMessageLayout == null) {
        break missingId;
      }

      id = R.id.one_time_layout;
      LinearLayout oneTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeLayout == null) {
        break missingId;
      }

      id = R.id.plateformfee;
      TextView plateformfee = ViewBindings.findChildViewById(rootView, id);
      if (plateformfee == null) {
        break missingId;
      }

      // radioGroup and saving resolve the same id names used in ActivityVideoKycBinding, but each
      // search runs only under the rootView passed in, so each binding gets views from its own
      // tree.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.saving;
      RadioButton saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      TextView viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new BorrwviewBinding((RelativeLayout) rootView, DisbursalAmount, GSTAmount,
          RepaymentAmount, RepaymentAmount2, ValuationFee, accountNumber, autoStatus, btnSign,
          btnSignbtnbtn, days, emiLayout, emiView, header, intrest, loanAmount, loanNo, mainLayout,
          notMessage, notMessageLayout, oneTimeLayout, plateformfee, radioGroup, saving,
          viewAgreement);
    }
    // Example: if every view up to and including auto_status is found but btnSign is missing, id
    // holds R.id.btnSign and the message is the fixed prefix followed by that id's
    // package:type/entry name; btnSignbtnbtn and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
