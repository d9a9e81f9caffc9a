/*
 * Wraps the activity_intro1 layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads parse the layout and pass the root to bind. bind
 * finds each required child by id, stops at the first one that is absent and throws with its name.
 * Otherwise it builds the instance through the private constructor, so a binding exists only when
 * all six children were found and the root is a RelativeLayout.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solberen.loan.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * A ViewBinding for `activity_intro1`.
 */
public final class ActivityIntro1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView next;

  /**
   * Filled from the child whose id is real_, so the field name and the id differ by the trailing
   * underscore.
   */
  @NonNull
  public final RelativeLayout real;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView vc;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntro1Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull TextView next, @NonNull RelativeLayout real,
      @NonNull TextView skip, @NonNull TextView vc, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.next = next;
    this.real = real;
    this.skip = skip;
    this.vc = vc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params; the
    // view is added below only when asked, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntro1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the message below names exactly the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.real_;
      RelativeLayout real = ViewBindings.findChildViewById(rootView, id);
      if (real == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView vc = ViewBindings.findChildViewById(rootView, id);
      if (vc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityIntro1Binding((RelativeLayout) rootView, indicator, next, real, skip, vc,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if indicator
    // is absent, id still equals R.id.indicator and only that entry is reported, even if later
    // children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
