/*
 * Binds the activity_camera layout, whose root is a LinearLayout, to eight child views: two
 * RelativeLayouts, four Buttons, a TextView and a FrameLayout. inflate builds the tree and hands
 * it to bind. bind resolves each ID in turn and throws on the first miss, so a constructed binding
 * has all eight fields non-null.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRelativelayout;

  @NonNull
  public final Button cameraSwitchbutton;

  @NonNull
  public final Button flashButton;

  @NonNull
  public final Button pausePlayButton;

  @NonNull
  public final Button startVideoButton;

  @NonNull
  public final TextView timerTextview;

  @NonNull
  public final RelativeLayout upperRelativelayout;

  /**
   * Typed as a FrameLayout, so it can hold child views but has no playback methods of its own.
   */
  @NonNull
  public final FrameLayout videoview;

  /**
   * Private so that instances come only through bind, which checks each view before calling it.
   */
  private ActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRelativelayout, @NonNull Button cameraSwitchbutton,
      @NonNull Button flashButton, @NonNull Button pausePlayButton, @NonNull Button startVideoButton,
      @NonNull TextView timerTextview, @NonNull RelativeLayout upperRelativelayout,
      @NonNull FrameLayout videoview) {
    this.rootView = rootView;
    this.bottomRelativelayout = bottomRelativelayout;
    this.cameraSwitchbutton = cameraSwitchbutton;
    this.flashButton = flashButton;
    this.pausePlayButton = pausePlayButton;
    this.startVideoButton = startVideoButton;
    this.timerTextview = timerTextview;
    this.upperRelativelayout = upperRelativelayout;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent; the
    // view is attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a null result breaks out with id naming the missing
    // view; for example, if timer_textview is absent, the five lookups before it succeed and id
    // holds R.id.timer_textview on the error path.
    missingId: {
      id = R.id.bottom_relativelayout;
      RelativeLayout bottomRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativelayout == null) {
        break missingId;
      }

      id = R.id.camera_switchbutton;
      Button cameraSwitchbutton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchbutton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      Button flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.pause_play_button;
      Button pausePlayButton = ViewBindings.findChildViewById(rootView, id);
      if (pausePlayButton == null) {
        break missingId;
      }

      id = R.id.start_video_button;
      Button startVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (startVideoButton == null) {
        break missingId;
      }

      id = R.id.timer_textview;
      TextView timerTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerTextview == null) {
        break missingId;
      }

      id = R.id.upper_relativelayout;
      RelativeLayout upperRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (upperRelativelayout == null) {
        break missingId;
      }

      id = R.id.videoview;
      FrameLayout videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityCameraBinding((LinearLayout) rootView, bottomRelativelayout, cameraSwitchbutton, flashButton, pausePlayButton, startVideoButton, timerTextview, upperRelativelayout, videoview);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
