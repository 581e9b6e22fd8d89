package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * The cancel request failed; the message goes out separately as [CancelViewError].
 */
data object CancelViewStateError : FavorCancelationCancelViewState
