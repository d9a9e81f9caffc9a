/*
 * Binds the OTP layout, whose root is a RelativeLayout, and exposes its edit field and button as
 * typed final fields. inflate creates the views and hands them to bind. bind resolves edit_otp and
 * then otp1_btn, and builds the binding only when both exist; otherwise it throws with the name of
 * the absent id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class OtpGetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editOtp;

  @NonNull
  public final Button otp1Btn;

  private OtpGetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText editOtp,
      @NonNull Button otp1Btn) {
    this.rootView = rootView;
    this.editOtp = editOtp;
    this.otp1Btn = otp1Btn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false and attached by hand afterwards, so the root passed to
    // bind is this layout's own view. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.otp_get_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpGetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_otp;
      EditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.otp1_btn;
      Button otp1Btn = ViewBindings.findChildViewById(rootView, id);
      if (otp1Btn == null) {
        break missingId;
      }

      return new OtpGetLayoutBinding((RelativeLayout) rootView, editOtp, otp1Btn);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
