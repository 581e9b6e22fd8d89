/*
 * Pairs a DiscoverTarget type with a private, reassignable list of category cards that outside
 * code cannot read directly.
 */
package com.nortavo.neighborfavor.feature.displayContent.content

import com.nortavo.neighborfavor.feature.displayContent.cards.CategoryCard
import com.nortavo.neighborfavor.model.DiscoverTarget

data class CategoryListDestination(override val type: DiscoverTarget, private var categoryList: List<CategoryCard>) : Destination
