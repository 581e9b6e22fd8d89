/*
 * One promotion entry with display texts, its PromoType, its selection state and its metadata;
 * movPercentage and the incentive flag are optional.
 */
package com.nortavo.neighborfavor.data.promo.api

data class Promotion(
    val id: String,
    val title: String,
    val shortTitle: String,
    val body: String?,
    val detail: String?,
    val action: String?,
    val type: PromoType,
    val selected: Boolean,
    val metaData: PromoMetaData,
    val movPercentage: Float? = null,
    private val isIncentiveInProgress: Boolean = false,
)
