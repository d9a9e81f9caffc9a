/*
 * Binds history_adapter, a RelativeLayout row with nine children found by id, all TextViews except
 * one LinearLayout. A tenth field, mainLayout, is the root itself. inflate builds the tree, can
 * attach it to a parent, and then calls bind. bind checks each id in turn. It either returns a
 * binding whose final fields are all non-null or throws a NullPointerException naming the first
 * missing id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class HistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView due;

  @NonNull
  public final TextView dueAmount;

  @NonNull
  public final LinearLayout l1;

  /**
   * The same object as rootView. bind takes it from the root rather than by looking up a child.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView paydate;

  @NonNull
  public final TextView statusPayment;

  @NonNull
  public final TextView statusPaymentType;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView titleStatus;

  /**
   * Private, and bind is its only caller. bind passes the root twice, as rootView and as
   * mainLayout.
   */
  private HistoryAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView due, @NonNull TextView dueAmount, @NonNull LinearLayout l1,
      @NonNull RelativeLayout mainLayout, @NonNull TextView paydate,
      @NonNull TextView statusPayment, @NonNull TextView statusPaymentType,
      @NonNull TextView textId, @NonNull TextView titleStatus) {
    this.rootView = rootView;
    this.amount = amount;
    this.due = due;
    this.dueAmount = dueAmount;
    this.l1 = l1;
    this.mainLayout = mainLayout;
    this.paydate = paydate;
    this.statusPayment = statusPayment;
    this.statusPaymentType = statusPaymentType;
    this.textId = textId;
    this.titleStatus = titleStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses parent for layout params. Attaching is handled
    // once, below.
    View root = inflater.inflate(R.layout.history_adapter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and id tracks the one in progress. If amount and
      // due are both absent, the error names amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.due;
      TextView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.due_amount;
      TextView dueAmount = ViewBindings.findChildViewById(rootView, id);
      if (dueAmount == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // mainLayout is the root itself, so this step has no lookup and cannot break. A root that is
      // not a RelativeLayout fails here with ClassCastException, before paydate is looked up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.paydate;
      TextView paydate = ViewBindings.findChildViewById(rootView, id);
      if (paydate == null) {
        break missingId;
      }

      id = R.id.status_payment;
      TextView statusPayment = ViewBindings.findChildViewById(rootView, id);
      if (statusPayment == null) {
        break missingId;
      }

      id = R.id.status_payment_type;
      TextView statusPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentType == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      // All nine lookups succeeded. This root cast repeats the one above and cannot fail at this
      // point.
      return new HistoryAdapterBinding((RelativeLayout) rootView, amount, due, dueAmount, l1,
          mainLayout, paydate, statusPayment, statusPaymentType, textId, titleStatus);
    }
    // The message reads like "Missing required view with ID: com.solberen.loan:id/paydate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
