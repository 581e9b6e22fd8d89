/*
 * Groups one tip option's label, Sum amount, TipDto, selected flag and a nullable action into one
 * immutable value.
 */
package com.nortavo.neighborfavor.data.tip.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum

data class TippingPillDto(
    val title: String,
    val value: Sum,
    val tip: TipDto,
    val selected: Boolean,
    val action: TippingActionDto?,
)
