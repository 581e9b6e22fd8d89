/*
 * Groups the Compose focus requesters for the building type, unit, floor and delivery notes
 * fields.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

import androidx.compose.ui.focus.FocusRequester

/**
 * Each default builds a new FocusRequester, while copy() reuses the existing ones.
 */
data class FocusRequesters(
    val buildingTypeFocusRequester: FocusRequester = FocusRequester(),
    val unitFocusRequester: FocusRequester = FocusRequester(),
    val floorFocusRequester: FocusRequester = FocusRequester(),
    val deliveryNotesFocusRequester: FocusRequester = FocusRequester()
)
