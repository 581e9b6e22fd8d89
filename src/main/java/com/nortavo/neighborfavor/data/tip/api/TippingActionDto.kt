/*
 * Holds a tipping action as two plain strings: a title and a type.
 */
package com.nortavo.neighborfavor.data.tip.api

data class TippingActionDto(
    val title: String,
    val type: String
)
