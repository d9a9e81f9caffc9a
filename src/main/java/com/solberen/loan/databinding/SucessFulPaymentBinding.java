/*
 * Exposes the sign button and the Lottie animation view of the successful payment layout under a
 * LinearLayout root. inflate inflates the layout without attaching it, optionally adds the root to
 * parent, and binds. bind finds btnSign and then lav_thumbDown, and throws with the id's name if
 * either is absent.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;

public final class SucessFulPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final LottieAnimationView lavThumbDown;

  private SucessFulPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull LottieAnimationView lavThumbDown) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.lavThumbDown = lavThumbDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SucessFulPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SucessFulPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false whatever the flag says, so parent only supplies
    // layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.sucess_ful_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SucessFulPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // The same lav_thumbDown id is also used by the notification row binding. The lookup only
      // searches rootView's subtree, so the first match within this layout is the one returned.
      id = R.id.lav_thumbDown;
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      return new SucessFulPaymentBinding((LinearLayout) rootView, btnSign, lavThumbDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
