/*
 * Binds the nodata_found layout, which holds a Lottie animation, an inner RelativeLayout and a
 * TextView. inflate builds the tree and calls bind. bind looks up all three ids beneath the root
 * and returns an immutable binding, or throws a NullPointerException naming the first absent id.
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

public final class NodataFoundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LottieAnimationView. Whether it plays is decided by layout attributes or by the caller,
     * since nothing here starts it.
     */
    @NonNull
    public final LottieAnimationView lavThumbDown;

    /**
     * notFound is a RelativeLayout inside the root, separate from rootView.
     */
    @NonNull
    public final RelativeLayout notFound;

    @NonNull
    public final TextView text;

    private NodataFoundBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView lavThumbDown, @NonNull RelativeLayout notFound,
            @NonNull TextView text) {
        this.rootView = rootView;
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
    public static NodataFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NodataFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the return value as the layout root; attaching, if
        // requested, follows.
        View root = inflater.inflate(R.layout.nodata_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NodataFoundBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is lav_thumbDown, not_found, text, and a break leaves id on the failing
        // one.
        missingId: {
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

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new NodataFoundBinding((RelativeLayout) rootView, lavThumbDown, notFound, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
