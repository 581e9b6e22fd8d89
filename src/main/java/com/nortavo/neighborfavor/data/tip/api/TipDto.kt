/*
 * Raw tip from the API, where type is a free string that TipResponseConverter maps to Tip.Type.
 */
package com.nortavo.neighborfavor.data.tip.api

data class TipDto(
    val type: String,
    val value: Int
)
