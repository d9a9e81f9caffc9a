/*
 * Wraps one inflated activity_agree layout, whose root is a RelativeLayout, and exposes fourteen
 * of its child views as typed final fields. Both inflate overloads end in bind, and bind also
 * accepts a view tree that already exists. bind resolves every child by resource ID and calls the
 * private constructor only after all of them are found. Because the lookup fails fast, an instance
 * never holds a null field, and each field refers to a view in the one tree it was found in.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityAgreeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout pp;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final LinearLayout td;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null.
   */
  private ActivityAgreeBinding(@NonNull RelativeLayout rootView, @NonNull EditText buniessIncome,
      @NonNull EditText busniessName, @NonNull Button buttonSmt, @NonNull CheckBox checkTerms,
      @NonNull TextView companytype, @NonNull TextView ct, @NonNull LinearLayout pp,
      @NonNull LinearLayout salaryLayout, @NonNull LinearLayout selfLayout, @NonNull LinearLayout td,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4) {
    this.rootView = rootView;
    this.buniessIncome = buniessIncome;
    this.busniessName = busniessName;
    this.buttonSmt = buttonSmt;
    this.checkTerms = checkTerms;
    this.companytype = companytype;
    this.ct = ct;
    this.pp = pp;
    this.salaryLayout = salaryLayout;
    this.selfLayout = selfLayout;
    this.td = td;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not built for any container; use the
    // three-argument form when the view will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root gets layout parameters suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id holding exactly the ID
    // that was not found; for example, if the first six views resolve but pp does not, id equals
    // R.id.pp on the error path.
    missingId: {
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

      id = R.id.pp;
      LinearLayout pp = ViewBindings.findChildViewById(rootView, id);
      if (pp == null) {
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

      id = R.id.td;
      LinearLayout td = ViewBindings.findChildViewById(rootView, id);
      if (td == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null.
      return new ActivityAgreeBinding((RelativeLayout) rootView, buniessIncome, busniessName,
          buttonSmt, checkTerms, companytype, ct, pp, salaryLayout, selfLayout, td, text1, text2,
          text3, text4);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
