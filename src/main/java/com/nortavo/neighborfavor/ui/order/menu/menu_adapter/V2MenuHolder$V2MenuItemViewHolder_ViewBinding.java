/*
 * Looks up the menu item holder's four views by id and assigns them to its fields.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls both the
 * fields and the stored target.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class V2MenuHolder$V2MenuItemViewHolder_ViewBinding implements Unbinder {
    private V2MenuHolder.V2MenuItemViewHolder target;

    public V2MenuHolder$V2MenuItemViewHolder_ViewBinding(V2MenuHolder.V2MenuItemViewHolder target, View view) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(view, R.id.menu_item_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(view, R.id.menu_item_description, "field 'description'",
                TextView.class);
        target.price = Utils.findRequiredViewAsType(view, R.id.menu_item_price, "field 'price'", TextView.class);
        target.thumbnail = Utils.findRequiredViewAsType(view, R.id.menu_item_thumbnail, "field 'thumbnail'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        V2MenuHolder.V2MenuItemViewHolder target = this.target;
        // target is nulled just below, so a second unbind call ends up here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.description = null;
        target.price = null;
        target.thumbnail = null;
    }
}
