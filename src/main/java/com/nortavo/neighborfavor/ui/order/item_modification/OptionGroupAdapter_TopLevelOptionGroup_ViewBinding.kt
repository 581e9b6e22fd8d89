/*
 * Looks up the top-level group row's layout, title, subtitle, error icon and caret by id and
 * stores them in the holder. bind needs all five, since it rotates the caret, recolors the
 * subtitle and rewires its constraints. If any view is missing or has the wrong type, the lookup
 * throws.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.nortavo.neighborfavor.R

// named after the nested view holder's binary name so ButterKnife can find it
class `OptionGroupAdapter$TopLevelOptionGroup_ViewBinding`(
  target: OptionGroupAdapter.TopLevelOptionGroup,
  view: View
) : Unbinder {

  /**
   * Nullable so unbind can release the holder.
   */
  private var target: OptionGroupAdapter.TopLevelOptionGroup? = target


  init {
    target.constraintLayout = Utils.findRequiredViewAsType(view, R.id.constraint_layout,
        "field 'constraintLayout'", ConstraintLayout::class.java)
    target.title = Utils.findRequiredViewAsType(view, R.id.option_group_title, "field 'title'",
        TextView::class.java)
    target.subtitle = Utils.findRequiredViewAsType(view, R.id.option_group_subtitle,
        "field 'subtitle'", TextView::class.java)
    target.error = Utils.findRequiredViewAsType(view, R.id.option_group_error, "field 'error'",
        ImageView::class.java)
    target.caret = Utils.findRequiredViewAsType(view, R.id.option_group_caret, "field 'caret'",
        ImageView::class.java)
  }

  /**
   * Clears the stored holder without touching its fields. A repeated call throws because the
   * reference is already null.
   */
  override fun unbind() {
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }

}
