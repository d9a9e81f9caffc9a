/*
 * Binds the waiting layout. inflate creates the view tree, and bind looks up a Lottie animation
 * view and a text view under its root. bind returns a binding only if both are found. The root is
 * cast to RelativeLayout and exposed through getRoot. A missing child makes bind throw
 * NullPointerException naming that child's resource ID.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;

public final class WaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lavThumbDown;

  @NonNull
  public final TextView text;

  private WaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lavThumbDown, @NonNull TextView text) {
    this.rootView = rootView;
    this.lavThumbDown = lavThumbDown;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout's root, not the parent.
    // The parent still provides layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingBinding bind(@NonNull View rootView) {
    int id;
    // lav_thumbDown is looked up before text, so if both are absent the exception names
    // lav_thumbDown.
    missingId: {
      id = R.id.lav_thumbDown;
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the waiting layout's top view is a
      // RelativeLayout.
      return new WaitingBinding((RelativeLayout) rootView, lavThumbDown, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
