/*
 * Turns a nullable list of Spotlight records into a flat list of display cards, as an RxJava Func1
 * so it can serve as a map step in an observable chain. call walks the spotlights in order and
 * picks the card class from each one's discover type. HERO and FEATURED cards get their
 * destination from getContentFromType, which uses getCategoryCardList for category-list targets. A
 * CATEGORIES spotlight expands into one card per category, so the output can be longer than the
 * input. The class holds no fields, so one instance can be shared across calls.
 */
package com.nortavo.neighborfavor.feature.displayContent

import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.feature.displayContent.cards.ActionCard
import com.nortavo.neighborfavor.feature.displayContent.cards.CategoryCard
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.cards.HeroCard
import com.nortavo.neighborfavor.feature.displayContent.cards.MerchantCard
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryDestination
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryListDestination
import com.nortavo.neighborfavor.feature.displayContent.content.Destination
import com.nortavo.neighborfavor.feature.displayContent.content.LinkDestination
import com.nortavo.neighborfavor.feature.displayContent.content.MerchantDestination
import com.nortavo.neighborfavor.feature.displayContent.content.UnknownDestination
import com.nortavo.neighborfavor.io.net.favor.models.Category
import com.nortavo.neighborfavor.io.net.favor.models.Spotlight
import com.nortavo.neighborfavor.model.DiscoverTarget
import com.nortavo.neighborfavor.utils.FavorLog

import java.util.ArrayList

import rx.functions.Func1

class SpotlightToDisplayContentCardTransformer : Func1<List<Spotlight?>?, List<DisplayContentItem>> {

    /**
     * A null list yields an empty list, and output order follows input order. A null element
     * throws a NullPointerException at the spotlight!! check, which ends the whole conversion.
     */
    override fun call(spotlights: List<Spotlight?>?): List<DisplayContentItem> {
        val cardsList = ArrayList<DisplayContentItem>()

        if (spotlights != null) {
            // An empty input returns the fresh empty list straight away.
            if (spotlights.isEmpty()) {
                return cardsList
            }

            for (spotlight in spotlights) {
                when (spotlight!!.getDiscoverType()) {
                    // Header spotlights produce no card, so this transformer never builds a
                    // HeaderCard.
                    DiscoverType.HEADER -> {
                        continue
                    }
                    DiscoverType.HERO -> cardsList.add(HeroCard(
                            DiscoverType.HERO,
                            spotlight.title,
                            spotlight.backgroundImageUrl,
                            getContentFromType(spotlight)))
                    DiscoverType.FEATURED -> cardsList.add(ActionCard(
                            DiscoverType.FEATURED,
                            spotlight.title,
                            spotlight.subtitle,
                            spotlight.backgroundImageUrl,
                            spotlight.button,
                            spotlight.isFeaturedMerchant(),
                            getContentFromType(spotlight)))
                    // A CATEGORIES spotlight with a null categoryList adds nothing. With three
                    // categories it adds three CategoryCards, each pointing at its own category.
                    // The spotlight's own title and image are not used.
                    DiscoverType.CATEGORIES -> {
                        val categoryList = spotlight.categoryList ?: continue

                        for (category in categoryList) {
                            cardsList.add(CategoryCard(
                                    DiscoverType.CATEGORIES,
                                    category.name,
                                    category.cardImage,
                                    CategoryDestination(DiscoverTarget.CATEGORY, category)
                            ))
                        }
                    }
                    // MENU cards always target the merchant, whatever the spotlight's target type
                    // says. A null merchant throws here.
                    DiscoverType.MENU -> cardsList.add(MerchantCard(
                            DiscoverType.MENU,
                            spotlight.title,
                            spotlight.backgroundImageUrl,
                            MerchantDestination(
                                    DiscoverTarget.MERCHANT,
                                    spotlight.merchant!!,
                                    spotlight.menuCategoryId)))
                    else -> {
                        // Any other discover type is logged and skipped without adding a card.
                        FavorLog.d("Discover Type not recognized")
                    }
                }
            }
        }
        return cardsList
    }

    /**
     * Builds the destination of a spotlight item from its discover target type.
     */
    private fun getContentFromType(item: Spotlight): Destination {
        // Each branch asserts that the field matching the target is present. A LINK target with a
        // null link, for example, throws instead of falling back.
        return when (item.getDiscoverTargetType()) {
            DiscoverTarget.LINK -> LinkDestination(DiscoverTarget.LINK, item.link!!)
            DiscoverTarget.CATEGORY -> CategoryDestination(DiscoverTarget.CATEGORY, item.category!!)
            DiscoverTarget.MERCHANT -> MerchantDestination(DiscoverTarget.MERCHANT, item.merchant!!, item.menuCategoryId)
            // The categories are wrapped as CategoryCards by getCategoryCardList. A null
            // categoryList throws at the loop's !! check.
            DiscoverTarget.CATEGORY_LIST -> {
                val list = ArrayList<Category>()
                for (cat in item.categoryList!!) {
                    list.add(cat)
                }
                CategoryListDestination(DiscoverTarget.CATEGORY_LIST, getCategoryCardList(item.categoryList))
            }
            else -> {
                // Unrecognized targets get an UnknownDestination, so HERO and FEATURED cards
                // always receive a non-null destination.
                UnknownDestination(DiscoverTarget.UNKNOWN)
            }
        }
    }

    /**
     * Builds one CATEGORIES-typed CategoryCard per category, keeping list order. A null list or a
     * null element throws.
     */
    private fun getCategoryCardList(spotLightCatList: List<Category?>?): List<CategoryCard> {
        val categoryCards = ArrayList<CategoryCard>()

        for (cat in spotLightCatList!!) {
            categoryCards.add(CategoryCard(
                    DiscoverType.CATEGORIES,
                    cat!!.name,
                    cat.cardImage,
                    CategoryDestination(DiscoverTarget.CATEGORY, cat)))
        }

        return categoryCards
    }
}
