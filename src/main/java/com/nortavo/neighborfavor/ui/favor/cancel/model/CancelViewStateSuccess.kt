package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * Data model for the cancel view state
 **/
data object CancelViewStateSuccess : FavorCancelationCancelViewState
