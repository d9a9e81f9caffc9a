/*
 * Gives typed access to the views of the chooser_card layout. inflate builds the tree and hands it
 * to bind. bind looks up each required child by id and either returns a filled binding or throws,
 * naming the first id it could not find.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChooserCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgLauncherIcon;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final TextView txtUpiName;

  private ChooserCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgLauncherIcon, @NonNull RelativeLayout rlMainLayout,
      @NonNull TextView txtUpiName) {
    this.rootView = rootView;
    this.imgLauncherIcon = imgLauncherIcon;
    this.rlMainLayout = rlMainLayout;
    this.txtUpiName = txtUpiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, then adds
    // the view by hand below. Passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chooser_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooserCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id still holds the lookup that failed. If the icon is found but the text view is
    // not, the message names R.id.txt_upi_name.
    missingId: {
      id = R.id.img_launcher_icon;
      ShapeableImageView imgLauncherIcon = rootView.findViewById(id);
      if (imgLauncherIcon == null) {
        break missingId;
      }

      // This field is not looked up: it is the root itself, so it is the same object getRoot()
      // returns. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      id = R.id.txt_upi_name;
      TextView txtUpiName = rootView.findViewById(id);
      if (txtUpiName == null) {
        break missingId;
      }

      return new ChooserCardBinding((RelativeLayout) rootView, imgLauncherIcon, rlMainLayout,
          txtUpiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
