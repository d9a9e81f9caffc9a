/*
 * Holds typed references to thirteen views found under the RelativeLayout root of the
 * custom_tablayout layout: a Button, two ImageViews, three EditTexts, five TextViews, a
 * LinearLayout and a nested RelativeLayout. The inflate overloads create the view tree and pass
 * its root to bind, and bind can also be called on a view inflated elsewhere. bind resolves each
 * id in a fixed order. It either returns a fully populated binding or throws naming the first id
 * it could not find, so it never returns a partial binding.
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

public final class CustomTablayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final Button btnSign;

  @Nullable
  public final ImageView centerLogo;

  @Nullable
  public final EditText emailId;

  @Nullable
  public final TextView help;

  @Nullable
  public final TextView help3;

  @Nullable
  public final TextView helpnumber;

  @Nullable
  public final ImageView imageView;

  @Nullable
  public final EditText mobileEdit;

  @Nullable
  public final EditText otpEdit;

  @Nullable
  public final LinearLayout otpview;

  @Nullable
  public final TextView resendOTPText;

  @Nullable
  public final RelativeLayout topLayout;

  @Nullable
  public final TextView vc;

  /**
   * The constructor only assigns, in parameter order. Swapping two arguments of the same type,
   * such as the three EditTexts, would bind the wrong view without any error.
   */
  private CustomTablayoutBinding(@NonNull RelativeLayout rootView, @Nullable Button btnSign,
      @Nullable ImageView centerLogo, @Nullable EditText emailId, @Nullable TextView help,
      @Nullable TextView help3, @Nullable TextView helpnumber, @Nullable ImageView imageView,
      @Nullable EditText mobileEdit, @Nullable EditText otpEdit, @Nullable LinearLayout otpview,
      @Nullable TextView resendOTPText, @Nullable RelativeLayout topLayout, @Nullable TextView vc) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.centerLogo = centerLogo;
    this.emailId = emailId;
    this.help = help;
    this.help3 = help3;
    this.helpnumber = helpnumber;
    this.imageView = imageView;
    this.mobileEdit = mobileEdit;
    this.otpEdit = otpEdit;
    this.otpview = otpview;
    this.resendOTPText = resendOTPText;
    this.topLayout = topLayout;
    this.vc = vc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is attached nowhere and gets no layout params from a
    // container, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the custom_tablayout root itself; if it were
    // true, the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.custom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTablayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnSign;
      // Each step stores its id before searching, so a null result breaks out with the right id.
      // An absent vc is reported only after the twelve earlier lookups have all succeeded.
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.center_logo;
      ImageView centerLogo = ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      id = R.id.email_id;
      EditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help3;
      TextView help3 = ViewBindings.findChildViewById(rootView, id);
      if (help3 == null) {
        break missingId;
      }

      id = R.id.helpnumber;
      TextView helpnumber = ViewBindings.findChildViewById(rootView, id);
      if (helpnumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mobileEdit;
      EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdit == null) {
        break missingId;
      }

      id = R.id.otpEdit;
      EditText otpEdit = ViewBindings.findChildViewById(rootView, id);
      if (otpEdit == null) {
        break missingId;
      }

      id = R.id.otpview;
      LinearLayout otpview = ViewBindings.findChildViewById(rootView, id);
      if (otpview == null) {
        break missingId;
      }

      id = R.id.resendOTPText;
      TextView resendOTPText = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView vc = ViewBindings.findChildViewById(rootView, id);
      if (vc == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root is cast, not looked up, so a root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // exception.
      return new CustomTablayoutBinding((RelativeLayout) rootView, btnSign, centerLogo, emailId,
          help, help3, helpnumber, imageView, mobileEdit, otpEdit, otpview, resendOTPText,
          topLayout, vc);
    }
    // Reached only through a break. getResourceName maps the id to a name such as
    // <package>:id/otpEdit, and it throws Resources.NotFoundException itself if the id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
