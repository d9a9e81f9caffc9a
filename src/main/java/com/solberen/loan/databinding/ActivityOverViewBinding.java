/*
 * Binds the activity_over_view layout to typed fields, so callers reach its twenty-one named child
 * views without looking each one up themselves. A caller either inflates the layout through one of
 * the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which resolves every child id in a fixed order. It then either builds the instance or throws,
 * naming the first id it could not find. The object keeps the root and each child in final fields,
 * so the references stay the same for its lifetime and none is null once construction succeeds.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has been found
 * in the view tree.
 */
public final class ActivityOverViewBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and handed out through getRoot, which types it as
   * LinearLayout because bind casts it to that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ReferenceNumber1;

  @NonNull
  public final TextView ReferenceNumber2;

  @NonNull
  public final TextView addharcardNuber;

  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button emailVerified;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final Button otp1;

  @NonNull
  public final Button otp2;

  @NonNull
  public final TextView pAddress;

  @NonNull
  public final TextView pancardNuber;

  @NonNull
  public final EditText referanceAddress;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView vc;

  @NonNull
  public final ImageView veriEmail;

  /**
   * Stores the root and each looked-up child in the order bind passes them; it does no checks of
   * its own and relies on bind having rejected any missing view.
   */
  private ActivityOverViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ReferenceNumber1, @NonNull TextView ReferenceNumber2,
      @NonNull TextView addharcardNuber, @NonNull LinearLayout btnSign,
      @NonNull Button btnSignbtnbtn, @NonNull EditText email, @NonNull Button emailVerified,
      @NonNull TextView help, @NonNull TextView help3, @NonNull LinearLayout helplayout,
      @NonNull TextView helpnumber, @NonNull ImageView logoutImg, @NonNull Button otp1,
      @NonNull Button otp2, @NonNull TextView pAddress, @NonNull TextView pancardNuber,
      @NonNull EditText referanceAddress, @NonNull RelativeLayout topLayout,
      @NonNull TextView username, @NonNull TextView vc, @NonNull ImageView veriEmail) {
    this.rootView = rootView;
    this.ReferenceNumber1 = ReferenceNumber1;
    this.ReferenceNumber2 = ReferenceNumber2;
    this.addharcardNuber = addharcardNuber;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.email = email;
    this.emailVerified = emailVerified;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.logoutImg = logoutImg;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.pAddress = pAddress;
    this.pancardNuber = pancardNuber;
    this.referanceAddress = referanceAddress;
    this.topLayout = topLayout;
    this.username = username;
    this.vc = vc;
    this.veriEmail = veriEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent instead of the new view, while
    // a non-null parent still supplies layout params; attaching is done by hand below, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_over_view, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a LinearLayout, or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityOverViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null and breaks
    // out of the labelled block, id still holds the id that failed and the code after the block
    // can report it.
    missingId: {
      id = R.id.Reference_number1;
      // findChildViewById returns null when no view with this id is under the root; the result is
      // cast to the declared local type, so a view of another class with this id fails with
      // ClassCastException rather than null.
      TextView ReferenceNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ReferenceNumber1 == null) {
        break missingId;
      }

      id = R.id.Reference_number2;
      TextView ReferenceNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ReferenceNumber2 == null) {
        break missingId;
      }

      id = R.id.addharcard_nuber;
      TextView addharcardNuber = ViewBindings.findChildViewById(rootView, id);
      if (addharcardNuber == null) {
        break missingId;
      }

      id = R.id.btnSign;
      LinearLayout btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnSignbtnbtn;
      Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignbtnbtn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_verified;
      Button emailVerified = ViewBindings.findChildViewById(rootView, id);
      if (emailVerified == null) {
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

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      id = R.id.otp1;
      Button otp1 = ViewBindings.findChildViewById(rootView, id);
      if (otp1 == null) {
        break missingId;
      }

      id = R.id.otp2;
      Button otp2 = ViewBindings.findChildViewById(rootView, id);
      if (otp2 == null) {
        break missingId;
      }

      id = R.id.p_address;
      TextView pAddress = ViewBindings.findChildViewById(rootView, id);
      if (pAddress == null) {
        break missingId;
      }

      id = R.id.pancard_nuber;
      TextView pancardNuber = ViewBindings.findChildViewById(rootView, id);
      if (pancardNuber == null) {
        break missingId;
      }

      id = R.id.referance_address;
      EditText referanceAddress = ViewBindings.findChildViewById(rootView, id);
      if (referanceAddress == null) {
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

      id = R.id.veri_email;
      ImageView veriEmail = ViewBindings.findChildViewById(rootView, id);
      if (veriEmail == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every argument is non-null.
      return new ActivityOverViewBinding((LinearLayout) rootView, ReferenceNumber1,
          ReferenceNumber2, addharcardNuber, btnSign, btnSignbtnbtn, email, emailVerified, help,
          help3, helplayout, helpnumber, logoutImg, otp1, otp2, pAddress, pancardNuber,
          referanceAddress, topLayout, username, vc, veriEmail);
    }
    // getResourceName turns the integer id into its readable resource name; for example, if
    // Reference_number1 and Reference_number2 are found but addharcard_nuber is not, the block
    // breaks at the third check and this names addharcard_nuber.
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are missing, only the first absent one in the lookup sequence above appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
