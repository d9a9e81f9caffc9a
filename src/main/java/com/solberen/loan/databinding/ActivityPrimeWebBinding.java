/*
 * Wraps the view tree of R.layout.activity_prime_web, whose root is a ConstraintLayout; no child
 * views are looked up, so the binding only exposes that root through getRoot. Both inflate
 * overloads pass the tree to bind, which checks for null and casts.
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

public final class ActivityPrimeWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPrimeWebBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPrimeWebBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrimeWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_prime_web, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPrimeWebBinding bind(@NonNull View rootView) {
      // bind does no id lookups, so this null check is its only validation; a null root fails at
      // once with the message "rootView".
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any other type fails this cast with ClassCastException.
      return new ActivityPrimeWebBinding((ConstraintLayout) rootView);
    }
}
