/*
 * Binds R.layout.activity_user_bank_list, whose root is a SwipeRefreshLayout, and exposes the
 * addButton LinearLayout, the bankName TextView, the bankRecy RecyclerView, the l1 RelativeLayout
 * and the toolbar. Unlike the child views, autores is not looked up by id: bind takes the root
 * itself, so getRoot() and autores are the same object. Both inflate overloads end in bind, which
 * stops at the first child id it cannot find.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUserBankListBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LinearLayout addButton;

    /**
     * Same object as rootView; bind assigns it by casting the root rather than searching for a
     * child.
     */
    @NonNull
    public final SwipeRefreshLayout autores;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final RecyclerView bankRecy;

    @NonNull
    public final RelativeLayout l1;

    /**
     * Typed as the AndroidX Toolbar, so the view under this id must be that class or a subclass,
     * or the lookup's assignment throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    private ActivityUserBankListBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LinearLayout addButton, @NonNull SwipeRefreshLayout autores,
            @NonNull TextView bankName, @NonNull RecyclerView bankRecy, @NonNull RelativeLayout l1,
            @NonNull Toolbar toolbar) {
      this.rootView = rootView;
      this.addButton = addButton;
      this.autores = autores;
      this.bankName = bankName;
      this.bankRecy = bankRecy;
      this.l1 = l1;
      this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityUserBankListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserBankListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_user_bank_list, parent, false);
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityUserBankListBinding bind(@NonNull View rootView) {
      // Any missing view breaks out with its id to report it.
      int id;
      missingId: {
        id = R.id.add_button;
        LinearLayout addButton = ViewBindings.findChildViewById(rootView, id);
        if (addButton == null) {
          break missingId;
        }

        // The root cast happens here, after add_button is found but before the other lookups, so a
        // root of the wrong type fails with ClassCastException before bank_name, bank_recy, l1 and
        // toolbar are checked.
        SwipeRefreshLayout autores = (SwipeRefreshLayout) rootView;

        id = R.id.bank_name;
        TextView bankName = ViewBindings.findChildViewById(rootView, id);
        if (bankName == null) {
          break missingId;
        }

        id = R.id.bank_recy;
        RecyclerView bankRecy = ViewBindings.findChildViewById(rootView, id);
        if (bankRecy == null) {
          break missingId;
        }

        id = R.id.l1;
        RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
        if (l1 == null) {
          break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        // rootView is passed twice, once as the root and once as autores, and the earlier cast has
        // already shown it is a SwipeRefreshLayout.
        return new ActivityUserBankListBinding((SwipeRefreshLayout) rootView, addButton, autores,
            bankName, bankRecy, l1, toolbar);
      }
      // id holds whichever of the five ids was set last before the break; e.g. a missing l1 yields
      // a message ending in id/l1.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
