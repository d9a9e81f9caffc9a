/*
 * Wraps the torvenor_fragment_bottom_sheet layout with one field per required view. inflate
 * creates the tree and defers to bind, which looks up eight ids under the root in a set order. It
 * returns a binding only if all eight are found; a missing id stops the search and is named in a
 * NullPointerException, so callers never see a half-filled binding.
 */
package com.torvenor.in.esign2sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvenor.in.esign2sdk.R;

/**
 * Typed handles to the eight views of torvenor_fragment_bottom_sheet. bind fills all of them or
 * throws.
 */
public final class TorvenorFragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText aadhaarEt;

  @NonNull
  public final TextView torvenorGenerateVidMsg;

  @NonNull
  public final RelativeLayout etContainer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final TextView vidEditButton;

  @NonNull
  public final EditText vidEt;

  @NonNull
  public final TextView vidTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private TorvenorFragmentBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText aadhaarEt, @NonNull TextView torvenorGenerateVidMsg,
      @NonNull RelativeLayout etContainer, @NonNull View line, @NonNull Button proceedButton,
      @NonNull TextView vidEditButton, @NonNull EditText vidEt, @NonNull TextView vidTitle) {
    this.rootView = rootView;
    this.aadhaarEt = aadhaarEt;
    this.torvenorGenerateVidMsg = torvenorGenerateVidMsg;
    this.etContainer = etContainer;
    this.line = line;
    this.proceedButton = proceedButton;
    this.vidEditButton = vidEditButton;
    this.vidEt = vidEt;
    this.vidTitle = vidTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorvenorFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorvenorFragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView below keeps the parent's layout parameters without
    // attaching the view twice. attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.torvenor_fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorvenorFragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids are tried from aadhaar_et down to vid_title. If both aadhaar_et and vid_et are
    // absent, only R.id.aadhaar_et is reported, because the first break skips the rest.
    missingId: {
      id = R.id.aadhaar_et;
      EditText aadhaarEt = rootView.findViewById(id);
      if (aadhaarEt == null) {
        break missingId;
      }

      id = R.id.torvenor_generate_vid_msg;
      TextView torvenorGenerateVidMsg = rootView.findViewById(id);
      if (torvenorGenerateVidMsg == null) {
        break missingId;
      }

      id = R.id.et_container;
      RelativeLayout etContainer = rootView.findViewById(id);
      if (etContainer == null) {
        break missingId;
      }

      // findViewById returns a plain View for this id, so any widget type in the layout satisfies
      // this check.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.proceed_button;
      Button proceedButton = rootView.findViewById(id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.vid_edit_button;
      TextView vidEditButton = rootView.findViewById(id);
      if (vidEditButton == null) {
        break missingId;
      }

      id = R.id.vid_et;
      EditText vidEt = rootView.findViewById(id);
      if (vidEt == null) {
        break missingId;
      }

      id = R.id.vid_title;
      TextView vidTitle = rootView.findViewById(id);
      if (vidTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a non-RelativeLayout root surfaces as ClassCastException
      // only once all eight children exist.
      return new TorvenorFragmentBottomSheetBinding((RelativeLayout) rootView, aadhaarEt,
          torvenorGenerateVidMsg, etContainer, line, proceedButton, vidEditButton, vidEt, vidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
