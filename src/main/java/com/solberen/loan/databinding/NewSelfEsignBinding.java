/*
 * Binds the new_self_esign layout, which includes an AdvancedWebView from the im.delight library.
 * inflate creates the tree and passes its root to bind. bind fetches five required views in order
 * and returns a binding holding them, or throws naming the first missing id.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

import im.delight.android.webview.AdvancedWebView;

public final class NewSelfEsignBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * In this layout R.id.btnSign resolves to a LinearLayout, not a Button; the Button in this
     * binding is btnSignbtnbtn.
     */
    @NonNull
    public final LinearLayout btnSign;

    @NonNull
    public final Button btnSignbtnbtn;

    @NonNull
    public final ImageView logoutImg;

    @NonNull
    public final ImageView refresh;

    /**
     * The AdvancedWebView is only located here. No URL is loaded and no listener is set, so the
     * caller must configure it.
     */
    @NonNull
    public final AdvancedWebView webview;

    private NewSelfEsignBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnSign,
            @NonNull Button btnSignbtnbtn, @NonNull ImageView logoutImg, @NonNull ImageView refresh,
            @NonNull AdvancedWebView webview) {
        this.rootView = rootView;
        this.btnSign = btnSign;
        this.btnSignbtnbtn = btnSignbtnbtn;
        this.logoutImg = logoutImg;
        this.refresh = refresh;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSelfEsignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSelfEsignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which bind needs;
        // attaching happens afterwards if requested.
        View root = inflater.inflate(R.layout.new_self_esign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSelfEsignBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here, bypassing the constructor, and id then names the view
        // that was absent.
        missingId: {
            id = R.id.btnSign;
            LinearLayout btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.btnSignbtnbtn;
            Button btnSignbtnbtn = ViewBindings.findChildViewById(rootView, id);
            if (btnSignbtnbtn == null) {
                break missingId;
            }

            id = R.id.logout_img;
            ImageView logoutImg = ViewBindings.findChildViewById(rootView, id);
            if (logoutImg == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.webview;
            AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a RelativeLayout.
            return new NewSelfEsignBinding((RelativeLayout) rootView, btnSign, btnSignbtnbtn, logoutImg, refresh,
                    webview);
        }
        // The id becomes its resource name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
