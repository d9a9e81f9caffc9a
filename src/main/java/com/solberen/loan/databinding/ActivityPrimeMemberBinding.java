/*
 * Wraps the view tree of R.layout.activity_prime_member in an object holding typed references to
 * its root RelativeLayout and thirteen child views. Either inflate overload builds the tree and
 * hands it to bind. bind can also be called directly on a tree inflated elsewhere. It looks up
 * every child id in a fixed order and builds the object only when all of them are found. The
 * fields are final and set once, so a binding always points at the views of the one tree it was
 * bound to.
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

public final class ActivityPrimeMemberBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonSmt;

    @NonNull
    public final RelativeLayout checkEmandate;

    @NonNull
    public final TextView homeMessage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout lTitle;

    @NonNull
    public final RelativeLayout loanHistory;

    @NonNull
    public final ImageView logoutImg;

    @NonNull
    public final LinearLayout nameText;

    @NonNull
    public final LinearLayout tit;

    @NonNull
    public final LinearLayout titleLy;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView vc;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null; the constructor itself does no checks.
     */
    private ActivityPrimeMemberBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSmt,
            @NonNull RelativeLayout checkEmandate, @NonNull TextView homeMessage, @NonNull ImageView imageView,
            @NonNull LinearLayout lTitle, @NonNull RelativeLayout loanHistory, @NonNull ImageView logoutImg,
            @NonNull LinearLayout nameText, @NonNull LinearLayout tit, @NonNull LinearLayout titleLy,
            @NonNull RelativeLayout topLayout, @NonNull TextView username, @NonNull TextView vc) {
      this.rootView = rootView;
      this.buttonSmt = buttonSmt;
      this.checkEmandate = checkEmandate;
      this.homeMessage = homeMessage;
      this.imageView = imageView;
      this.lTitle = lTitle;
      this.loanHistory = loanHistory;
      this.logoutImg = logoutImg;
      this.nameText = nameText;
      this.tit = tit;
      this.titleLy = titleLy;
      this.topLayout = topLayout;
      this.username = username;
      this.vc = vc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityPrimeMemberBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument overload with no parent, so the root gets no parent-derived
      // layout params and is not attached anywhere.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrimeMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so the inflater returns the layout's own root rather
      // than parent; a non-null parent still supplies layout params for that root.
      View root = inflater.inflate(R.layout.activity_prime_member, parent, false);
      // Attaching needs a non-null parent: attachToParent true with parent null throws
      // NullPointerException on addView before bind runs.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityPrimeMemberBinding bind(@NonNull View rootView) {
      // Any missing view breaks out with its id to report it.
      int id;
      // Each id is stored in id just before its lookup, so a break leaves id naming the first view
      // not found; e.g. if button_smt exists but check_emandate does not, id holds
      // R.id.check_emandate and the eleven later lookups never run.
      missingId: {
        id = R.id.button_smt;
        // findChildViewById searches rootView's descendants and returns null when none has the id;
        // a view found under the id but of another class fails this typed assignment with
        // ClassCastException, not the missing-view message.
        Button buttonSmt = ViewBindings.findChildViewById(rootView, id);
        if (buttonSmt == null) {
          break missingId;
        }

        id = R.id.check_emandate;
        RelativeLayout checkEmandate = ViewBindings.findChildViewById(rootView, id);
        if (checkEmandate == null) {
          break missingId;
        }

        id = R.id.home_message;
        TextView homeMessage = ViewBindings.findChildViewById(rootView, id);
        if (homeMessage == null) {
          break missingId;
        }

        id = R.id.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
          break missingId;
        }

        id = R.id.l_title;
        LinearLayout lTitle = ViewBindings.findChildViewById(rootView, id);
        if (lTitle == null) {
          break missingId;
        }

        id = R.id.loan_history;
        RelativeLayout loanHistory = ViewBindings.findChildViewById(rootView, id);
        if (loanHistory == null) {
          break missingId;
        }

        id = R.id.logout_img;
        ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
        if (logoutImg == null) {
          break missingId;
        }

        id = R.id.nameText;
        LinearLayout nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
          break missingId;
        }

        id = R.id.tit;
        LinearLayout tit = ViewBindings.findChildViewById(rootView, id);
        if (tit == null) {
          break missingId;
        }

        id = R.id.title_ly;
        LinearLayout titleLy = ViewBindings.findChildViewById(rootView, id);
        if (titleLy == null) {
          break missingId;
        }

        id = R.id.top_layout;
        RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
        if (topLayout == null) {
          break missingId;
        }

        id = R.id.username;
        TextView username = ViewBindings.findChildViewById(rootView, id);
        if (username == null) {
          break missingId;
        }

        id = R.id.vc;
        TextView vc = ViewBindings.findChildViewById(rootView, id);
        if (vc == null) {
          break missingId;
        }

        // The root cast happens only after every child is found, so a layout whose root is not a
        // RelativeLayout fails here with ClassCastException.
        return new ActivityPrimeMemberBinding((RelativeLayout) rootView, buttonSmt, checkEmandate,
            homeMessage, imageView, lTitle, loanHistory, logoutImg, nameText, tit, titleLy,
            topLayout, username, vc);
      }
      // getResourceName turns the numeric id into package:type/entry form, so the message reads
      // like "Missing required view with ID: com.solberen.loan:id/check_emandate".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
