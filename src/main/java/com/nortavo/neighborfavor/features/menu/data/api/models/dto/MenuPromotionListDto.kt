/*
 * Carries one promotion list as four required strings. Moshi generates its adapter, and toModel
 * uses type to pick the model.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuPromotionListDto(
    val id: String,
    val name: String,
    val type: String,
    val path: String,
) {
    companion object {
        private val EMPTY = MenuPromotionListDto("", "", "", "")
    }
}
