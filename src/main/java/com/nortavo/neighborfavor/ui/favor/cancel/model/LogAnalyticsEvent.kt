package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * View Side Effects
 **/
data class LogAnalyticsEvent(
    val eventId: String,
    val favorId: String,
    val favorStage: String,
    val chargeAmount: Double?
) : FavorCancelationViewEffect
