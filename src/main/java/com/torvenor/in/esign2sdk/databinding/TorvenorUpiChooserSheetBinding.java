/*
 * inflate builds the torvenor_upi_chooser_sheet tree and passes it to bind, which needs only one
 * lookup. getRoot returns the LinearLayout root, and rvTorvenorSheet is the list inside it.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Typed handle to the single RecyclerView of torvenor_upi_chooser_sheet, whose root is a
 * LinearLayout.
 */
public final class TorvenorUpiChooserSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTorvenorSheet;

  private TorvenorUpiChooserSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTorvenorSheet) {
    this.rootView = rootView;
    this.rvTorvenorSheet = rvTorvenorSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorvenorUpiChooserSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorvenorUpiChooserSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.torvenor_upi_chooser_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorvenorUpiChooserSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, a missing view always reports R.id.rv_torvenor_sheet.
    missingId: {
      id = R.id.rv_torvenor_sheet;
      RecyclerView rvTorvenorSheet = rootView.findViewById(id);
      if (rvTorvenorSheet == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new TorvenorUpiChooserSheetBinding((LinearLayout) rootView, rvTorvenorSheet);
    }
    // Reached only on a break, so id is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
