/*
 * Gives typed access to the six required views of the messagehome layout. The inflate overloads
 * create the view tree and delegate to bind. bind resolves imageView, message_data, point1 to
 * point3 and top_layout in that order and builds an immutable binding, or throws naming the first
 * id that has no match.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class MessagehomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView messageData;

    @NonNull
    public final TextView point1;

    @NonNull
    public final TextView point2;

    @NonNull
    public final TextView point3;

    /**
     * topLayout is a RelativeLayout found below the root, a separate view from rootView even
     * though both have the same type.
     */
    @NonNull
    public final RelativeLayout topLayout;

    private MessagehomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView messageData, @NonNull TextView point1, @NonNull TextView point2,
            @NonNull TextView point3, @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.messageData = messageData;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessagehomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and no attaching, so the root gets
        // no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessagehomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.messagehome, parent, false);
        // A true attachToParent requires a non-null parent, otherwise addView is invoked on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessagehomeBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside this block skips the return and lands on the error path below, with
        // id still holding the failing lookup.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.message_data;
            TextView messageData = ViewBindings.findChildViewById(rootView, id);
            if (messageData == null) {
                break missingId;
            }

            id = R.id.point1;
            TextView point1 = ViewBindings.findChildViewById(rootView, id);
            if (point1 == null) {
                break missingId;
            }

            id = R.id.point2;
            TextView point2 = ViewBindings.findChildViewById(rootView, id);
            if (point2 == null) {
                break missingId;
            }

            id = R.id.point3;
            TextView point3 = ViewBindings.findChildViewById(rootView, id);
            if (point3 == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; any other root type throws ClassCastException.
            return new MessagehomeBinding((RelativeLayout) rootView, imageView, messageData, point1, point2, point3,
                    topLayout);
        }
        // Converts the id to its full resource name, so a missing point2 produces a message ending
        // in id/point2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
