/*
 * Builds bindings for one search-result row: a thumbnail ImageView and title and detail TextViews
 * inside a ConstraintLayout. inflate creates the row from its layout resource, attaches it to the
 * given parent only on request, and passes the new root to bind. bind resolves the three children
 * by id and throws on the first one missing. Unlike ActivitySearchAddressBinding, this class has
 * no one-argument inflate, so callers always give a parent and the attach flag.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivitySearchResultViewholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activitySearchResultViewholderDetail;

    @NonNull
    public final ImageView activitySearchResultViewholderThumbnail;

    @NonNull
    public final TextView activitySearchResultViewholderTitle;

    private ActivitySearchResultViewholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView activitySearchResultViewholderDetail,
            @NonNull ImageView activitySearchResultViewholderThumbnail,
            @NonNull TextView activitySearchResultViewholderTitle) {
        this.rootView = rootView;
        this.activitySearchResultViewholderDetail = activitySearchResultViewholderDetail;
        this.activitySearchResultViewholderThumbnail = activitySearchResultViewholderThumbnail;
        this.activitySearchResultViewholderTitle = activitySearchResultViewholderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchResultViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching is asked for, so the inflater only
        // borrows parent for layout params. The flag is handled on the next line.
        View root = inflater.inflate(R.layout.activity_search_result_viewholder, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchResultViewholderBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        // Lookup order is detail, thumbnail, title. If both detail and title are missing, only
        // detail is reported, because the search stops at the first gap.
        missingId: {
            id = R.id.activity_search_result_viewholder_detail;
            TextView activitySearchResultViewholderDetail = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchResultViewholderDetail == null) {
                break missingId;
            }

            id = R.id.activity_search_result_viewholder_thumbnail;
            ImageView activitySearchResultViewholderThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchResultViewholderThumbnail == null) {
                break missingId;
            }

            id = R.id.activity_search_result_viewholder_title;
            TextView activitySearchResultViewholderTitle = ViewBindings.findChildViewById(rootView, id);
            if (activitySearchResultViewholderTitle == null) {
                break missingId;
            }

            return new ActivitySearchResultViewholderBinding((ConstraintLayout) rootView,
                    activitySearchResultViewholderDetail, activitySearchResultViewholderThumbnail,
                    activitySearchResultViewholderTitle);
        }
        // For a missing thumbnail, the message reads "Missing required view with ID:" followed by
        // the resource name ending in id/activity_search_result_viewholder_thumbnail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
