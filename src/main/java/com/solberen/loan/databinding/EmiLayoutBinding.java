/*
 * Binds the emi_layout layout: a LinearLayout root with two TextViews, an ImageView, a Lottie
 * LottieAnimationView and a RelativeLayout. The inflate overloads inflate the layout and hand its
 * root to bind, and bind can also wrap a view inflated elsewhere. bind looks up the five children
 * in a fixed order. It returns a binding holding all of them, or throws a NullPointerException
 * naming the first one it could not find.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;

public final class EmiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final TextView amount;

  @Nullable
  public final ImageView arrow;

  @Nullable
  public final TextView date;

  @Nullable
  public final LottieAnimationView lavThumbDown;

  @Nullable
  public final RelativeLayout pay;

  private EmiLayoutBinding(@NonNull LinearLayout rootView, @Nullable TextView amount,
      @Nullable ImageView arrow, @Nullable TextView date,
      @Nullable LottieAnimationView lavThumbDown, @Nullable RelativeLayout pay) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.date = date;
    this.lavThumbDown = lavThumbDown;
    this.pay = pay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the emi_layout root, not parent, is returned and bound.
    // parent.addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.emi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lav_thumbDown;
      // The declared type on the left fixes the type findChildViewById returns. If a view with
      // this id exists but is not a LottieAnimationView, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      id = R.id.pay;
      RelativeLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      return new EmiLayoutBinding((LinearLayout) rootView, amount, arrow, date, lavThumbDown, pay);
    }
    // With amount, arrow and date present but lav_thumbDown absent, id still holds
    // R.id.lav_thumbDown here. The message ends with that entry name, and pay is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
