/*
 * Binds a section header row: a FrameLayout root containing a header cell, a title and a see-more
 * image. bind finds the three children in order, throws a NullPointerException naming the first
 * one absent, and only then casts the root to FrameLayout.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

/**
 * <pre>
 * Header block view for a section.
 * </pre>
 */
public final class RowItemHeaderBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as ConstraintLayout, so the header_cell view must be one; otherwise the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout headerCell;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView seeMore;

    private RowItemHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout headerCell, @NonNull TextView headerTitle,
            @NonNull ImageView seeMore) {
        this.rootView = rootView;
        this.headerCell = headerCell;
        this.headerTitle = headerTitle;
        this.seeMore = seeMore;
    }

    @NonNull
    public static RowItemHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header_cell;
            ConstraintLayout headerCell = ViewBindings.findChildViewById(rootView, id);
            if (headerCell == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.see_more;
            ImageView seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            return new RowItemHeaderBinding((FrameLayout) rootView, headerCell, headerTitle,
                    seeMore);
        }
        // The labeled block ends in a return, so this is reached only through a break, with id set
        // to the lookup that found nothing, for example see_more when the title exists but the
        // image does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
