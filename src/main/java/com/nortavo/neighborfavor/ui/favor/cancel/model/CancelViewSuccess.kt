/*
 * Singleton view effect that carries no data, for use in exhaustive when-checks.
 */
package com.nortavo.neighborfavor.ui.favor.cancel.model

data object CancelViewSuccess : FavorCancelationViewEffect
