package com.nortavo.neighborfavor.features.promo.data.api

/**
 * Class used to track the current view progress for content cards
 */
data class ProgressState(val percentage: Float)
