/*
 * Wires a gift card row holder's image field to the gift_card_image view of its row layout, and
 * clears that field again when unbind is called.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class GiftCardAdapter$GiftCardViewHolder_ViewBinding implements Unbinder {
    private GiftCardAdapter.GiftCardViewHolder target;

    public GiftCardAdapter$GiftCardViewHolder_ViewBinding(GiftCardAdapter.GiftCardViewHolder target, View view) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(view, R.id.gift_card_image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        GiftCardAdapter.GiftCardViewHolder currentTarget = this.target;
        if (currentTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before clearing the field makes a second unbind throw instead of
        // running again.
        this.target = null;

        currentTarget.image = null;
    }
}
