/*
 * Ties a DiscoverTarget type to a reassignable Category, and is the only destination here that is
 * Serializable.
 */
package com.nortavo.neighborfavor.feature.displayContent.content

import com.nortavo.neighborfavor.io.net.favor.models.Category
import com.nortavo.neighborfavor.model.DiscoverTarget

import java.io.Serializable

data class CategoryDestination(override val type: DiscoverTarget, var category: Category) : Serializable, Destination
