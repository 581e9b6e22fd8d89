package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * Loading the cancellation data failed.
 */
data class ViewError(val throwable: Throwable) : FavorCancelationViewState
