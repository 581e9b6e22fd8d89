/*
 * Defaults to an empty cuisineId and an empty option set, the value Hidden uses when none is
 * given.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.states

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

data class PendingOptions(
    val cuisineId: String = "",
    val options: ImmutableSet<Int> = persistentSetOf()
)
