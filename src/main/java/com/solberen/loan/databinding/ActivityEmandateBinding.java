/*
 * Binds the activity_emandate layout, rooted at a RelativeLayout, to seven typed fields that
 * include a LottieAnimationView and an AdvancedWebView. Inflation always ends in bind, which
 * checks each child in a fixed order and only then calls the private constructor; otherwise it
 * throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityEmandateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final LottieAnimationView lavThumbDown;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView username;

  @NonNull
  public final AdvancedWebView webview;

  private ActivityEmandateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSign,
      @NonNull Button btnSignbtnbtn, @NonNull LottieAnimationView lavThumbDown,
      @NonNull ImageView logoutImg, @NonNull ImageView refresh, @NonNull TextView username,
      @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.lavThumbDown = lavThumbDown;
    this.logoutImg = logoutImg;
    this.refresh = refresh;
    this.username = username;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmandateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate builds no layout params for the root and adds it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmandateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and passed to bind;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_emandate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or it throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmandateBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw below.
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
      // The library view type is checked by the cast on assignment: a view with this ID of another
      // class throws ClassCastException, not the missing-view error.
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.webview;
      // Only looked up; this class applies no settings to the web view.
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups pass.
      return new ActivityEmandateBinding((RelativeLayout) rootView, btnSign, btnSignbtnbtn,
          lavThumbDown, logoutImg, refresh, username, webview);
    }
    // id still holds the failed lookup's ID: if only webview is missing, it is R.id.webview and
    // the name ends in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
