/*
 * Creates and binds the search-address screen: a CoordinatorLayout holding an app bar with a
 * toolbar and an editable title, a progress bar and a results RecyclerView. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates the layout,
 * optionally adds it to the parent and then calls bind. bind looks up five children by id in turn
 * and throws a NullPointerException naming the first absent one.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortavo.neighborfavor.R;

public final class ActivitySearchAddressBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView searchResultsList;

    /**
     * An EditText in the toolbar title slot, so the title area accepts typed input.
     */
    @NonNull
    public final EditText searchToolbarTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivitySearchAddressBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView searchResultsList, @NonNull EditText searchToolbarTitle,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.progressBar = progressBar;
        this.searchResultsList = searchResultsList;
        this.searchToolbarTitle = searchToolbarTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root gets no layout params from a parent and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. Passing parent only lets the inflater build layout params
        // suited to it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_search_address, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_results_list;
            RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsList == null) {
                break missingId;
            }

            id = R.id.search_toolbar_title;
            EditText searchToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All five lookups have succeeded at this point. The root cast fails with
            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivitySearchAddressBinding((CoordinatorLayout) rootView, appbar,
                    progressBar, searchResultsList, searchToolbarTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
