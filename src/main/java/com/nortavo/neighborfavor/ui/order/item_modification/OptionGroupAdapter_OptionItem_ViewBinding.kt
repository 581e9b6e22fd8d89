/*
 * Finds the FavorOptionView in an option row by id and assigns it to the holder, throwing if it is
 * absent or of another type.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.widgets.FavorOptionView

// named after the nested view holder's binary name so ButterKnife can find it
class `OptionGroupAdapter$OptionItem_ViewBinding`(
  target: OptionGroupAdapter.OptionItem,
  view: View
) : Unbinder {

  /**
   * Nullable so unbind can clear it.
   */
  private var target: OptionGroupAdapter.OptionItem? = target

  init {
    target.optionView = Utils.findRequiredViewAsType(view, R.id.options_list_view, "field 'optionView'", FavorOptionView::class.java)
  }

  /**
   * A second unbind throws, since the reference is already null.
   */
  override fun unbind() {
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }

}
