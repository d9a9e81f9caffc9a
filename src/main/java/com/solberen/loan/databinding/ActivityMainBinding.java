/*
 * Wraps the activity_main layout, exposing two buttons, two text views and a FrameLayout as typed
 * final fields under a LinearLayout root. The inflate overloads parse the layout and pass the root
 * to bind, which looks up the five children in a fixed order. bind returns a populated instance
 * only when all five are found, and otherwise throws naming the first absent id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

/**
 * A ViewBinding for `activity_main`.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button stoprec;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView videoDurationTextView;

  @NonNull
  public final FrameLayout wrapView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button stoprec, @NonNull TextView timer, @NonNull TextView videoDurationTextView,
      @NonNull FrameLayout wrapView) {
    this.rootView = rootView;
    this.button = button;
    this.stoprec = stoprec;
    this.timer = timer;
    this.videoDurationTextView = videoDurationTextView;
    this.wrapView = wrapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only supplies layout params; addView runs only on
    // request and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the labelled block reports the
    // one that failed.
    int id;
    missingId: {
      id = R.id.button;
      // Assigned to the declared type, so a view with this id but of another class throws
      // ClassCastException here.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.stoprec;
      Button stoprec = ViewBindings.findChildViewById(rootView, id);
      if (stoprec == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.videoDurationTextView;
      TextView videoDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationTextView == null) {
        break missingId;
      }

      id = R.id.wrap_view;
      FrameLayout wrapView = ViewBindings.findChildViewById(rootView, id);
      if (wrapView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a non-LinearLayout root throws
      // ClassCastException at this cast.
      return new ActivityMainBinding((LinearLayout) rootView, button, stoprec, timer,
          videoDurationTextView, wrapView);
    }
    // For example, if only wrap_view is absent, four lookups pass, id ends as R.id.wrap_view, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
