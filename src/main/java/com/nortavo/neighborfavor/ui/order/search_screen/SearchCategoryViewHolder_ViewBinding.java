/*
 * Connects SearchCategoryViewHolder's icon and name fields to their views in the pill layout, and
 * clears them again on unbind.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class SearchCategoryViewHolder_ViewBinding implements Unbinder {

    private SearchCategoryViewHolder target;

    public SearchCategoryViewHolder_ViewBinding(SearchCategoryViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and typed. The quoted field name is what the error reports if
        // the id is missing from the layout.
        target.icon = Utils.findRequiredViewAsType(source, R.id.category_pill_icon,
            "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.category_pill_name,
            "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchCategoryViewHolder target = this.target;
        // A second unbind is rejected instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.icon = null;
        target.name = null;
    }
}
