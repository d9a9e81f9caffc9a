/*
 * Holds typed references to the sixteen required views of the selfie layout under its
 * RelativeLayout root: two EditTexts, five ImageViews, one Button, four TextViews, two
 * LinearLayouts and two RelativeLayouts. inflate builds the layout and calls bind. bind resolves
 * all sixteen views in declaration order and only then calls the private constructor, so a binding
 * never holds a null field. Every field is final and fixed at construction.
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

public final class SelfieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText PancardNuber;

  @NonNull
  public final ImageView aadharFnt;

  @NonNull
  public final Button buttonSmt;

  @NonNull
  public final ImageView centerLogo;

  @NonNull
  public final EditText fontAdddhaar;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final LinearLayout lyout;

  @NonNull
  public final ImageView selfie;

  @NonNull
  public final RelativeLayout topL;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView vc;

  /**
   * Takes every view that bind has already resolved. Because it is private, it can only be reached
   * through bind, and that is what guarantees the fields are non-null.
   */
  private SelfieBinding(@NonNull RelativeLayout rootView, @NonNull EditText PancardNuber,
      @NonNull ImageView aadharFnt, @NonNull Button buttonSmt, @NonNull ImageView centerLogo,
      @NonNull EditText fontAdddhaar, @NonNull TextView help, @NonNull TextView help3,
      @NonNull LinearLayout helplayout, @NonNull TextView helpnumber, @NonNull ImageView imageView,
      @NonNull ImageView logoutImg, @NonNull LinearLayout lyout, @NonNull ImageView selfie,
      @NonNull RelativeLayout topL, @NonNull RelativeLayout topLayout, @NonNull TextView vc) {
    this.rootView = rootView;
    this.PancardNuber = PancardNuber;
    this.aadharFnt = aadharFnt;
    this.buttonSmt = buttonSmt;
    this.centerLogo = centerLogo;
    this.fontAdddhaar = fontAdddhaar;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.imageView = imageView;
    this.logoutImg = logoutImg;
    this.lyout = lyout;
    this.selfie = selfie;
    this.topL = topL;
    this.topLayout = topLayout;
    this.vc = vc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The caller must add the result to a
    // view hierarchy itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // while leaving attachment to the check below. As a result, bind always receives the layout's
    // root.
    View root = inflater.inflate(R.layout.selfie_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor's parameters. id is set before each one, so if
    // help3 is missing, the block exits with id equal to R.id.help3 and the message below names
    // that id. Only the first absent view is reported, even when several are missing.
    missingId: {
      id = R.id.Pancard_nuber;
      EditText PancardNuber = ViewBindings.findChildViewById(rootView, id);
      if (PancardNuber == null) {
        break missingId;
      }

      id = R.id.aadhar_fnt;
      ImageView aadharFnt = ViewBindings.findChildViewById(rootView, id);
      if (aadharFnt == null) {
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

      id = R.id.font_adddhaar;
      EditText fontAdddhaar = ViewBindings.findChildViewById(rootView, id);
      if (fontAdddhaar == null) {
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

      id = R.id.helplayout;
      LinearLayout helplayout = ViewBindings.findChildViewById(rootView, id);
      if (helplayout == null) {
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

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.lyout;
      LinearLayout lyout = ViewBindings.findChildViewById(rootView, id);
      if (lyout == null) {
        break missingId;
      }

      id = R.id.selfie;
      ImageView selfie = ViewBindings.findChildViewById(rootView, id);
      if (selfie == null) {
        break missingId;
      }

      id = R.id.top_l;
      RelativeLayout topL = ViewBindings.findChildViewById(rootView, id);
      if (topL == null) {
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

      // Arguments must stay in the same order as the parameters. Several share a type (five
      // ImageViews, four TextViews), so a swap would still compile but connect fields to the wrong
      // views.
      return new SelfieBinding((RelativeLayout) rootView, PancardNuber, aadharFnt, buttonSmt,
          centerLogo, fontAdddhaar, help, help3, helplayout, helpnumber, imageView, logoutImg,
          lyout, selfie, topL, topLayout, vc);
    }
    // Reached only by a break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
