/*
 * Holds typed references to the views of the contact_message layout: a RelativeLayout root with
 * two EditTexts, two TextViews and three LinearLayouts. Callers either use an inflate overload,
 * both of which end in bind, or pass an already inflated view straight to bind. bind looks up each
 * child by id in a fixed order and builds the object only when every lookup succeeds. So a
 * constructed binding never has a null view field, even though the fields are marked nullable.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ContactMessageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayout bottomView;

  @Nullable
  public final EditText buniessIncome;

  @Nullable
  public final EditText busniessName;

  @Nullable
  public final TextView buttonDNY;

  @Nullable
  public final TextView buttonSmt;

  @Nullable
  public final LinearLayout salaryLayout;

  @Nullable
  public final LinearLayout selfLayout;

  private ContactMessageBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout bottomView, @Nullable EditText buniessIncome,
      @Nullable EditText busniessName, @Nullable TextView buttonDNY, @Nullable TextView buttonSmt,
      @Nullable LinearLayout salaryLayout, @Nullable LinearLayout selfLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buniessIncome = buniessIncome;
    this.busniessName = busniessName;
    this.buttonDNY = buttonDNY;
    this.buttonSmt = buttonSmt;
    this.salaryLayout = salaryLayout;
    this.selfLayout = selfLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent, which is the
    // view bind needs; attaching is done in the next step.
    View root = inflater.inflate(R.layout.contact_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Lookups run in field order. If bottom_view is present but buniess_income is absent, id
      // still holds R.id.buniess_income when the block is left, and that name is the one reported.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.button_DNY;
      TextView buttonDNY = ViewBindings.findChildViewById(rootView, id);
      if (buttonDNY == null) {
        break missingId;
      }

      id = R.id.button_smt;
      TextView buttonSmt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmt == null) {
        break missingId;
      }

      id = R.id.salary_layout;
      LinearLayout salaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (salaryLayout == null) {
        break missingId;
      }

      id = R.id.self_layout;
      LinearLayout selfLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfLayout == null) {
        break missingId;
      }

      return new ContactMessageBinding((RelativeLayout) rootView, bottomView, buniessIncome,
          busniessName, buttonDNY, buttonSmt, salaryLayout, selfLayout);
    }
    // getResourceName turns the id into its package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/salary_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
