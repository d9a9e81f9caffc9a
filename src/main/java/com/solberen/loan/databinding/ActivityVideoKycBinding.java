/*
 * Binds the ten views of the activity_video_kyc layout to typed fields so callers reach them
 * without repeated lookups. Construction runs either through inflate, which builds the view tree
 * and hands it to bind, or through bind directly on a tree that already exists. bind resolves
 * every id in a fixed order and calls the private constructor only after all of them are found. So
 * a binding never exists with an unset field, and a tree missing any required view ends in an
 * exception naming that view rather than a partial object.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityVideoKycBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, kept private and exposed read-only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton capture;

  @NonNull
  public final ImageButton flipCamera;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final ImageButton playsaved;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton saving;

  @NonNull
  public final ImageButton toggleFlash;

  @NonNull
  public final Button uploadbutton;

  @NonNull
  public final TextView videotext;

  @NonNull
  public final FrameLayout wrapView;

  private ActivityVideoKycBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton capture,
      @NonNull ImageButton flipCamera, @NonNull ImageView logoutImg,
      @NonNull ImageButton playsaved, @NonNull RadioGroup radioGroup, @NonNull RadioButton saving,
      @NonNull ImageButton toggleFlash, @NonNull Button uploadbutton, @NonNull TextView videotext,
      @NonNull FrameLayout wrapView) {
    this.rootView = rootView;
    this.capture = capture;
    this.flipCamera = flipCamera;
    this.logoutImg = logoutImg;
    this.playsaved = playsaved;
    this.radioGroup = radioGroup;
    this.saving = saving;
    this.toggleFlash = toggleFlash;
    this.uploadbutton = uploadbutton;
    this.videotext = videotext;
    this.wrapView = wrapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree gets no parent layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so root is
    // the layout's own top view rather than parent, which is what bind needs. A non-null parent
    // still supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoKycBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so any break out of this block leaves id
    // naming the first view that was not found; views later in the order are never looked up.
    missingId: {
      id = R.id.capture;
      ImageButton capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.flipCamera;
      ImageButton flipCamera = ViewBindings.findChildViewById(rootView, id);
      if (flipCamera == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.playsaved;
      ImageButton playsaved = ViewBindings.findChildViewById(rootView, id);
      if (playsaved == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.saving;
      RadioButton saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.toggleFlash;
      ImageButton toggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (toggleFlash == null) {
        break missingId;
      }

      id = R.id.uploadbutton;
      Button uploadbutton = ViewBindings.findChildViewById(rootView, id);
      if (uploadbutton == null) {
        break missingId;
      }

      id = R.id.videotext;
      TextView videotext = ViewBindings.findChildViewById(rootView, id);
      if (videotext == null) {
        break missingId;
      }

      id = R.id.wrap_view;
      FrameLayout wrapView = ViewBindings.findChildViewById(rootView, id);
      if (wrapView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's top view to be
      // a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityVideoKycBinding((RelativeLayout) rootView, capture, flipCamera, logoutImg,
          playsaved, radioGroup, saving, toggleFlash, uploadbutton, videotext, wrapView);
    }
    // Example: if capture, flipCamera and logoutImg resolve but playsaved does not, id holds
    // R.id.playsaved and the message ends with its resource name in package:type/entry form.
    // getResourceName itself throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
