/*
 * Binds the activity_esign_ layout to ten typed child fields plus its RelativeLayout root, one of
 * them a PDFView. Both inflate paths finish in bind, which looks the children up in a fixed order,
 * stops at the first absent one and throws with its resource name. Otherwise the private
 * constructor stores them, so all public fields are non-null.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityEsignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final PDFView idPDFView;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView vc;

  private ActivityEsignBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSign,
      @NonNull Button btnSignbtnbtn, @NonNull TextView help, @NonNull TextView help3,
      @NonNull LinearLayout helplayout, @NonNull TextView helpnumber, @NonNull PDFView idPDFView,
      @NonNull ImageView logoutImg, @NonNull ImageView refresh, @NonNull TextView vc) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.idPDFView = idPDFView;
    this.logoutImg = logoutImg;
    this.refresh = refresh;
    this.vc = vc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the exact view that bind was called with.
    return rootView;
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are made for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind expects, even when the
    // caller wants it attached.
    View root = inflater.inflate(R.layout.activity_esign_, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsignBinding bind(@NonNull View rootView) {
    // Updated just before every lookup; a break leaves it at the ID that failed.
    int id;
    missingId: {
      id = R.id.btnSign;
      // findChildViewById searches only the descendants of rootView, so an ID on the root itself
      // would not be found here.
      LinearLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSignbtnbtn;
      Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignbtnbtn == null) {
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

      id = R.id.idPDFView;
      // Cast to PDFView on assignment; a different view class with this ID throws
      // ClassCastException.
      PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);
      if (idPDFView == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView vc = ViewBindings.findChildViewById(rootView, id);
      if (vc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityEsignBinding((RelativeLayout) rootView, btnSign, btnSignbtnbtn, help,
          help3, helplayout, helpnumber, idPDFView, logoutImg, refresh, vc);
    }
    // Example: with btnSign present and btnSignbtnbtn missing, the second lookup breaks, id holds
    // R.id.btnSignbtnbtn, and its name ends in id/btnSignbtnbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
