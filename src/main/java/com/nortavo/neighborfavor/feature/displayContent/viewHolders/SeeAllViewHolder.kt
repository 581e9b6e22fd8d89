/*
 * Holds a fixed see-all row: the layout is bound once on creation, and nothing is set per item.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.databinding.RowItemSeeAllBinding

class SeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        RowItemSeeAllBinding.bind(itemView)
    }
}
