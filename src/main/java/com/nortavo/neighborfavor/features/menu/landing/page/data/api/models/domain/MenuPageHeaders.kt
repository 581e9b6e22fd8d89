/*
 * Name, description and header image shown atop a landing page.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain

data class MenuPageHeaders(
    val name: String,
    val description: String,
    val headerImage: String,
)
