/*
 * Exposes the CartEntry behind a cart row, which CartAdapter reads for counts and descriptions.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import com.nortavo.neighborfavor.model.CartEntry;

public interface CartItem {
    CartEntry getCartEntry();
}
