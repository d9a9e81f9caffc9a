/*
 * Binds layout_view_pager, a RelativeLayout root with seven children found by id: four TextViews,
 * two ImageViews and a LinearLayout. inflate builds the tree, can attach it to a parent, and then
 * calls bind. bind looks up each id in field order and either returns a binding of final, non-null
 * references or throws a NullPointerException naming the first absent id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class LayoutViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ckMoney;

  @NonNull
  public final TextView demo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imagelock;

  @NonNull
  public final TextView round;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all seven
   * views were found.
   */
  private LayoutViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull TextView ckMoney,
      @NonNull TextView demo, @NonNull ImageView imageView, @NonNull ImageView imagelock,
      @NonNull TextView round, @NonNull LinearLayout t, @NonNull TextView title) {
    this.rootView = rootView;
    this.ckMoney = ckMoney;
    this.demo = demo;
    this.imageView = imageView;
    this.imagelock = imagelock;
    this.round = round;
    this.t = t;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only reads parent for layout params. addView below attaches
    // the root instead.
    View root = inflater.inflate(R.layout.layout_view_pager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewPagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // id follows the lookup order ck_money, demo, image_view, imagelock, round, t, title.
      // Example: if ck_money is found and image_view is missing, id is R.id.image_view at the
      // break and the message names it.
      id = R.id.ck_money;
      TextView ckMoney = ViewBindings.findChildViewById(rootView, id);
      if (ckMoney == null) {
        break missingId;
      }

      id = R.id.demo;
      TextView demo = ViewBindings.findChildViewById(rootView, id);
      if (demo == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The generic lookup casts to ImageView, so a view with this id but another class throws
      // ClassCastException rather than breaking.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagelock;
      ImageView imagelock = ViewBindings.findChildViewById(rootView, id);
      if (imagelock == null) {
        break missingId;
      }

      id = R.id.round;
      TextView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.t;
      LinearLayout t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutViewPagerBinding((RelativeLayout) rootView, ckMoney, demo, imageView,
          imagelock, round, t, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as a NullPointerException, e.g. "Missing required view with ID:
    // com.solberen.loan:id/demo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
