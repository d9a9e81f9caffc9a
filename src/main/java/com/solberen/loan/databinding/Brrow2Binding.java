/*
 * Holds typed references to the 24 views of the brrow2 layout, so callers can reach them without
 * their own findViewById calls. Either inflate method builds the view tree from R.layout.brrow2
 * and passes its root to bind. bind looks up each view by ID in a fixed order, and only after all
 * of them are found does it call the private constructor. bind can also be called on its own for a
 * tree inflated elsewhere. All references are final, so a binding stays tied to the one tree it
 * was built from.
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

public final class Brrow2Binding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout, so a layout with a
   * different root type cannot produce an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DisbursalAmount;

  @NonNull
  public final TextView GSTAmount;

  @NonNull
  public final TextView RepaymentAmount;

  /**
   * RepaymentAmount2 has its own ID, R.id.Repayment_amount2, so it is a separate view from
   * RepaymentAmount and both must exist in the layout.
   */
  @NonNull
  public final TextView RepaymentAmount2;

  @NonNull
  public final TextView ValuationFee;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView autoStatus;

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
   * Found below the root by R.id.main_layout, so this is a different RelativeLayout from rootView,
   * which getRoot returns.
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

  private Brrow2Binding(@NonNull RelativeLayout rootView, @NonNull TextView DisbursalAmount,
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
    // Returns the exact view passed to bind, typed as RelativeLayout to match the cast done there.
    return rootView;
  }

  @NonNull
  public static Brrow2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere. The caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Brrow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, and bind needs that root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.brrow2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Brrow2Binding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the labeled block.
    int id;
    // The block ends either at the return or at a break. Only a break reaches the throw below, and
    // id still holds the ID that failed.
    missingId: {
      // Each step writes the ID into id before searching the descendants of rootView, so after a
      // break id names exactly the view that was not found.
      id = R.id.Disbursal_amount;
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

      // Example: if every earlier lookup succeeds but the tree has no view with R.id.days, id
      // equals R.id.days when the break runs. No later ID, such as emi_layout, is checked.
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

      // Reached only when all 24 lookups returned non-null. The RelativeLayout cast runs last, so
      // a root of another type fails here with ClassCastException after the lookups have
      // succeeded.
      return new Brrow2Binding((RelativeLayout) rootView, DisbursalAmount, GSTAmount,
          RepaymentAmount, RepaymentAmount2, ValuationFee, accountNumber, autoStatus, btnSign,
          btnSignbtnbtn, days, emiLayout, emiView, header, intrest, loanAmount, loanNo, mainLayout,
          notMessage, notMessageLayout, oneTimeLayout, plateformfee, radioGroup, saving,
          viewAgreement);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry, so
    // the days case above reports a name ending in ":id/days".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull result contract. The message
    // names only the first missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
