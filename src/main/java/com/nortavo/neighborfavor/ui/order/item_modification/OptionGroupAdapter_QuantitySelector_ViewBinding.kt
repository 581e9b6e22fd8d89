/*
 * Assigns the quantity row's subtract button, total text and add button to the holder by id, so
 * bind can attach click listeners and update the count. A missing or mistyped view makes the
 * lookup throw.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.nortavo.neighborfavor.R

// named after the nested view holder's binary name so ButterKnife can find it
class `OptionGroupAdapter$QuantitySelector_ViewBinding`(
  target: OptionGroupAdapter.QuantitySelector,
  view: View
) : Unbinder {

  /**
   * Nullable so unbind can drop it.
   */
  private var target: OptionGroupAdapter.QuantitySelector? = target


  init {
    target.subtractButton = Utils.findRequiredViewAsType(view, R.id.button_subtract_item,
        "field 'subtractButton'", ImageButton::class.java)
    target.totalAmountView = Utils.findRequiredViewAsType(view, R.id.total_amount,
        "field 'totalAmountView'", TextView::class.java)
    target.addButton = Utils.findRequiredViewAsType(view, R.id.button_add_item, "field 'addButton'",
        ImageButton::class.java)
  }

  /**
   * Releases only this reference and leaves the holder's fields set. Calling it again throws.
   */
  override fun unbind() {
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
