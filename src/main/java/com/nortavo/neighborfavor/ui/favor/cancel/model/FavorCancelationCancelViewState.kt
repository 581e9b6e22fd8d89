/*
 * Sealed root type; CancelViewStateSuccess is one of the implementations it permits.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

sealed interface FavorCancelationCancelViewState
