/*
 * Sealed effect root, for example CancelViewError, LogAnalyticsEvent, or ShowNoCommentModal.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

sealed interface FavorCancelationViewEffect
