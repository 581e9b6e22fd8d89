/*
 * Fills OrderReviewAdapter.OrderReviewItemViewHolder's orderItemView from a row view and nulls it
 * again in unbind. The constructor does the lookup at once. The target reference is dropped on
 * unbind, so each instance can be unbound only once.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.OrderItemView;

public final class OrderReviewAdapter$OrderReviewItemViewHolder_ViewBinding implements Unbinder {
    private OrderReviewAdapter.OrderReviewItemViewHolder target;

    public OrderReviewAdapter$OrderReviewItemViewHolder_ViewBinding(OrderReviewAdapter.OrderReviewItemViewHolder target,
            View source) {
        this.target = target;
        // Throws if no view with this id exists under source or it is not an OrderItemView. The
        // quoted field name goes into that error message.
        target.orderItemView = Utils.findRequiredViewAsType(source, R.id.view_order_item, "field 'orderItemView'",
                OrderItemView.class);
    }

    @Override
    public void unbind() {
        OrderReviewAdapter.OrderReviewItemViewHolder target = this.target;
        // A second unbind finds the target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.orderItemView = null;
    }
}
