/*
 * Shows a discovery feed of mixed cards in a RecyclerView. Each item's type ordinal serves as its
 * view type, which onCreateViewHolder turns back into a DiscoverType to inflate the matching
 * layout, while onBindViewHolder picks the binding by the item's class. The listener hears about
 * merchant binds and about impressions as holders attach. update replaces the whole feed, while
 * setPreAskEtas edits merchant cards in place at positions looked up from a DiscoverEtaManager and
 * redraws only the cards that changed.
 */
package com.nortavo.neighborfavor.feature.displayContent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.bl.merchants.PreAskEta
import com.nortavo.neighborfavor.feature.displayContent.cards.ActionCard
import com.nortavo.neighborfavor.feature.displayContent.cards.CategoryCard
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.cards.HeaderCard
import com.nortavo.neighborfavor.feature.displayContent.cards.HeroCard
import com.nortavo.neighborfavor.feature.displayContent.cards.MerchantCard
import com.nortavo.neighborfavor.feature.displayContent.content.MerchantDestination
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.ActionBlockViewHolder
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.DiscoverCategoriesViewHolder
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.DiscoverMerchantViewHolder
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.HeaderViewHolder
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.HeroViewHolder
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.ImpressionViewHolder
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.SeeAllViewHolder
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener

class DiscoverAdapter(private val listener: DiscoverListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions passed to setPreAskEtas index into this list, so they hold only until the next
     * update or clear.
     */
    private val discoverFeed: MutableList<DisplayContentItem> = Lists.newArrayList()

    fun update(prettySpotlights: List<DisplayContentItem>) {
        discoverFeed.clear()
        discoverFeed.addAll(prettySpotlights)
        // The whole list may have changed, so a full refresh is issued instead of item-level
        // notifications.
        notifyDataSetChanged()
    }

    fun clear() {
        discoverFeed.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        // viewType is the ordinal returned by getItemViewType, so values()[viewType] recovers the
        // item's type. Any type without a branch falls to the else and throws.
        when (DiscoverType.values()[viewType]) {
            DiscoverType.HEADER -> {
                val headerView = inflater.inflate(R.layout.row_item_header, parent, false)
                viewHolder = HeaderViewHolder(headerView)
            }
            DiscoverType.FEATURED -> {
                val featuredView = inflater.inflate(R.layout.row_item_action_block, parent, false)
                viewHolder = ActionBlockViewHolder(featuredView)
            }
            DiscoverType.HERO -> {
                val heroView = inflater.inflate(R.layout.row_item_hero, parent, false)
                // The hero's constraints are cloned from its layout and the card's dimension ratio
                // is set to 1. The card is then square, with width equal to height, and the result
                // is applied to the hero's ConstraintLayout.
                val constraintSet = ConstraintSet()
                constraintSet.clone(heroView.context, R.layout.row_item_hero)
                constraintSet.setDimensionRatio(R.id.item_spotlight_hero_card, "1")
                constraintSet.applyTo(heroView.findViewById<ConstraintLayout>(R.id.item_spotlight_hero_layout))
                viewHolder = HeroViewHolder(heroView)
            }
            DiscoverType.MENU -> {
                val merchantView = inflater.inflate(R.layout.row_item_merchant, parent, false)
                viewHolder = DiscoverMerchantViewHolder(merchantView)
            }
            DiscoverType.CATEGORIES -> {
                val categoriesView = inflater.inflate(R.layout.row_item_categories, parent, false)
                viewHolder = DiscoverCategoriesViewHolder(categoriesView)
            }
            DiscoverType.SEE_ALL -> {
                val seeAllView = inflater.inflate(R.layout.row_item_see_all, parent, false)
                viewHolder = SeeAllViewHolder(seeAllView)
            }
            else -> throw IllegalArgumentException("Cannot handle style " + DiscoverType.values()[viewType])
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = discoverFeed[position]
        // Binding is chosen by the item's class, not by its view type. A holder cast fails if an
        // item's type does not match its class, and an item of any other class throws.
        if (item is HeaderCard) {
            (holder as HeaderViewHolder).onBind(item, position, listener)
        } else if (item is ActionCard) {
            (holder as ActionBlockViewHolder)
                        .onBind(item, listener)
            // Action cards report a merchant bind only when they point at a merchant, while
            // merchant cards always report one.
            if (item.destination is MerchantDestination) {
                listener.onBindMerchantVH(item)
            }
        } else if (item is HeroCard) {
            (holder as HeroViewHolder).onBind(item, listener)
        } else if (item is MerchantCard) {
            (holder as DiscoverMerchantViewHolder).onBind(item, listener)
            listener.onBindMerchantVH(item)
        } else if (item is CategoryCard) {
            (holder as DiscoverCategoriesViewHolder).onBindForDiscover(item, listener)
        } else {
            throw IllegalArgumentException("Cannot handle style " + holder.itemViewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: an item of type HERO returns HERO.ordinal, which onCreateViewHolder maps back
        // to HERO to inflate the hero layout.
        return discoverFeed[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return discoverFeed.size
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only holders that implement ImpressionViewHolder report. This runs on every attach, so a
        // row scrolled out and back in is reported again.
        if (holder is ImpressionViewHolder) {
            val data = holder.getData()
            listener.onImpression(data)
        }
    }

    fun setPreAskEtas(
        preAskEtas: List<PreAskEta>,
        discoverEtaManager: DiscoverEtaManager
    ) {
        // An empty list changes nothing, and no notification is sent.
        if (preAskEtas.isEmpty()) return
        for (preAskEtaInfo in preAskEtas) {
            val preAskEta = preAskEtaInfo.preAskEta
            // A merchant id with no known positions is skipped; later entries are still
            // applied.
            val positions = discoverEtaManager.getMerchantIdPosition(preAskEtaInfo.merchantId)
                ?: continue
            for (position in positions) {
                // Positions past the end of the current feed are skipped. With a feed of 10 items
                // and positions [3, 12], only position 3 is checked.
                if (discoverFeed.isEmpty() || position >= discoverFeed.size) continue
                val card = discoverFeed[position]
                // Positions that hold any other kind of card are left unchanged.
                if (card is MerchantCard) {
                    // a missing eta compares as the text "null"
                    if (card.destination.merchant.preAskEta.toString() != preAskEta) {
                        card.destination.merchant.preAskEta = preAskEta
                        // The new eta is written into the card's merchant in place, and only rows
                        // whose value changed are redrawn.
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

}
