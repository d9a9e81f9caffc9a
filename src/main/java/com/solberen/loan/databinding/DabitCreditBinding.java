/*
 * Binds the dabit_credit layout: a RelativeLayout root holding a RadioGroup and two RadioButtons,
 * adharcard and netbank. The inflate overloads create the tree and pass its root to bind. bind
 * looks up the three views by id and returns a binding only when all three are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class DabitCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final RadioButton adharcard;

  @Nullable
  public final RadioButton netbank;

  @Nullable
  public final RadioGroup radioGroup;

  private DabitCreditBinding(@NonNull RelativeLayout rootView, @Nullable RadioButton adharcard,
      @Nullable RadioButton netbank, @Nullable RadioGroup radioGroup) {
    this.rootView = rootView;
    this.adharcard = adharcard;
    this.netbank = netbank;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DabitCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DabitCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params but returns the root
    // itself. The explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dabit_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DabitCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.adharcard;
      RadioButton adharcard = ViewBindings.findChildViewById(rootView, id);
      if (adharcard == null) {
        break missingId;
      }

      id = R.id.netbank;
      RadioButton netbank = ViewBindings.findChildViewById(rootView, id);
      if (netbank == null) {
        break missingId;
      }

      // The group is looked up after both buttons. If netbank and radioGroup are both absent, the
      // message names netbank, not radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      return new DabitCreditBinding((RelativeLayout) rootView, adharcard, netbank, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
