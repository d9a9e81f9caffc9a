/*
 * Binds the views of the verifyadharcard layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up seven child views by ID under that root
 * and passes them, with the root, to the private constructor. bind either returns a binding with
 * every field set or throws, so callers never get a partly bound object. The root must be a
 * RelativeLayout, because bind casts it to one before getRoot exposes it.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class VerifyadharcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aadharCard;

  @NonNull
  public final Button buttonSmt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final EditText otpEdit;

  @NonNull
  public final TextView resendOtp;

  @NonNull
  public final RelativeLayout topLayout;

  private VerifyadharcardBinding(@NonNull RelativeLayout rootView, @NonNull EditText aadharCard,
      @NonNull Button buttonSmt, @NonNull ImageView imageView, @NonNull LinearLayout l2,
      @NonNull EditText otpEdit, @NonNull TextView resendOtp,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.aadharCard = aadharCard;
    this.buttonSmt = buttonSmt;
    this.imageView = imageView;
    this.l2 = l2;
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
  public static VerifyadharcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyadharcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller asks to attach, so the parent only
    // supplies layout params and inflate returns the layout's own root rather than the parent. The
    // view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.verifyadharcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyadharcardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Lookups run in a fixed order, so if several views are
    // missing only the first, aadhar_card before button_smt and so on, is reported.
    missingId: {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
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

      // Reached only when all seven lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new VerifyadharcardBinding((RelativeLayout) rootView, aadharCard, buttonSmt,
          imageView, l2, otpEdit, resendOtp, topLayout);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, so the
    // exception names the missing view, for example its otpEdit entry, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
