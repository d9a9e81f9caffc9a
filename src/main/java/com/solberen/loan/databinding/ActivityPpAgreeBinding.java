/*
 * Binds the activity_pp_agree layout to typed fields for its eight named child views under a
 * LinearLayout root. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves the ids in order and either constructs the instance or throws, naming the first id it
 * could not find.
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
 * Created only through bind, so every public field refers to a view found in the tree.
 */
public final class ActivityPpAgreeBinding implements ViewBinding {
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
  public final TextView ct;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final TextView textviewPp2;

  /**
   * Assigns each argument to its field exactly as bind passes it, with no checks.
   */
  private ActivityPpAgreeBinding(@NonNull LinearLayout rootView, @NonNull EditText buniessIncome,
      @NonNull EditText busniessName, @NonNull Button buttonSmt, @NonNull CheckBox checkTerms,
      @NonNull TextView ct, @NonNull LinearLayout salaryLayout, @NonNull LinearLayout selfLayout,
      @NonNull TextView textviewPp2) {
    this.rootView = rootView;
    this.buniessIncome = buniessIncome;
    this.busniessName = busniessName;
    this.buttonSmt = buttonSmt;
    this.checkTerms = checkTerms;
    this.ct = ct;
    this.salaryLayout = salaryLayout;
    this.selfLayout = selfLayout;
    this.textviewPp2 = textviewPp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPpAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPpAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root instead of the parent; a parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pp_agree, parent, false);
    // A null parent with attachToParent true throws here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from this layout and be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityPpAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id available after the
    // block.
    missingId: {
      id = R.id.buniess_income;
      // Null here means the id is missing under the root; a matching view of another class throws
      // ClassCastException at this assignment instead.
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

      id = R.id.ct;
      TextView ct = ViewBindings.findChildViewById(rootView, id);
      if (ct == null) {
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

      id = R.id.textview_pp2;
      TextView textviewPp2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewPp2 == null) {
        break missingId;
      }

      // Every one of the eight lookups succeeded to get here, so no argument is null.
      return new ActivityPpAgreeBinding((LinearLayout) rootView, buniessIncome, busniessName,
          buttonSmt, checkTerms, ct, salaryLayout, selfLayout, textviewPp2);
    }
    // For example, if all views up to self_layout are found but textview_pp2 is absent, the last
    // check breaks out and this message names textview_pp2; with several missing ids, only the
    // earliest in the sequence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
