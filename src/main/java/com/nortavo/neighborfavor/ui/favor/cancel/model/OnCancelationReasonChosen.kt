package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * View Events
 **/
data class OnCancelationReasonChosen(val reasonId: String)
