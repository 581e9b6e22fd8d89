/*
 * Carries one FavorToastVisuals value; equal visuals make equal events.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastVisuals

data class ToastEvent(
  val toast: FavorToastVisuals
)
