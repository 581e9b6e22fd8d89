/*
 * Sealed root for view states, so a when over it can be exhaustive.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

sealed interface FavorCancelationViewState
