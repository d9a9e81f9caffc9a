/*
 * Gives typed access to the seven required views of the camera_message layout, whose root is a
 * RelativeLayout. inflate turns the layout resource into a view tree and calls bind. bind then
 * looks up each ID in turn and builds the binding only once every view is present. If a view is
 * missing, bind throws with that view's resource name, so no partly filled binding ever exists.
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

public final class CameraMessageBinding implements ViewBinding {
  /**
   * The view given to bind. The constructor stores it as a RelativeLayout after the cast in bind,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EditText buniessIncome;

  @NonNull
  public final EditText busniessName;

  @NonNull
  public final TextView buttonDNY;

  @NonNull
  public final TextView buttonSmt;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout selfLayout;

  private CameraMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull EditText buniessIncome, @NonNull EditText busniessName, @NonNull TextView buttonDNY,
      @NonNull TextView buttonSmt, @NonNull LinearLayout salaryLayout,
      @NonNull LinearLayout selfLayout) {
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
  public static CameraMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The optional parent
    // only supplies layout params here, and attaching is done below.
    View root = inflater.inflate(R.layout.camera_message, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraMessageBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the labeled block.
    int id;
    // id is shared by all steps. The last value assigned before a break is the one reported after
    // the block.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Lookups run in field order. If both buniess_income and busniess_name are missing, only
      // buniess_income is reported, because the break happens before the second search.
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

      // Runs only after all seven lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new CameraMessageBinding((RelativeLayout) rootView, bottomView, buniessIncome,
          busniessName, buttonDNY, buttonSmt, salaryLayout, selfLayout);
    }
    // The numeric ID is converted to its package:type/entry name so the exception text says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
