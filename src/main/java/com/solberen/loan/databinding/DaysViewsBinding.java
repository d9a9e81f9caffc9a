/*
 * Binds the days_views layout. Its RelativeLayout root is itself exposed as mainLayout, alongside
 * four looked-up children: a LinearLayout, a FrameLayout, a TextView and an ImageView. Callers
 * reach bind either through the inflate overloads or with their own inflated view. bind looks the
 * four children up in order and stops at the first absent one, throwing an exception that names
 * it. Otherwise it returns a binding in which mainLayout and getRoot refer to the same view.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class DaysViewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final LinearLayout amountLevel;

  @Nullable
  public final FrameLayout frameOfUn;

  @Nullable
  public final TextView level;

  @Nullable
  public final ImageView lock;

  @Nullable
  public final RelativeLayout mainLayout;

  private DaysViewsBinding(@NonNull RelativeLayout rootView, @Nullable LinearLayout amountLevel,
      @Nullable FrameLayout frameOfUn, @Nullable TextView level, @Nullable ImageView lock,
      @Nullable RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.amountLevel = amountLevel;
    this.frameOfUn = frameOfUn;
    this.level = level;
    this.lock = lock;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaysViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaysViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the days_views root, not parent, is what bind receives. Attaching
    // happens afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.days_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaysViewsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.amount_level;
      LinearLayout amountLevel = ViewBindings.findChildViewById(rootView, id);
      if (amountLevel == null) {
        break missingId;
      }

      // If amount_level was found but frame_of_un is absent, the exception names frame_of_un, and
      // level and lock are never searched.
      id = R.id.frame_of_un;
      FrameLayout frameOfUn = ViewBindings.findChildViewById(rootView, id);
      if (frameOfUn == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // mainLayout is the root itself, taken by casting rootView instead of by an id lookup. It
      // therefore can never trigger the missing-view error and is always the same object that
      // getRoot returns.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new DaysViewsBinding((RelativeLayout) rootView, amountLevel, frameOfUn, level, lock,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
