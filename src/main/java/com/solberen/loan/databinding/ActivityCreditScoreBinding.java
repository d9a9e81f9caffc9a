/*
 * Wraps the views of the activity_credit__score_ layout in one object, so callers reach each child
 * through a typed final field instead of searching the tree again. Both inflate methods inflate
 * the layout and hand the result to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up fourteen children in a fixed order and calls the private constructor
 * only when all are found, so a returned instance never has a null field.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityCreditScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSmt;

  @NonNull
  public final TextView creditScore;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final TextView messageshow;

  @NonNull
  public final RelativeLayout scoreLayout;

  @NonNull
  public final TextView titleMessage;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView vc;

  private ActivityCreditScoreBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSmt,
      @NonNull TextView creditScore, @NonNull TextView help, @NonNull TextView help3,
      @NonNull LinearLayout helplayout, @NonNull TextView helpnumber, @NonNull ImageView imageView,
      @NonNull ImageView logo, @NonNull ImageView logoutImg, @NonNull TextView messageshow,
      @NonNull RelativeLayout scoreLayout, @NonNull TextView titleMessage,
      @NonNull RelativeLayout topLayout, @NonNull TextView vc) {
    this.rootView = rootView;
    this.buttonSmt = buttonSmt;
    this.creditScore = creditScore;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.imageView = imageView;
    this.logo = logo;
    this.logoutImg = logoutImg;
    this.messageshow = messageshow;
    this.scoreLayout = scoreLayout;
    this.titleMessage = titleMessage;
    this.topLayout = topLayout;
    this.vc = vc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not parent;
    // parent only supplies layout params, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_credit__score_, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditScoreBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged by a break, so after the block it names the first
    // view that was not found.
    int id;
    // Any break skips the constructor and falls through to the error path below; the return is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.button_smt;
      // Searches the children of rootView, not rootView itself; the result is cast to Button on
      // assignment, so a view with this ID but another class throws ClassCastException instead of
      // giving null.
      Button buttonSmt = ViewBindings.findChildViewById(rootView, id);
      if (buttonSmt == null) {
        break missingId;
      }

      id = R.id.credit_score;
      TextView creditScore = ViewBindings.findChildViewById(rootView, id);
      if (creditScore == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.messageshow;
      TextView messageshow = ViewBindings.findChildViewById(rootView, id);
      if (messageshow == null) {
        break missingId;
      }

      id = R.id.score_layout;
      RelativeLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView vc = ViewBindings.findChildViewById(rootView, id);
      if (vc == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityCreditScoreBinding((RelativeLayout) rootView, buttonSmt, creditScore,
          help, help3, helplayout, helpnumber, imageView, logo, logoutImg, messageshow,
          scoreLayout, titleMessage, topLayout, vc);
    }
    // Turns the int ID into its resource name: if button_smt and credit_score are found but help
    // is not, id still holds R.id.help and the name ends in id/help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
