/*
 * Cancel-reason value with empty-string and false defaults, so CancelReasonDto() needs no
 * arguments.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

data class CancelReasonDto(
    val id: String = "",
    val text: String = "",
    val selected: Boolean = false,
)
