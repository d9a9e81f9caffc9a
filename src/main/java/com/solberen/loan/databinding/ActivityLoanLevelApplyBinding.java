/*
 * Wraps the activity_loan__level__apply_ layout, exposing its ten required children as typed final
 * fields on one object. The inflate overloads parse the layout and pass the root to bind. bind
 * tries each id in a fixed order and builds the instance only when every lookup succeeds. The
 * first absent child ends the search, and its resource name is put into a NullPointerException, so
 * a caller never receives a binding with a null field.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

/**
 * A ViewBinding for `activity_loan__level__apply_`.
 */
public final class ActivityLoanLevelApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view given to bind, so it is the view to pass to
   * setContentView or add to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton cash;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final RecyclerView levelRecy;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton salary;

  @NonNull
  public final TextView vc;

  private ActivityLoanLevelApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton cash, @NonNull TextView help, @NonNull TextView help3,
      @NonNull LinearLayout helplayout, @NonNull TextView helpnumber,
      @NonNull RecyclerView levelRecy, @NonNull ImageView logoutImg,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton salary, @NonNull TextView vc) {
    this.rootView = rootView;
    this.cash = cash;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.levelRecy = levelRecy;
    this.logoutImg = logoutImg;
    this.radioGroup = radioGroup;
    this.salary = salary;
    this.vc = vc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanLevelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the result is not yet part of any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanLevelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout params;
    // attaching is a separate step done only on request, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loan__level__apply_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanLevelApplyBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the code after the labelled block knows which lookup failed
    // without a separate flag per child.
    int id;
    missingId: {
      id = R.id.cash;
      // Each result is assigned to its declared type, so a view found under this id but of another
      // class throws ClassCastException here instead of being skipped.
      RadioButton cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.help3;
      TextView help3 = ViewBindings.findChildViewById(rootView, id);
      if (help3 == null) {
        break missingId;
      }

      id = R.id.helplayout;
      LinearLayout helplayout = ViewBindings.findChildViewById(rootView, id);
      if (helplayout == null) {
        break missingId;
      }

      id = R.id.helpnumber;
      TextView helpnumber = ViewBindings.findChildViewById(rootView, id);
      if (helpnumber == null) {
        break missingId;
      }

      id = R.id.level_recy;
      RecyclerView levelRecy = ViewBindings.findChildViewById(rootView, id);
      if (levelRecy == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.salary;
      RadioButton salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView vc = ViewBindings.findChildViewById(rootView, id);
      if (vc == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityLoanLevelApplyBinding((RelativeLayout) rootView, cash, help, help3,
          helplayout, helpnumber, levelRecy, logoutImg, radioGroup, salary, vc);
    }
    // Lookups run in declaration order. For example, with cash and help found but help3 and vc
    // both missing, id still holds R.id.help3, so only help3 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
