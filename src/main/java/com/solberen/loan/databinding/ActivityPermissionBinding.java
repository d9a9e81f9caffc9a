/*
 * Binds the activity_permission layout to typed fields for its ten named child views under a
 * LinearLayout root. Callers inflate through one of the two inflate methods, or pass an existing
 * root straight to bind. bind searches for each id in the order listed. It stops at the first one
 * it cannot find and throws an exception naming it. Otherwise it returns an object whose final
 * fields all hold found views.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

/**
 * The private constructor means instances come only from bind, so each public field has already
 * passed the lookup there.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText buniessIncome;

  @NonNull
  public final EditText busniessName;

  @NonNull
  public final Button buttonSmt;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final TextView companytype;

  @NonNull
  public final TextView ct;

  @NonNull
  public final TextView currentSalary;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final TextView workingDay;

  /**
   * Copies the root and the ten children into fields, in bind's argument order, without checking
   * them.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText buniessIncome, @NonNull EditText busniessName, @NonNull Button buttonSmt,
      @NonNull CheckBox checkTerms, @NonNull TextView companytype, @NonNull TextView ct,
      @NonNull TextView currentSalary, @NonNull LinearLayout salaryLayout,
      @NonNull LinearLayout selfLayout, @NonNull TextView workingDay) {
    this.rootView = rootView;
    this.buniessIncome = buniessIncome;
    this.busniessName = busniessName;
    this.buttonSmt = buttonSmt;
    this.checkTerms = checkTerms;
    this.companytype = companytype;
    this.ct = ct;
    this.currentSalary = currentSalary;
    this.salaryLayout = salaryLayout;
    this.selfLayout = selfLayout;
    this.workingDay = workingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing the returned
   * root.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's root, which bind
    // needs; the optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // Calls addView on the parent directly, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the root inflated from this layout and a LinearLayout; any other root type
   * fails at the final cast.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each search lets the code after this labelled block report exactly the id
    // whose lookup broke out.
    missingId: {
      id = R.id.buniess_income;
      // A null result means the id is not present under the root; a view of another class under
      // this id throws ClassCastException at the assignment instead.
      EditText buniessIncome = ViewBindings.findChildViewById(rootView, id);
      if (buniessIncome == null) {
        break missingId;
      }

      id = R.id.busniess_name;
      EditText busniessName = ViewBindings.findChildViewById(rootView, id);
      if (busniessName == null) {
        break missingId;
      }

      id = R.id.button_smt;
      Button buttonSmt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmt == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.companytype;
      TextView companytype = ViewBindings.findChildViewById(rootView, id);
      if (companytype == null) {
        break missingId;
      }

      id = R.id.ct;
      TextView ct = ViewBindings.findChildViewById(rootView, id);
      if (ct == null) {
        break missingId;
      }

      id = R.id.current_salary;
      TextView currentSalary = ViewBindings.findChildViewById(rootView, id);
      if (currentSalary == null) {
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

      id = R.id.working_day;
      TextView workingDay = ViewBindings.findChildViewById(rootView, id);
      if (workingDay == null) {
        break missingId;
      }

      // Reached only if all ten views were found, so each argument is non-null.
      return new ActivityPermissionBinding((LinearLayout) rootView, buniessIncome, busniessName,
          buttonSmt, checkTerms, companytype, ct, currentSalary, salaryLayout, selfLayout,
          workingDay);
    }
    // For example, if buniess_income, busniess_name and button_smt are found but checkTerms is
    // not, the fourth check breaks out, id still holds checkTerms, and this turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, since the block is left at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
