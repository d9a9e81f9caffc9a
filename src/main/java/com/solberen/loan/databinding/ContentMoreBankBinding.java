/*
 * Wraps the content_more_bank layout, whose root is a ConstraintLayout and from which no child
 * views are bound. Both inflate overloads inflate the layout and hand the root to bind, which
 * null-checks and casts it, so getRoot returns that same view.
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

public final class ContentMoreBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMoreBankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMoreBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMoreBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_more_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMoreBankBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A non-null root of another type fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMoreBankBinding((ConstraintLayout) rootView);
  }
}
