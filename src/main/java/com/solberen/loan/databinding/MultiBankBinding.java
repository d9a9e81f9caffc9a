/*
 * Wraps the multi_bank layout so code can reach its twelve required views through final public
 * fields. inflate builds the tree, optionally attaches it to a parent, then calls bind. bind looks
 * up each id below the root one at a time and stops at the first miss. On success the private
 * constructor stores every view once, so the binding never changes; on failure bind throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class MultiBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final ImageView bankImg;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final TextView brachName;

    /**
     * A Button bound from the btnSign id. NewSelfEsignBinding binds the same id as a LinearLayout,
     * so the view type depends on which layout was inflated.
     */
    @NonNull
    public final Button btnSign;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * A CheckBox whose checked state is neither read nor set here; callers manage it.
     */
    @NonNull
    public final CheckBox checkBank;

    @NonNull
    public final ImageView dImg;

    @NonNull
    public final TextView defult;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final LinearLayout topl;

    @NonNull
    public final TextView userName;

    private MultiBankBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNumber,
            @NonNull ImageView bankImg, @NonNull TextView bankName, @NonNull TextView brachName,
            @NonNull Button btnSign, @NonNull LinearLayout buttonLayout, @NonNull CheckBox checkBank,
            @NonNull ImageView dImg, @NonNull TextView defult, @NonNull Button deleteButton,
            @NonNull LinearLayout topl, @NonNull TextView userName) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.bankImg = bankImg;
        this.bankName = bankName;
        this.brachName = brachName;
        this.btnSign = btnSign;
        this.buttonLayout = buttonLayout;
        this.checkBank = checkBank;
        this.dImg = dImg;
        this.defult = defult;
        this.deleteButton = deleteButton;
        this.topl = topl;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and carries no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Keeping attachToParent false in this call makes inflate return the layout root rather
        // than the parent, which is the view bind must receive.
        View root = inflater.inflate(R.layout.multi_bank, parent, false);
        // An attachToParent of true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiBankBinding bind(@NonNull View rootView) {
        // Set before each lookup, so it names the failing id when the block is left early.
        int id;
        // Lookups run in this order; if both bank_img and user_name were absent, only bank_img
        // would be reported.
        missingId: {
            id = R.id.account_number;
            TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.bank_img;
            ImageView bankImg = ViewBindings.findChildViewById(rootView, id);
            if (bankImg == null) {
                break missingId;
            }

            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = R.id.brach_name;
            TextView brachName = ViewBindings.findChildViewById(rootView, id);
            if (brachName == null) {
                break missingId;
            }

            id = R.id.btnSign;
            Button btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.check_bank;
            CheckBox checkBank = ViewBindings.findChildViewById(rootView, id);
            if (checkBank == null) {
                break missingId;
            }

            id = R.id.d_img;
            ImageView dImg = ViewBindings.findChildViewById(rootView, id);
            if (dImg == null) {
                break missingId;
            }

            id = R.id.defult;
            TextView defult = ViewBindings.findChildViewById(rootView, id);
            if (defult == null) {
                break missingId;
            }

            id = R.id.delete_button;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.topl;
            LinearLayout topl = ViewBindings.findChildViewById(rootView, id);
            if (topl == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new MultiBankBinding((LinearLayout) rootView, accountNumber, bankImg, bankName, brachName,
                    btnSign, buttonLayout, checkBank, dImg, defult, deleteButton, topl, userName);
        }
        // Resolves the id to its resource name, so a missing delete_button yields a message ending
        // in id/delete_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
