/*
 * Wraps the views of the notification row layout in one object, so callers get typed references to
 * the amount, arrow, body, date, animation and pay views instead of looking each one up by id.
 * Both inflate overloads lead into bind. bind looks up every required child and then passes them
 * all to the private constructor, so an instance exists only when every field is non-null. getRoot
 * returns the LinearLayout at the top of the layout.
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

public final class NotificatinAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView date;

  @NonNull
  public final LottieAnimationView lavThumbDown;

  @NonNull
  public final RelativeLayout pay;

  private NotificatinAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView arrow, @NonNull TextView body, @NonNull TextView date,
      @NonNull LottieAnimationView lavThumbDown, @NonNull RelativeLayout pay) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.body = body;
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
  public static NotificatinAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificatinAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. That way bind
    // receives the layout's own root, not the parent that inflate returns when it attaches. parent
    // is still passed so that its layout params apply. A true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.notificatin_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificatinAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this order. Reaching the return means all six views were found.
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

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lav_thumbDown;
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      id = R.id.pay;
      RelativeLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      return new NotificatinAdapterLayoutBinding((LinearLayout) rootView, amount, arrow, body, date,
          lavThumbDown, pay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
