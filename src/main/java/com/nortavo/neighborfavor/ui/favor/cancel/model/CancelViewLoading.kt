package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * The cancel request is running.
 */
data object CancelViewLoading : FavorCancelationCancelViewState
