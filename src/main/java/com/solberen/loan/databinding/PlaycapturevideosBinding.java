/*
 * Gives typed access to the video playback layout: a close ImageView, the layoutplay container and
 * the videoplay VideoView, all under a LinearLayout root. Callers either call inflate, which
 * inflates the layout without attaching it and then binds, or call bind on a view they already
 * inflated from this layout. bind checks the three children in a fixed order and stops at the
 * first one that is missing.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class PlaycapturevideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout layoutplay;

  @NonNull
  public final VideoView videoplay;

  private PlaycapturevideosBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout layoutplay, @NonNull VideoView videoplay) {
    this.rootView = rootView;
    this.close = close;
    this.layoutplay = layoutplay;
    this.videoplay = videoplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaycapturevideosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaycapturevideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.playcapturevideos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaycapturevideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field is named close but is looked up under the id close_. Renaming that id in the
      // layout makes this lookup fail and bind throw.
      id = R.id.close_;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layoutplay;
      RelativeLayout layoutplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutplay == null) {
        break missingId;
      }

      id = R.id.videoplay;
      VideoView videoplay = ViewBindings.findChildViewById(rootView, id);
      if (videoplay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a root of another type
      // throws ClassCastException here, after all lookups have succeeded.
      return new PlaycapturevideosBinding((LinearLayout) rootView, close, layoutplay, videoplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
