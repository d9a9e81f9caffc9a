/*
 * Gives typed, final references to the sixteen required views of the new_singup layout. Both
 * inflate overloads build the tree and route through bind. bind resolves each id below the root in
 * a fixed sequence and throws on the first that is absent, so a binding is either complete or
 * never created. Text fields, buttons and the otpview container are only located here; reading
 * input or wiring clicks is up to the caller.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class NewSingupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText aadharCard;

    @NonNull
    public final Button buttonSmt;

    @NonNull
    public final ImageView centerLogo;

    @NonNull
    public final TextView help;

    @NonNull
    public final TextView help3;

    @NonNull
    public final TextView helpnumber;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView logoutImg;

    /**
     * aadharCard and mAadharcard are separate EditText fields bound to different ids, aadhar_card
     * and mAadharcard.
     */
    @NonNull
    public final EditText mAadharcard;

    @NonNull
    public final Button newKYC;

    @NonNull
    public final EditText otpEdit;

    @NonNull
    public final LinearLayout otpview;

    @NonNull
    public final TextView resendOTPText;

    /**
     * resendOTPText and resendOtp are two distinct TextViews, taken from the ids resendOTPText and
     * resend_otp.
     */
    @NonNull
    public final TextView resendOtp;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView vc;

    private NewSingupBinding(@NonNull RelativeLayout rootView, @NonNull EditText aadharCard,
            @NonNull Button buttonSmt, @NonNull ImageView centerLogo, @NonNull TextView help,
            @NonNull TextView help3, @NonNull TextView helpnumber, @NonNull ImageView imageView,
            @NonNull ImageView logoutImg, @NonNull EditText mAadharcard, @NonNull Button newKYC,
            @NonNull EditText otpEdit, @NonNull LinearLayout otpview, @NonNull TextView resendOTPText,
            @NonNull TextView resendOtp, @NonNull RelativeLayout topLayout, @NonNull TextView vc) {
        this.rootView = rootView;
        this.aadharCard = aadharCard;
        this.buttonSmt = buttonSmt;
        this.centerLogo = centerLogo;
        this.help = help;
        this.help3 = help3;
        this.helpnumber = helpnumber;
        this.imageView = imageView;
        this.logoutImg = logoutImg;
        this.mAadharcard = mAadharcard;
        this.newKYC = newKYC;
        this.otpEdit = otpEdit;
        this.otpview = otpview;
        this.resendOTPText = resendOTPText;
        this.resendOtp = resendOtp;
        this.topLayout = topLayout;
        this.vc = vc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSingupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the result has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSingupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. With attachToParent false, inflate returns
        // the layout root, which bind needs.
        View root = inflater.inflate(R.layout.new_singup, parent, false);
        // If attachToParent is true the parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSingupBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still holds the id that failed.
        int id;
        // Any null lookup breaks out of this block. With sixteen checks in sequence, only the
        // first missing id in this order is reported; for example, help is named before otpEdit if
        // both are absent.
        missingId: {
            id = R.id.aadhar_card;
            EditText aadharCard = ViewBindings.findChildViewById(rootView, id);
            if (aadharCard == null) {
                break missingId;
            }

            id = R.id.button_smt;
            Button buttonSmt = ViewBindings.findChildViewById(rootView, id);
            if (buttonSmt == null) {
                break missingId;
            }

            id = R.id.center_logo;
            ImageView centerLogo = ViewBindings.findChildViewById(rootView, id);
            if (centerLogo == null) {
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

            id = R.id.helpnumber;
            TextView helpnumber = ViewBindings.findChildViewById(rootView, id);
            if (helpnumber == null) {
                break missingId;
            }

            // Uses the same imageView id as MessagehomeBinding. Ids are shared across layouts, so
            // bind finds whichever view carries it under this root.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.logout_img;
            ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
            if (logoutImg == null) {
                break missingId;
            }

            id = R.id.mAadharcard;
            EditText mAadharcard = ViewBindings.findChildViewById(rootView, id);
            if (mAadharcard == null) {
                break missingId;
            }

            // newKYC and buttonSmt are both Buttons; bind only locates them and sets no click
            // listeners.
            id = R.id.newKYC;
            Button newKYC = ViewBindings.findChildViewById(rootView, id);
            if (newKYC == null) {
                break missingId;
            }

            id = R.id.otpEdit;
            EditText otpEdit = ViewBindings.findChildViewById(rootView, id);
            if (otpEdit == null) {
                break missingId;
            }

            // otpview is a LinearLayout, the only container among these lookups besides topLayout.
            // Its visibility is left as the layout defines it.
            id = R.id.otpview;
            LinearLayout otpview = ViewBindings.findChildViewById(rootView, id);
            if (otpview == null) {
                break missingId;
            }

            id = R.id.resendOTPText;
            TextView resendOTPText = ViewBindings.findChildViewById(rootView, id);
            if (resendOTPText == null) {
                break missingId;
            }

            id = R.id.resend_otp;
            TextView resendOtp = ViewBindings.findChildViewById(rootView, id);
            if (resendOtp == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.vc;
            TextView vc = ViewBindings.findChildViewById(rootView, id);
            if (vc == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException if the layout's root is another
            // type.
            return new NewSingupBinding((RelativeLayout) rootView, aadharCard, buttonSmt, centerLogo, help,
                    help3, helpnumber, imageView, logoutImg, mAadharcard, newKYC, otpEdit, otpview,
                    resendOTPText, resendOtp, topLayout, vc);
        }
        // Converts the id to its resource name, so a missing vc gives a message ending in id/vc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
