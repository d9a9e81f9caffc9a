/*
 * Binds the activity_bank_ layout, whose root is a LinearLayout, to sixteen typed child-view
 * fields: four EditTexts, six TextViews, two LinearLayouts, a Button, an ImageView, a RadioGroup
 * and a RadioButton. Both inflate overloads end in bind. bind finds each child by ID in a fixed
 * order and throws on the first one that is missing. Otherwise it builds the instance through the
 * private constructor, so an instance never holds a null field.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityBankBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout with a different
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final TextView bankname;

  /**
   * Typed as a LinearLayout rather than a Button; btnSignbtnbtn below is the Button.
   */
  @NonNull
  public final LinearLayout btnSign;

  @NonNull
  public final Button btnSignbtnbtn;

  @NonNull
  public final EditText conAccountNumber;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final EditText ifsccode;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound separately from radioGroup, so its checked state can be read directly without searching
   * inside the group.
   */
  @NonNull
  public final RadioButton saving;

  @NonNull
  public final TextView selectEmen;

  @NonNull
  public final TextView vc;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull EditText accountNumber,
      @NonNull TextView bankname, @NonNull LinearLayout btnSign, @NonNull Button btnSignbtnbtn,
      @NonNull EditText conAccountNumber, @NonNull TextView help, @NonNull TextView help3,
      @NonNull LinearLayout helplayout, @NonNull TextView helpnumber, @NonNull EditText ifsccode,
      @NonNull ImageView logoutImg, @NonNull EditText name, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton saving, @NonNull TextView selectEmen, @NonNull TextView vc) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankname = bankname;
    this.btnSign = btnSign;
    this.btnSignbtnbtn = btnSignbtnbtn;
    this.conAccountNumber = conAccountNumber;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.ifsccode = ifsccode;
    this.logoutImg = logoutImg;
    this.name = name;
    this.radioGroup = radioGroup;
    this.saving = saving;
    this.selectEmen = selectEmen;
    this.vc = vc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name ends in an underscore that the class name lacks; attachToRoot stays
    // false so that inflate returns the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_bank_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the view that
    // failed; for example, if name_ is absent, the eleven lookups before it succeed and id holds
    // R.id.name_ on the error path.
    missingId: {
      id = R.id.account_number;
      EditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bankname;
      TextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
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

      id = R.id.con_account_number;
      EditText conAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (conAccountNumber == null) {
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

      id = R.id.ifsccode;
      EditText ifsccode = ViewBindings.findChildViewById(rootView, id);
      if (ifsccode == null) {
        break missingId;
      }

      id = R.id.logout_img;
      ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
      if (logoutImg == null) {
        break missingId;
      }

      // The resource ID carries a trailing underscore while the field drops it.
      id = R.id.name_;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.saving;
      RadioButton saving = ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      id = R.id.select_emen;
      TextView selectEmen = ViewBindings.findChildViewById(rootView, id);
      if (selectEmen == null) {
        break missingId;
      }

      id = R.id.vc;
      TextView vc = ViewBindings.findChildViewById(rootView, id);
      if (vc == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so the constructor receives no nulls.
      return new ActivityBankBinding((LinearLayout) rootView, accountNumber, bankname, btnSign,
          btnSignbtnbtn, conAccountNumber, help, help3, helplayout, helpnumber, ifsccode, logoutImg,
          name, radioGroup, saving, selectEmen, vc);
    }
    // Converts the failing numeric ID to its resource name so the exception message identifies the
    // view; the message always starts with the same fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
