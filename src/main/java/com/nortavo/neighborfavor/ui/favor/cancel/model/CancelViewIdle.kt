package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * Nothing is being cancelled yet.
 */
data object CancelViewIdle : FavorCancelationCancelViewState
