/*
 * Binds the list_of_companytype layout: inflate builds it, and bind fetches the inputSearch
 * EditText and the list_view ListView from under the root, returning a binding with both or
 * throwing when either is missing.
 */
package com.solberen.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solberen.loan.R;

public final class ListOfCompanytypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText inputSearch;

    @NonNull
    public final ListView listView;

    private ListOfCompanytypeBinding(@NonNull LinearLayout rootView, @NonNull EditText inputSearch,
            @NonNull ListView listView) {
        this.rootView = rootView;
        this.inputSearch = inputSearch;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListOfCompanytypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListOfCompanytypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as the layout
        // root. Attaching is done separately, so bind still receives that root.
        View root = inflater.inflate(R.layout.list_of_companytype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListOfCompanytypeBinding bind(@NonNull View rootView) {
        int id;
        // inputSearch is checked before list_view, so if both are absent the error names
        // inputSearch.
        missingId: {
            id = R.id.inputSearch;
            EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type fails here with
            // ClassCastException.
            return new ListOfCompanytypeBinding((LinearLayout) rootView, inputSearch, listView);
        }
        // Translates the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
