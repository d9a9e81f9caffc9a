/*
 * Binds the activity_help_desk layout, whose root is a LinearLayout, to ten RelativeLayout fields.
 * The inflate methods inflate the layout and pass its root to bind, which looks each child up by
 * ID in a fixed order and only then calls the private constructor. The first missing ID ends bind
 * with an exception instead.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityHelpDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout q1;

  @NonNull
  public final RelativeLayout q10;

  @NonNull
  public final RelativeLayout q2;

  @NonNull
  public final RelativeLayout q3;

  @NonNull
  public final RelativeLayout q4;

  @NonNull
  public final RelativeLayout q5;

  @NonNull
  public final RelativeLayout q6;

  @NonNull
  public final RelativeLayout q7;

  @NonNull
  public final RelativeLayout q8;

  @NonNull
  public final RelativeLayout q9;

  private ActivityHelpDeskBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout q1,
      @NonNull RelativeLayout q10, @NonNull RelativeLayout q2, @NonNull RelativeLayout q3,
      @NonNull RelativeLayout q4, @NonNull RelativeLayout q5, @NonNull RelativeLayout q6,
      @NonNull RelativeLayout q7, @NonNull RelativeLayout q8, @NonNull RelativeLayout q9) {
    this.rootView = rootView;
    this.q1 = q1;
    this.q10 = q10;
    this.q2 = q2;
    this.q3 = q3;
    this.q4 = q4;
    this.q5 = q5;
    this.q6 = q6;
    this.q7 = q7;
    this.q8 = q8;
    this.q9 = q9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root rather than parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_help_desk, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDeskBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; a break leaves it unchanged for the error message.
    int id;
    missingId: {
      id = R.id.q1;
      RelativeLayout q1 = ViewBindings.findChildViewById(rootView, id);
      if (q1 == null) {
        break missingId;
      }

      // The lookup order is q1, q10, then q2 through q9, so if both q10 and q2 are missing, q10 is
      // the one reported.
      id = R.id.q10;
      RelativeLayout q10 = ViewBindings.findChildViewById(rootView, id);
      if (q10 == null) {
        break missingId;
      }

      id = R.id.q2;
      RelativeLayout q2 = ViewBindings.findChildViewById(rootView, id);
      if (q2 == null) {
        break missingId;
      }

      id = R.id.q3;
      RelativeLayout q3 = ViewBindings.findChildViewById(rootView, id);
      if (q3 == null) {
        break missingId;
      }

      id = R.id.q4;
      RelativeLayout q4 = ViewBindings.findChildViewById(rootView, id);
      if (q4 == null) {
        break missingId;
      }

      id = R.id.q5;
      RelativeLayout q5 = ViewBindings.findChildViewById(rootView, id);
      if (q5 == null) {
        break missingId;
      }

      id = R.id.q6;
      RelativeLayout q6 = ViewBindings.findChildViewById(rootView, id);
      if (q6 == null) {
        break missingId;
      }

      id = R.id.q7;
      RelativeLayout q7 = ViewBindings.findChildViewById(rootView, id);
      if (q7 == null) {
        break missingId;
      }

      id = R.id.q8;
      RelativeLayout q8 = ViewBindings.findChildViewById(rootView, id);
      if (q8 == null) {
        break missingId;
      }

      id = R.id.q9;
      RelativeLayout q9 = ViewBindings.findChildViewById(rootView, id);
      if (q9 == null) {
        break missingId;
      }

      // The LinearLayout cast is made only after all ten children are found.
      return new ActivityHelpDeskBinding((LinearLayout) rootView, q1, q10, q2, q3, q4, q5, q6, q7,
          q8, q9);
    }
    // getResourceName gives the ID's full resource name, for example one ending in id/q10, which
    // the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
