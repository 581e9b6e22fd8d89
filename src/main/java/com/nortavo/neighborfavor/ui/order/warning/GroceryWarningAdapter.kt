/*
 * Feeds the grocery warning list one title row followed by one row per instruction item. Position
 * 0 is view type 0 and gets the title holder. Every later position p is type 1 and binds items[p -
 * 1].
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMetaResponse

class GroceryWarningAdapter constructor(
  private val data: WarningMetaResponse.GroceryWarningInstructions
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == 0) {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.row_item_grocery_warning_title, parent, false)
      GroceryInstructionsTitleViewHolder(view)
    } else {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.row_item_grocery_warning_instruction, parent, false)
      GroceryInstructionsItemViewHolder(view)
    }
  }

  /**
   * The count includes the title row: three items give 4 rows, and a null item list still gives 1
   * row.
   */
  override fun getItemCount(): Int {
    return if (data.items != null) {
      data.items!!.size + 1
    } else {
      1//for the title
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The casts rely on onCreateViewHolder having built a holder for the same view type. The title
    // must be non-null.
    if (getItemViewType(position) == 0) {
      val titleHolder = holder as GroceryInstructionsTitleViewHolder
      titleHolder.bind(data.title!!)
    } else {
      val itemHolder = holder as GroceryInstructionsItemViewHolder
      val itemPosition = position - 1
      itemHolder.bind(data.items?.get(itemPosition)!!)
    }
  }

  override fun getItemViewType(position: Int): Int {
    return if (position == 0) {
      0
    } else {
      1
    }
  }
}
