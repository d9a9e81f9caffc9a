/*
 * Binds home_activity_view, whose root is a SwipeRefreshLayout that also fills the autores field.
 * Fourteen more views are found beneath it by id, among them a Toolbar, a RecyclerView and a
 * BottomNavigationView. inflate creates the tree from R.layout.home_activity_view, optionally
 * attaches it to a parent, and hands the root to bind. bind either returns a binding whose public
 * final fields are all non-null or throws a NullPointerException for the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeActivityViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView, so calls made through autores or getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout autores;

  @NonNull
  public final BottomNavigationView bottomView;

  @NonNull
  public final TextView homeMessage;

  @NonNull
  public final LinearLayout lTitle;

  @NonNull
  public final RecyclerView levelRecy;

  @NonNull
  public final RelativeLayout loanHistory;

  @NonNull
  public final LinearLayout nameText;

  @NonNull
  public final ImageView r1;

  @NonNull
  public final TextView rTitle;

  @NonNull
  public final TextView re;

  @NonNull
  public final RelativeLayout reapply;

  @NonNull
  public final RelativeLayout repayment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView w1;

  /**
   * Private, and bind is the only caller. It passes the root as both rootView and autores once
   * every lookup has succeeded.
   */
  private HomeActivityViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout autores, @NonNull BottomNavigationView bottomView,
      @NonNull TextView homeMessage, @NonNull LinearLayout lTitle,
      @NonNull RecyclerView levelRecy, @NonNull RelativeLayout loanHistory,
      @NonNull LinearLayout nameText, @NonNull ImageView r1, @NonNull TextView rTitle,
      @NonNull TextView re, @NonNull RelativeLayout reapply, @NonNull RelativeLayout repayment,
      @NonNull Toolbar toolbar, @NonNull TextView username, @NonNull ImageView w1) {
    this.rootView = rootView;
    this.autores = autores;
    this.bottomView = bottomView;
    this.homeMessage = homeMessage;
    this.lTitle = lTitle;
    this.levelRecy = levelRecy;
    this.loanHistory = loanHistory;
    this.nameText = nameText;
    this.r1 = r1;
    this.rTitle = rTitle;
    this.re = re;
    this.reapply = reapply;
    this.repayment = repayment;
    this.toolbar = toolbar;
    this.username = username;
    this.w1 = w1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the root typed as SwipeRefreshLayout, the same instance held in autores.
    return rootView;
  }

  @NonNull
  public static HomeActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below so it is
    // done once.
    View root = inflater.inflate(R.layout.home_activity_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root, not looked up, so it can never cause a break. A root of another type
      // throws ClassCastException here, before any child lookup.
      SwipeRefreshLayout autores = (SwipeRefreshLayout) rootView;

      // Lookups run in field order, and id holds the one in progress. So if bottom_view is present
      // but home_message is absent, id is R.id.home_message when the block exits.
      id = R.id.bottom_view;
      BottomNavigationView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.home_message;
      TextView homeMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeMessage == null) {
        break missingId;
      }

      id = R.id.l_title;
      LinearLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.level_recy;
      RecyclerView levelRecy = ViewBindings.findChildViewById(rootView, id);
      if (levelRecy == null) {
        break missingId;
      }

      id = R.id.loan_history;
      RelativeLayout loanHistory = ViewBindings.findChildViewById(rootView, id);
      if (loanHistory == null) {
        break missingId;
      }

      id = R.id.nameText;
      LinearLayout nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.r_1;
      ImageView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r_title;
      TextView rTitle = ViewBindings.findChildViewById(rootView, id);
      if (rTitle == null) {
        break missingId;
      }

      id = R.id.re;
      TextView re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.reapply;
      RelativeLayout reapply = ViewBindings.findChildViewById(rootView, id);
      if (reapply == null) {
        break missingId;
      }

      id = R.id.repayment;
      RelativeLayout repayment = ViewBindings.findChildViewById(rootView, id);
      if (repayment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById casts to the declared type, so the view with this id must be an
      // androidx.appcompat Toolbar or a subclass, or a ClassCastException is thrown instead of a
      // break.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.w_1;
      ImageView w1 = ViewBindings.findChildViewById(rootView, id);
      if (w1 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView and autores are the same object
      // here.
      return new HomeActivityViewBinding((SwipeRefreshLayout) rootView, autores, bottomView,
          homeMessage, lTitle, levelRecy, loanHistory, nameText, r1, rTitle, re, reapply,
          repayment, toolbar, username, w1);
    }
    // The message names the first absent view, e.g. "com.solberen.loan:id/bottom_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
