/*
 * Binds the activity_pan__card__new_ layout to typed fields for its eight named child views, with
 * a RelativeLayout as root. Both inflate methods funnel into bind, which looks up each id in a
 * fixed order. If every id is found, bind builds the instance; if one is missing, it throws,
 * naming that id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

/**
 * Built only through bind, so every public field refers to a view that was present when binding
 * ran.
 */
public final class ActivityPanCardNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aadharCard;

  @NonNull
  public final Button buttonSmt;

  @NonNull
  public final ImageView centerLogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final EditText otpEdit;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Assigns each view exactly as bind supplies it, with no validation here.
   */
  private ActivityPanCardNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText aadharCard,
      @NonNull Button buttonSmt, @NonNull ImageView centerLogo, @NonNull ImageView imageView,
      @NonNull ImageView logoutImg, @NonNull EditText otpEdit, @NonNull TextView resendOtp,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.aadharCard = aadharCard;
    this.buttonSmt = buttonSmt;
    this.centerLogo = centerLogo;
    this.imageView = imageView;
    this.logoutImg = logoutImg;
    this.otpEdit = otpEdit;
    this.resendOtp = resendOtp;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout root rather than the parent; the
    // parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_pan__card__new_, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanCardNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // Returns null when no view with this id exists under the root; a view of a different class
      // with this id causes a ClassCastException at this assignment instead.
      id = R.id.aadhar_card;
      EditText aadharCard = ViewBindings.findChildViewById(rootView, id);
      if (aadharCard == null) {
        break missingId;
      }

      id = R.id.button_smt;
      Button buttonSmt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmt == null) {
        break missingId;
      }

      id = R.id.center_logo;
      ImageView centerLogo = ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.otpEdit;
      EditText otpEdit = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit == null) {
        break missingId;
      }

      id = R.id.resend_otp;
      TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views.
      return new ActivityPanCardNewBinding((RelativeLayout) rootView, aadharCard, buttonSmt,
          centerLogo, imageView, logoutImg, otpEdit, resendOtp, topLayout);
    }
    // For example, if every view up to and including otpEdit is found but resend_otp is absent,
    // the block breaks there and this reports resend_otp; ids later in the sequence are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
