/*
 * One labelled preference option; selected is mutable so the choice can be toggled in place.
 */
package com.nortavo.neighborfavor.network.service.response

data class ShoppingPreferenceChoice(
        val id: String?,
        val label: String,
        var selected: Boolean
)
