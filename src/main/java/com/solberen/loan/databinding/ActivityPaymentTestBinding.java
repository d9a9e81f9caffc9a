/*
 * Wraps the activity_payment_test layout, whose root is a ConstraintLayout, and exposes no child
 * views. Inflation goes through bind, which only checks for null and casts.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solberen.loan.R;

public final class ActivityPaymentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaymentTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true; inflating with false keeps the
   * returned view the layout root.
   */
  @NonNull
  public static ActivityPaymentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentTestBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException.
    return new ActivityPaymentTestBinding((ConstraintLayout) rootView);
  }
}
