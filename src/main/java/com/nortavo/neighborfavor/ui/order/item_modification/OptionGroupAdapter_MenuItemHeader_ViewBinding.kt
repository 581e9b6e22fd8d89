/*
 * Looks up the menu item header's image, title and description views in the row by id and assigns
 * them to the holder's fields, throwing if any view is missing or has the wrong type.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.nortavo.neighborfavor.R

// named after the nested view holder's binary name so ButterKnife can find it
class `OptionGroupAdapter$MenuItemHeader_ViewBinding`(
  target: OptionGroupAdapter.MenuItemHeader,
  view: View
) : Unbinder {

  /**
   * Nullable so unbind can drop the holder.
   */
  private var target: OptionGroupAdapter.MenuItemHeader? = target

  init {
    target.headerImage = Utils.findRequiredViewAsType(view, R.id.default_image, "field 'headerImage'",
        ImageView::class.java)
    target.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'",
        TextView::class.java)
    target.descriptionView = Utils.findRequiredViewAsType(view, R.id.description, "field 'descriptionView'",
        TextView::class.java)
  }

  /**
   * Clears only the holder reference; the holder's fields keep their views. A second call throws.
   */
  override fun unbind() {
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
