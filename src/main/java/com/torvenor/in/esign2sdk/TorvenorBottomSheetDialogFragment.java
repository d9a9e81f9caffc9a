/*
 * Shows a bottom sheet with one prefilled identifier in a locked field and reports the user's
 * choice through a BottomSheetListener. getInstance stores the identifier, the title text and the
 * identifier type as fragment arguments. setupDialog reads them when the dialog is built and
 * chooses which of the two fields to show. Proceed checks the length of the visible field, then
 * hands its text to onProceedClick. The generate link calls onGenerateVidClick, and hiding the
 * sheet calls onBottomSheetCollapsed; each of these paths then dismisses the sheet.
 */
package com.torvenor.in.esign2sdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows a prefilled Aadhaar ID or virtual ID for confirmation. Every callback
 * dereferences the listener: setListener gives it, and a sheet the framework recreates takes its
 * host activity when that is a listener.
 */
public class TorvenorBottomSheetDialogFragment extends BottomSheetDialogFragment {
  private BottomSheetListener listener;
  private EditText aadhaarET;
  private EditText vidET;
  private TextView generateVidMsg;
  private Button proceedButton;
  private TextView vidTitle;
  private TextView editButton;
  private String msgToSet;
  private String idType;

  interface BottomSheetListener {
    void onProceedClick(String vid);

    void onGenerateVidClick();

    void onBottomSheetCollapsed();
  }

  /**
   * Values go into the arguments bundle rather than fields so that setupDialog can read them,
   * including after the framework recreates the fragment.
   */
  public static TorvenorBottomSheetDialogFragment getInstance(String vid, String msgToSet, String idType) {
    TorvenorBottomSheetDialogFragment torvenorBottomSheetDialogFragment = new TorvenorBottomSheetDialogFragment();
    Bundle b = new Bundle();
    b.putString("VID", vid);
    b.putString("MSG_TO_SET", msgToSet);
    b.putString("ID_TYPE", idType);

    torvenorBottomSheetDialogFragment.setArguments(b);
    return torvenorBottomSheetDialogFragment;
  }

  /**
   * Reacts only to STATE_HIDDEN; other state changes and slide offsets are ignored.
   */
  private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
          new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
              if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                listener.onBottomSheetCollapsed();
                dismiss();
              }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
          };


  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Filling only when null keeps a listener already given by setListener; a host that is not a
    // BottomSheetListener leaves the field null, and the first callback then throws.
    if (listener == null && context instanceof BottomSheetListener) {
      listener = (BottomSheetListener) context;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog uses the library's own theme instead of the default bottom sheet style.
    return new BottomSheetDialog(getActivity(), R.style.TorvenorBottomSheetDialogTheme);
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    View contentView = View.inflate(getContext(), R.layout.torvenor_fragment_bottom_sheet, null);
    dialog.setContentView(contentView);
    // Arguments must be present, as getInstance sets them; a sheet built with the plain
    // constructor has none and fails here.
    msgToSet = getArguments().getString("MSG_TO_SET");
    vidTitle = (TextView) contentView.findViewById(R.id.vid_title);
    vidTitle.setText(msgToSet);
    idType = getArguments().getString("ID_TYPE");
    aadhaarET = (EditText) contentView.findViewById(R.id.aadhaar_et);
    vidET = (EditText) contentView.findViewById(R.id.vid_et);
    // ID_TYPE "aadhaarId" shows the Aadhaar field, and any other value shows the virtual ID field;
    // ID_TYPE must be non-null because equals is called on it.
    if (idType.equals("aadhaarId")) {
      vidET.setVisibility(View.GONE);
      aadhaarET.setVisibility(View.VISIBLE);
      // The field starts locked so the prefilled value is only confirmed; the edit button unlocks
      // it.
      aadhaarET.setClickable(false);
      aadhaarET.setEnabled(false);
      // getInstance always stores VID, even when it is null, so this check is true for sheets
      // built there.
      if (getArguments().containsKey("VID")) {
        aadhaarET.setText(getArguments().getString("VID"));
      }
      proceedButton = (Button) contentView.findViewById(R.id.proceed_button);
      proceedButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Only the character count is checked: "123456789012" passes, while an 11-character
          // value shows the toast and keeps the sheet open.
          if (aadhaarET.getText().toString().length() != 12) {
            Toast.makeText(getActivity(), "Please enter your 12 digit Aadhaar ID", Toast.LENGTH_SHORT).show();
          } else {
            listener.onProceedClick(aadhaarET.getText().toString());
            dismiss();
          }
        }
      });
      editButton = (TextView) contentView.findViewById(R.id.vid_edit_button);
      editButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          aadhaarET.setClickable(true);
          aadhaarET.setEnabled(true);
        }
      });
    } else {
      aadhaarET.setVisibility(View.GONE);
      vidET.setVisibility(View.VISIBLE);
      vidET.setClickable(false);
      vidET.setEnabled(false);
      if (getArguments().containsKey("VID")) {
        vidET.setText(getArguments().getString("VID"));
      }
      proceedButton = (Button) contentView.findViewById(R.id.proceed_button);
      proceedButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The same rule applies with 16 characters for the virtual ID; the content is not
          // checked for digits.
          if (vidET.getText().toString().length() != 16) {
            Toast.makeText(getActivity(), "Please enter your 16 digit virtual ID", Toast.LENGTH_SHORT).show();
          } else {
            listener.onProceedClick(vidET.getText().toString());
            dismiss();
          }
        }
      });
      editButton = (TextView) contentView.findViewById(R.id.vid_edit_button);
      editButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          vidET.setClickable(true);
          vidET.setEnabled(true);
        }
      });
    }


    generateVidMsg = (TextView) contentView.findViewById(R.id.torvenor_generate_vid_msg);
    generateVidMsg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clears the virtual ID field whichever field is shown, then asks the listener to start a
        // new ID before closing.
        vidET.setText("");
        listener.onGenerateVidClick();
        dismiss();
      }
    });

    // The dialog wraps contentView in the sheet container, whose layout params carry the
    // BottomSheetBehavior; with no behavior, no hide callback is added and swiping away never
    // reaches onBottomSheetCollapsed.
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = params.getBehavior();
    if (behavior != null && behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).addBottomSheetCallback(mBottomSheetBehaviorCallback);
      ((BottomSheetBehavior) behavior).setPeekHeight(1000);
    }
  }

  public void setVid(String vid) {

  }

  /**
   * Call this before the sheet is attached so that onAttach keeps this value instead of the host
   * activity.
   */
  public void setListener(BottomSheetListener listener) {
    this.listener = listener;
  }
}
