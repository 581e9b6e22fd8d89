/*
 * Connects the add-row TextView of CartAddCustom.ReviewAddViewHolder by id in the constructor, and
 * unbind clears it again.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class CartAddCustom$ReviewAddViewHolder_ViewBinding implements Unbinder {
  private CartAddCustom.ReviewAddViewHolder target;

  public CartAddCustom$ReviewAddViewHolder_ViewBinding(CartAddCustom.ReviewAddViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.activity_review_add_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CartAddCustom.ReviewAddViewHolder target = this.target;
    // Unbinding a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
