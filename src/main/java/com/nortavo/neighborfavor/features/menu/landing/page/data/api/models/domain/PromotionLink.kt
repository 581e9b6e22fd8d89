/*
 * Promotion target: a path plus optional multi-valued query parameters.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.api.models.domain

data class PromotionLink(val path: String, val queryParams: Map<String, List<String>>? = null)
