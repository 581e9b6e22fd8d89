/*
 * Binds a profile layout whose root is a NestedScrollView, exposing a header border view, a
 * RecyclerView and an inner ConstraintLayout as fields. bind looks each child up by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names that
 * id. Otherwise it casts the root and builds the binding. The fields are final and set once, so a
 * binding reflects the views found at bind time.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Held as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View headerBorder;

    @NonNull
    public final RecyclerView profileRecyclerView;

    @NonNull
    public final ConstraintLayout profileScrollView;

    private ActivityProfileBinding(@NonNull NestedScrollView rootView,
            @NonNull View headerBorder, @NonNull RecyclerView profileRecyclerView,
            @NonNull ConstraintLayout profileScrollView) {
        this.rootView = rootView;
        this.headerBorder = headerBorder;
        this.profileRecyclerView = profileRecyclerView;
        this.profileScrollView = profileScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        missingId: {
            id = R.id.header_border;
            View headerBorder = ViewBindings.findChildViewById(rootView, id);
            if (headerBorder == null) {
                break missingId;
            }

            id = R.id.profile_recycler_view;
            RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (profileRecyclerView == null) {
                break missingId;
            }

            id = R.id.profile_scroll_view;
            ConstraintLayout profileScrollView = ViewBindings.findChildViewById(rootView, id);
            if (profileScrollView == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass. A root that is not a
            // NestedScrollView throws ClassCastException here.
            return new ActivityProfileBinding((NestedScrollView) rootView, headerBorder,
                    profileRecyclerView, profileScrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
