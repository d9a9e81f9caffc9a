/*
 * Holds typed references to the views of the level_view_2 layout, so callers don't repeat
 * findViewById calls. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up eight required ids in a fixed order and either returns a fully populated binding or
 * throws on the first id it cannot find. Every field is final and set once in the private
 * constructor, so a binding always reflects one inflated tree and never changes afterwards.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class LevelView2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout amountLevel;

    /**
     * RecyclerView for the day_recy id. Nothing here assigns an adapter or layout manager, so the
     * caller must set them before it shows items.
     */
    @NonNull
    public final RecyclerView dayRecy;

    @NonNull
    public final FrameLayout frameOfUn;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView levelAmount;

    @NonNull
    public final ImageView lockImg;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout t1;

    private LevelView2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout amountLevel,
            @NonNull RecyclerView dayRecy, @NonNull FrameLayout frameOfUn, @NonNull TextView level,
            @NonNull TextView levelAmount, @NonNull ImageView lockImg, @NonNull RelativeLayout mainLayout,
            @NonNull LinearLayout t1) {
        this.rootView = rootView;
        this.amountLevel = amountLevel;
        this.dayRecy = dayRecy;
        this.frameOfUn = frameOfUn;
        this.level = level;
        this.levelAmount = levelAmount;
        this.lockImg = lockImg;
        this.mainLayout = mainLayout;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToParent false lets the inflater build layout params from
        // that parent. It also makes inflate return the layout's own root rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.level_view_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelView2Binding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor and falling through
        // to the error path. If several views are absent, only the first in this order is
        // reported.
        missingId: {
            id = R.id.amount_level;
            LinearLayout amountLevel = ViewBindings.findChildViewById(rootView, id);
            if (amountLevel == null) {
                break missingId;
            }

            id = R.id.day_recy;
            RecyclerView dayRecy = ViewBindings.findChildViewById(rootView, id);
            if (dayRecy == null) {
                break missingId;
            }

            id = R.id.frame_of_un;
            FrameLayout frameOfUn = ViewBindings.findChildViewById(rootView, id);
            if (frameOfUn == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.level_amount;
            TextView levelAmount = ViewBindings.findChildViewById(rootView, id);
            if (levelAmount == null) {
                break missingId;
            }

            id = R.id.lock_img;
            ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
            if (lockImg == null) {
                break missingId;
            }

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.t1;
            LinearLayout t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type raises
            // ClassCastException here.
            return new LevelView2Binding((RelativeLayout) rootView, amountLevel, dayRecy, frameOfUn, level,
                    levelAmount, lockImg, mainLayout, t1);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so if lockImg is
        // absent the message ends in id/lock_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
