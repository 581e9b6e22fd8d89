/*
 * Internal data class that wraps one toast's visuals as an event value.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastVisuals

internal data class ToastEvent(val toast: FavorToastVisuals)
