/*
 * One entry of a bulleted list section, with an optional icon key.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

data class LineItem(
    val iconKey: String?,
    val text: String,
)
