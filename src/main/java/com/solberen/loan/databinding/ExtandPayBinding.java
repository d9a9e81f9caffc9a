/*
 * Binds the extand_pay layout. The inflate methods build the view tree from R.layout.extand_pay
 * and pass its root to bind. bind looks up fifteen required child views by id and stores them,
 * along with the RelativeLayout root, in final fields. Callers can use inflate to create new views
 * or bind on a tree inflated elsewhere. Both paths run the same lookups, so a layout that lacks
 * any listed id fails at bind time rather than when a field is later read. The constructor is
 * private, so instances exist only through bind, and they hold no other state.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ExtandPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView GSTAmount;

  @NonNull
  public final TextView ValuationFee;

  @NonNull
  public final TextView autoStatus;

  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView intrest;

  @NonNull
  public final TextView loanNo;

  /**
   * Found by id beneath the root, so it is a separate view from rootView. getRoot returns the
   * outer RelativeLayout, not this one.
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
  public final TextView titleTxt;

  @NonNull
  public final TextView viewAgreement;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private ExtandPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView GSTAmount,
      @NonNull TextView ValuationFee, @NonNull TextView autoStatus,
      @NonNull LinearLayout btnSign, @NonNull Button btnSignbtnbtn,
      @NonNull LinearLayout header, @NonNull TextView intrest, @NonNull TextView loanNo,
      @NonNull RelativeLayout mainLayout, @NonNull TextView notMessage,
      @NonNull LinearLayout notMessageLayout, @NonNull LinearLayout oneTimeLayout,
      @NonNull TextView plateformfee, @NonNull TextView titleTxt, @NonNull TextView viewAgreement) {
    this.rootView = rootView;
    this.GSTAmount = GSTAmount;
    this.ValuationFee = ValuationFee;
    this.autoStatus = autoStatus;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.header = header;
    this.intrest = intrest;
    this.loanNo = loanNo;
    this.mainLayout = mainLayout;
    this.notMessage = notMessage;
    this.notMessageLayout = notMessageLayout;
    this.oneTimeLayout = oneTimeLayout;
    this.plateformfee = plateformfee;
    this.titleTxt = titleTxt;
    this.viewAgreement = viewAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ExtandPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtandPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params for the root, but attach is
    // false. Attaching is done below so it happens exactly once.
    View root = inflater.inflate(R.layout.extand_pay, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the root is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ExtandPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the id being looked up, so after a break
      // it names the first missing view. Example: if GST_amount is found but Valuation_fee is not,
      // id is R.id.Valuation_fee when the block is left.
      id = R.id.GST_amount;
      TextView GSTAmount = ViewBindings.findChildViewById(rootView, id);
      if (GSTAmount == null) {
        break missingId;
      }

      id = R.id.Valuation_fee;
      TextView ValuationFee = ViewBindings.findChildViewById(rootView, id);
      if (ValuationFee == null) {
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
      // findChildViewById casts to the declared type, so a view with this id but another class
      // throws ClassCastException instead of breaking.
      Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignbtnbtn == null) {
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

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.view_agreement;
      TextView viewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreement == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a RelativeLayout, and that check comes after every child was found.
      return new ExtandPayBinding((RelativeLayout) rootView, GSTAmount, ValuationFee, autoStatus,
          btnSign, btnSignbtnbtn, header, intrest, loanNo, mainLayout, notMessage,
          notMessageLayout, oneTimeLayout, plateformfee, titleTxt, viewAgreement);
    }
    // getResourceName yields "package:type/entry", e.g. "com.solberen.loan:id/GST_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that does not match these fields
    // is rejected as a whole.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
