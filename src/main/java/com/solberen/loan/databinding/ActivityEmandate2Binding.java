/*
 * Binds the activity_emandate2 layout, whose root is a SwipeRefreshLayout, to sixteen typed final
 * fields. The inflate methods inflate the layout and pass it to bind, which takes the root by cast
 * and then looks up fifteen children in a fixed order. Only when all are present does it call the
 * private constructor. A missing child makes bind throw, naming the first ID that failed, so no
 * instance with a null field is handed out.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ActivityEmandate2Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout autores;

  @NonNull
  public final RelativeLayout checkEmandate;

  @NonNull
  public final RelativeLayout doEmandate;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView help3;

  @NonNull
  public final LinearLayout helplayout;

  @NonNull
  public final TextView helpnumber;

  @NonNull
  public final TextView homeMessage;

  @NonNull
  public final LinearLayout lTitle;

  @NonNull
  public final RecyclerView levelRecy;

  @NonNull
  public final RelativeLayout loanHistory;

  @NonNull
  public final ImageView logoutImg;

  @NonNull
  public final LinearLayout nameText;

  @NonNull
  public final LinearLayout tit;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView vc;

  private ActivityEmandate2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout autores, @NonNull RelativeLayout checkEmandate,
      @NonNull RelativeLayout doEmandate, @NonNull TextView help, @NonNull TextView help3,
      @NonNull LinearLayout helplayout, @NonNull TextView helpnumber,
      @NonNull TextView homeMessage, @NonNull LinearLayout lTitle,
      @NonNull RecyclerView levelRecy, @NonNull RelativeLayout loanHistory,
      @NonNull ImageView logoutImg, @NonNull LinearLayout nameText, @NonNull LinearLayout tit,
      @NonNull TextView username, @NonNull TextView vc) {
    this.rootView = rootView;
    this.autores = autores;
    this.checkEmandate = checkEmandate;
    this.doEmandate = doEmandate;
    this.help = help;
    this.help3 = help3;
    this.helplayout = helplayout;
    this.helpnumber = helpnumber;
    this.homeMessage = homeMessage;
    this.lTitle = lTitle;
    this.levelRecy = levelRecy;
    this.loanHistory = loanHistory;
    this.logoutImg = logoutImg;
    this.nameText = nameText;
    this.tit = tit;
    this.username = username;
    this.vc = vc;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmandate2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params are built for the root and it is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmandate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_emandate2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmandate2Binding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error path after this block.
    missingId: {
      // Taken by cast rather than by lookup, because findChildViewById only searches below
      // rootView; the cast runs before any child check, so a root of another type throws
      // ClassCastException first.
      SwipeRefreshLayout autores = (SwipeRefreshLayout) rootView;

      // id is set before each lookup, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.check_emandate;
      RelativeLayout checkEmandate = ViewBindings.findChildViewById(rootView, id);
      if (checkEmandate == null) {
        break missingId;
      }

      id = R.id.do_emandate;
      RelativeLayout doEmandate = ViewBindings.findChildViewById(rootView, id);
      if (doEmandate == null) {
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
      // Only found here; nothing in this class sets an adapter or layout manager on it.
      RecyclerView levelRecy = ViewBindings.findChildViewById(rootView, id);
      if (levelRecy == null) {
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

      // rootView is cast again here; it is the same object as autores, so the first two arguments
      // are identical.
      return new ActivityEmandate2Binding((SwipeRefreshLayout) rootView, autores, checkEmandate,
          doEmandate, help, help3, helplayout, helpnumber, homeMessage, lTitle, levelRecy,
          loanHistory, logoutImg, nameText, tit, username, vc);
    }
    // Example: with check_emandate present but do_emandate absent, the second lookup breaks with
    // id = R.id.do_emandate, and the resource name here ends in id/do_emandate.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException keeps bind from ever returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
