/*
 * Binds the chooseemaillayout layout, a RelativeLayout root holding a ListView and a title
 * TextView, to typed fields. inflate creates the tree and delegates to bind. bind finds both
 * views, listView first, and throws naming the first one it cannot find.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ChooseemaillayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView title;

  private ChooseemaillayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseemaillayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseemaillayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout root and not the parent.
    // Attaching afterwards with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chooseemaillayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseemaillayoutBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing ID is reported after the labeled block.
    int id;
    // Example: if listView exists but R.id.title does not, id holds R.id.title at the break, and
    // the error message carries that ID's resource name.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast to RelativeLayout only now, so a different root
      // type throws ClassCastException even though both views were found.
      return new ChooseemaillayoutBinding((RelativeLayout) rootView, listView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
