/*
 * Fills a category tile from a CategoryCard: the name goes into the text view, the card image is
 * loaded with Picasso, and a click passes the category to the listener. onBindForDiscover and
 * onBindForAll share these steps, and onBindForAll also sets the tile's bottom margin. Each bind
 * stores the card that getData returns, so a bind must run before getData.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.RowItemCategoriesBinding
import com.nortavo.neighborfavor.feature.displayContent.cards.CategoryCard
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener
import com.nortavo.neighborfavor.utils.StringUtils
import com.squareup.picasso.Picasso

class DiscoverCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ImpressionViewHolder {
    private val binding = RowItemCategoriesBinding.bind(itemView)
    /**
     * Set by either bind method; reading it earlier through getData throws, since it is lateinit.
     */
    private lateinit var categoryCard: CategoryCard

    override fun getData(): DisplayContentItem {
        return categoryCard
    }

    fun onBindForDiscover(categoryCard: CategoryCard, listener: DiscoverListener?) {
        this.categoryCard = categoryCard
        binding.categoryName.text = categoryCard.destination.category.name

        // An empty or whitespace-only image URL skips the Picasso request entirely.
        if (!StringUtils.isEmptyOrWhiteSpace(categoryCard.destination.category.cardImage)) {
            Picasso.get().load(categoryCard.destination.category.cardImage)
                .into(binding.categoryImage)
        }

        itemView.setOnClickListener {
            // With a null listener the click does nothing.
            listener?.onCategoryCardClicked(categoryCard.destination.category)
        }
    }


    fun onBindForAll(categoryCard: CategoryCard, listener: DiscoverListener?, useLargeMargin: Boolean) {
        this.categoryCard = categoryCard
        binding.categoryName.text = categoryCard.destination.category.name

        if (!StringUtils.isEmptyOrWhiteSpace(categoryCard.destination.category.cardImage)) {
            Picasso.get().load(categoryCard.destination.category.cardImage)
                .into(binding.categoryImage)
        }

        itemView.setOnClickListener {
            listener?.onCategoryCardClicked(categoryCard.destination.category)
        }

        // The margin is written on every bind because tiles are reused. It is space_8 by default,
        // and list_padding_200 when useLargeMargin is true, the second write replacing the first.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        params.bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.space_8)
        if (useLargeMargin) {
            params.bottomMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.list_padding_200)
        }
    }
}
