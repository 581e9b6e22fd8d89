/*
 * Immutable state for the schedule-editing screen, combining the next delivery, cadence choices
 * with an optional selection, the confirm payload and an optional dialog.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.ui.api.CadenceOption
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, each update is made with copy(), and equality compares all six properties.
 */
internal data class EditScheduleScreenState(
  val instanceId: String,
  val nextDelivery: NextDeliveryState,
  val cadenceOptions: ImmutableList<CadenceOption>,
  val selectedCadence: CadenceOption?,
  val onConfirmPayload: OnConfirmPayload,
  val dialogState: DialogState?, // null when no dialog is shown
)
