/*
 * Exposes a row's cards as an immutable, read-only list of card content.
 */
package com.nortavo.neighborfavor.features.discover.data.api.row.content

import kotlinx.collections.immutable.ImmutableList

interface ScrollableContent {
    val cards: ImmutableList<CardContent>
}
