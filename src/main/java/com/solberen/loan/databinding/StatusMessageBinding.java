/*
 * Binds the status message layout and exposes its RelativeLayout root, a sign button, the
 * do_emandate and loan_history containers, the error and message TextViews, two LinearLayouts and
 * a RecyclerView. inflate inflates the layout detached, attaches it on request, then hands the
 * root to bind. Unlike the other fields, autores is not searched for: bind casts the root itself,
 * so autores and getRoot() return the same object. Every other view is looked up in order, and the
 * first missing one aborts the binding with its resource name.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class StatusMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout autores;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final RelativeLayout doEmandate;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout lTitle;

  @NonNull
  public final RecyclerView levelRecy;

  @NonNull
  public final RelativeLayout loanHistory;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final LinearLayout nameText;

  private StatusMessageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout autores,
      @NonNull Button btnSign, @NonNull RelativeLayout doEmandate, @NonNull TextView errorMessage,
      @NonNull LinearLayout lTitle, @NonNull RecyclerView levelRecy,
      @NonNull RelativeLayout loanHistory, @NonNull TextView messageBody,
      @NonNull LinearLayout nameText) {
    this.rootView = rootView;
    this.autores = autores;
    this.btnSign = btnSign;
    this.doEmandate = doEmandate;
    this.errorMessage = errorMessage;
    this.lTitle = lTitle;
    this.levelRecy = levelRecy;
    this.loanHistory = loanHistory;
    this.messageBody = messageBody;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the layout's root as the view handed to
    // bind, and bind needs that root for the autores cast. A true flag with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast happens before any lookup and outside the id checks, so autores can never be the
      // id reported as missing. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout autores = (RelativeLayout) rootView;
      id = R.id.btnSign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.do_emandate;
      RelativeLayout doEmandate = ViewBindings.findChildViewById(rootView, id);
      if (doEmandate == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.l_title;
      LinearLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      // levelRecy is only found here, not configured. It shows no rows until a layout manager and
      // an adapter are set on it.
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

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.nameText;
      LinearLayout nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootView is cast again here, even though autores already holds the same reference.
      return new StatusMessageBinding((RelativeLayout) rootView, autores, btnSign, doEmandate,
          errorMessage, lTitle, levelRecy, loanHistory, messageBody, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
