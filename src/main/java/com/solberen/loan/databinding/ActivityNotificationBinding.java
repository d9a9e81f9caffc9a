/*
 * Wraps the activity_notification layout, exposing seven required children under a LinearLayout
 * root. It uses the same ids, field names and types as ActivityLonHistoryBinding but inflates a
 * different layout, and the two share no state. Both inflate overloads pass the root to bind,
 * which checks each id in a fixed order. bind either returns a fully populated instance or throws
 * naming the first missing child.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;

/**
 * A ViewBinding for `activity_notification`.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add this view to the screen, not the individual fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final LottieAnimationView lavThumbDown;

  @NonNull
  public final RecyclerView loanRecy;

  @NonNull
  public final RelativeLayout notFound;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tit;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSign,
      @NonNull Button btnSignbtnbtn, @NonNull LottieAnimationView lavThumbDown,
      @NonNull RecyclerView loanRecy, @NonNull RelativeLayout notFound, @NonNull TextView text,
      @NonNull ImageView tit) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.lavThumbDown = lavThumbDown;
    this.loanRecy = loanRecy;
    this.notFound = notFound;
    this.text = text;
    this.tit = tit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params, and
    // addView runs only when attachToParent is true, throwing if parent is null then.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it holding the failing id.
    int id;
    missingId: {
      id = R.id.btnSign;
      LinearLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSignbtnbtn;
      Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignbtnbtn == null) {
        break missingId;
      }

      id = R.id.lav_thumbDown;
      // A view under lav_thumbDown that is not a LottieAnimationView throws ClassCastException at
      // this assignment.
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      id = R.id.loan_recy;
      RecyclerView loanRecy = ViewBindings.findChildViewById(rootView, id);
      if (loanRecy == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tit;
      ImageView tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNotificationBinding((LinearLayout) rootView, btnSign, btnSignbtnbtn,
          lavThumbDown, loanRecy, notFound, text, tit);
    }
    // For example, if btnSign is found but btnSignbtnbtn is not, id equals R.id.btnSignbtnbtn and
    // only that name is reported, however many later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
