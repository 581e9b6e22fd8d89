/*
 * Carries one impression's element type, merchant id and coordinate, as built by
 * getImpressionData. The coordinate may be null.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl.analytics

import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate

data class ImpressionsData(
    val elementType: String,
    val merchantId: String,
    val impressionsCoordinate: ImpressionsCoordinate?,
)
