/*
 * Wraps the activity_lon_history layout, whose root is a LinearLayout. The binding gives typed
 * access to seven required children, one of them a LottieAnimationView from the Lottie library.
 * Both inflate overloads end in bind, which looks up the children in a fixed order. bind either
 * returns a fully populated instance or throws, naming the first id it could not find.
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
 * A ViewBinding for `activity_lon_history`.
 */
public final class ActivityLonHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this with the LinearLayout type, so callers can use layout-specific methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, while btnSignbtnbtn below is a Button; both must be present for bind
   * to succeed.
   */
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

  private ActivityLonHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSign,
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
  public static ActivityLonHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLonHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only supplies layout params, and
    // addView runs only when attachToParent is true, throwing if parent is null then.
    View root = inflater.inflate(R.layout.activity_lon_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLonHistoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the child that
    // was missing.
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
      // Assigned to the Lottie view type, so a plain view under lav_thumbDown throws
      // ClassCastException rather than being accepted.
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

      // Reached only when all seven children were found; a root of another class throws
      // ClassCastException at this cast.
      return new ActivityLonHistoryBinding((LinearLayout) rootView, btnSign, btnSignbtnbtn,
          lavThumbDown, loanRecy, notFound, text, tit);
    }
    // For example, if loan_recy is absent, the three earlier lookups have passed, id equals
    // R.id.loan_recy, and the exception names that resource even if not_found is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
