package com.nortavo.neighborfavor.ui.favor.cancel.model

/**
 * View event: the comment text changed.
 */
data class OnCancelationCommentUpdated(val comment: String)
