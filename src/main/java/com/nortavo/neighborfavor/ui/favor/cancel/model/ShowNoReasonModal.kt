package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * Shown when cancel is pressed without a chosen reason.
 */
data object ShowNoReasonModal : FavorCancelationViewEffect
