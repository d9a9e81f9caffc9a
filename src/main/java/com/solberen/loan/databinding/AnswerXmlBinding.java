/*
 * Binds the four named views of the answer_xml layout to typed fields, along the same
 * inflate-then-bind path. inflate builds the tree detached and passes it on, while bind checks
 * answer, lavThumbDown, notFound and text in that order and builds the object only when all four
 * exist.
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

import com.airbnb.lottie.LottieAnimationView;
import com.solberen.loan.R;

public final class AnswerXmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LottieAnimationView lavThumbDown;

  @NonNull
  public final RelativeLayout notFound;

  @NonNull
  public final TextView text;

  /**
   * Argument order must match the constructor call in bind. answer and text are both TextView, so
   * swapping them there would still compile but bind each field to the other's view.
   */
  private AnswerXmlBinding(@NonNull RelativeLayout rootView, @NonNull TextView answer,
      @NonNull LottieAnimationView lavThumbDown, @NonNull RelativeLayout notFound,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.answer = answer;
    this.lavThumbDown = lavThumbDown;
    this.notFound = notFound;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own root; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.answer_xml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerXmlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.lav_thumbDown;
      LottieAnimationView lavThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (lavThumbDown == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. notFound has the same type but
      // is obtained by id lookup, not taken from the root.
      return new AnswerXmlBinding((RelativeLayout) rootView, answer, lavThumbDown, notFound, text);
    }
    // Reached only by a break, with id holding the first missing view's id; for example, a layout
    // that has the other three views but not text reports the resource name of R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
