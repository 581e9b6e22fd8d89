/*
 * Binds a section header. It sets the title and spaces the header from the row above. Only for a
 * destination of type CATEGORY_LIST does it show the see-more view and make the header cell a
 * tappable cell that calls onSeeAllCategoriesClicked.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.RowItemHeaderBinding
import com.nortavo.neighborfavor.feature.displayContent.cards.HeaderCard
import com.nortavo.neighborfavor.model.DiscoverTarget
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowItemHeaderBinding.bind(itemView)

    fun onBind(item: HeaderCard, position: Int, listener: DiscoverListener) {
        binding.headerTitle.text = item.title

        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // Reset before the check because rows are recycled: the row at position 0 gets 0, and
        // every other row gets space_32.
        params.topMargin = 0

        if (position != 0)
            params.topMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.space_32)

        if (item.destination?.type == DiscoverTarget.CATEGORY_LIST) {

            binding.seeMore.visibility = View.VISIBLE

            binding.headerCell.setOnClickListener {
                listener.onSeeAllCategoriesClicked()
            }

            // Resolves the theme's selectableItemBackground so the tappable header shows the
            // standard touch feedback.
            var value = TypedValue()
            itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            binding.headerCell.setBackgroundResource(value.resourceId)

        } else {
            // A null destination or any other type lands here; the listener and background are
            // cleared so a recycled row loses its earlier tappable state.
            binding.seeMore.visibility = View.GONE
            binding.headerCell.setOnClickListener(null)
            binding.headerCell.setBackgroundResource(0)
        }
    }
}
