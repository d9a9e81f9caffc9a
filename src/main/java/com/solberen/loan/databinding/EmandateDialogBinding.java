/*
 * Binds the emandate_dialog layout, a LinearLayout root holding an EditText, inputSearch, and a
 * ListView. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * inputSearch and then list_view. It builds the binding only when both exist. A missing view ends
 * in a NullPointerException whose message carries the resource name of the first absent id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class EmandateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final EditText inputSearch;

  @Nullable
  public final ListView listView;

  private EmandateDialogBinding(@NonNull LinearLayout rootView, @Nullable EditText inputSearch,
      @Nullable ListView listView) {
    this.rootView = rootView;
    this.inputSearch = inputSearch;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmandateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmandateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emandate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmandateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // inputSearch is checked first, so if both views are absent the error names inputSearch.
      // list_view is reported only when the search field exists.
      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EmandateDialogBinding((LinearLayout) rootView, inputSearch, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
