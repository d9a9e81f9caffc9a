/*
 * Gives typed access to the update layout's views: three TextViews (click_note, counting,
 * message), a ProgressBar and an update Button, all under a LinearLayout root. Callers get an
 * instance only through inflate or bind, and both end in bind, which must find all five views
 * before the private constructor runs. A view missing from the layout shows up as a
 * NullPointerException when bind runs, not later when the field is used.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class UpdateApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickNote;

  @NonNull
  public final TextView counting;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button update;

  private UpdateApkBinding(@NonNull LinearLayout rootView, @NonNull TextView clickNote,
      @NonNull TextView counting, @NonNull TextView message, @NonNull ProgressBar progress,
      @NonNull Button update) {
    this.rootView = rootView;
    this.clickNote = clickNote;
    this.counting = counting;
    this.message = message;
    this.progress = progress;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-based layout params and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateApkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks straight to the throw, and id still holds the id just tried. For
    // example, if the three TextViews were found but the ProgressBar is absent, id is
    // R.id.progress.
    missingId: {
      id = R.id.click_note;
      TextView clickNote = ViewBindings.findChildViewById(rootView, id);
      if (clickNote == null) {
        break missingId;
      }

      id = R.id.counting;
      TextView counting = ViewBindings.findChildViewById(rootView, id);
      if (counting == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The three TextViews share a type, so swapping
      // clickNote, counting or message would compile but bind the wrong views.
      return new UpdateApkBinding((LinearLayout) rootView, clickNote, counting, message, progress,
          update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
