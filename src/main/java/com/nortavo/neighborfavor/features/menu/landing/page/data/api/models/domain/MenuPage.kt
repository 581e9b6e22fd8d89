/*
 * Landing page model of headers and promotion sections. Its id is private.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain

data class MenuPage(
    private val id: String,
    val headers: MenuPageHeaders,
    val promotions: List<PromotionSection>,
)
