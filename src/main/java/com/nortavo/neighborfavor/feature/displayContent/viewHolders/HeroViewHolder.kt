/*
 * Shows a spotlight hero card: its image URL goes into the background view, and a click hands the
 * whole HeroCard to onSpotlightItemClicked. getData returns the card from the last onBind, which
 * must run first.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.databinding.RowItemHeroBinding
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.cards.HeroCard
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener
import com.nortavo.neighborfavor.utils.StringUtils

class HeroViewHolder(
        itemView: View,
        ) : RecyclerView.ViewHolder(itemView), ImpressionViewHolder {
    private val binding = RowItemHeroBinding.bind(itemView)

    private lateinit var heroCard: HeroCard

    override fun getData(): DisplayContentItem = heroCard

    fun onBind(
        heroCard: HeroCard,
        listener: DiscoverListener
    ) {
        this.heroCard = heroCard
        // An empty or whitespace-only URL clears the image left by a previous bind.
        if (!StringUtils.isEmptyOrWhiteSpace(heroCard.imageUrl)) {
            binding.itemSpotlightHeroBackground.setImageURI(heroCard.imageUrl)
        } else {
            // The cast makes the null resolve to the same String-taking setter used for the URL
            // above.
            binding.itemSpotlightHeroBackground.setImageURI(null as String?)
        }
        itemView.setOnClickListener {
            listener.onSpotlightItemClicked(heroCard)
        }
    }
}
