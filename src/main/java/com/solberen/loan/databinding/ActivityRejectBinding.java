/*
 * Holds typed references to the root RelativeLayout of R.layout.activity_reject and its five named
 * children: a Button, two ImageViews and two TextViews. The inflate overloads create the tree and
 * delegate to bind. bind finds each child by id in a fixed order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityRejectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonSmt;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView logoutImg;

    @NonNull
    public final TextView messageshow;

    @NonNull
    public final TextView titleMessage;

    /**
     * Reached only from bind, after all five lookups have returned non-null views.
     */
    private ActivityRejectBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSmt,
            @NonNull ImageView logo, @NonNull ImageView logoutImg, @NonNull TextView messageshow,
            @NonNull TextView titleMessage) {
      this.rootView = rootView;
      this.buttonSmt = buttonSmt;
      this.logo = logo;
      this.logoutImg = logoutImg;
      this.messageshow = messageshow;
      this.titleMessage = titleMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityRejectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRejectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_reject, parent, false);
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityRejectBinding bind(@NonNull View rootView) {
      // Any missing view breaks out with its id to report it.
      int id;
      // Lookups run button_smt, logo, logout_img, messageshow, title_message; if both logo and
      // messageshow were missing, the exception names only logo, since the block exits at the
      // first null.
      missingId: {
        id = R.id.button_smt;
        Button buttonSmt = ViewBindings.findChildViewById(rootView, id);
        if (buttonSmt == null) {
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

        id = R.id.title_message;
        TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
        if (titleMessage == null) {
          break missingId;
        }

        // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even
        // though every child check has passed.
        return new ActivityRejectBinding((RelativeLayout) rootView, buttonSmt, logo, logoutImg,
            messageshow, titleMessage);
      }
      // id still holds the value set just before the failed lookup, which is why it is declared
      // outside the labelled block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
