package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * The cancellation data is loading.
 */
data object ViewLoading : FavorCancelationViewState
