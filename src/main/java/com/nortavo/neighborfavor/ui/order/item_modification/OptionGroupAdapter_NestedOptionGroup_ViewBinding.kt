/*
 * Looks up the nested group row's layout, title, error icon and subtitle by id and stores them in
 * the holder's fields, so its bind and showSubtitle can use them. If any view is missing or has
 * the wrong type, the lookup throws.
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
class `OptionGroupAdapter$NestedOptionGroup_ViewBinding`(
  target: OptionGroupAdapter.NestedOptionGroup,
  view: View
) : Unbinder {

  /**
   * Held as nullable so unbind can release it.
   */
  private var target: OptionGroupAdapter.NestedOptionGroup? = target

  init {
    target.constraintLayout = Utils.findRequiredViewAsType(view, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout::class.java)
    target.title = Utils.findRequiredViewAsType(view, R.id.option_group_title, "field 'title'",
        TextView::class.java)
    target.error = Utils.findRequiredViewAsType(view, R.id.option_group_error, "field 'error'",
        ImageView::class.java)
    target.subtitle = Utils.findRequiredViewAsType(view, R.id.option_group_subtitle,
        "field 'subtitle'", TextView::class.java)
  }

  /**
   * Only drops the holder reference. Calling unbind twice throws.
   */
  override fun unbind() {
    this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null
  }
}
