/*
 * Connects the thumbnail, title and detail fields of SearchCustomViewHolder to views in the custom
 * row layout, and clears them on unbind.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class SearchCustomViewHolder_ViewBinding implements Unbinder {

    private SearchCustomViewHolder target;

    public SearchCustomViewHolder_ViewBinding(SearchCustomViewHolder target, View source) {
        this.target = target;

        // All three lookups are required; a missing id or a view of another type fails here with
        // the quoted field name.
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_thumbnail, "field 'thumbnail'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_title, "field 'title'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_detail, "field 'detail'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchCustomViewHolder target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields lets the holder drop its view references.
        target.thumbnail = null;
        target.title = null;
        target.detail = null;
    }
}
