/*
 * Effect carrying an error message, which may be null, as a FavorCancelationViewEffect.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

data class CancelViewError(val errorMessage: String?) : FavorCancelationViewEffect
