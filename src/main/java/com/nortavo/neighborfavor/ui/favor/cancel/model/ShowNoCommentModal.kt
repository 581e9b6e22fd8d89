/*
 * Data-free singleton belonging to the sealed FavorCancelationViewEffect family of effects.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

data object ShowNoCommentModal : FavorCancelationViewEffect
