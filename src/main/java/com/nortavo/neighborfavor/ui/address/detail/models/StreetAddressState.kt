/*
 * Holds the street field's display state: text, optional description, nullable Int error and
 * loader visibility.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Description

data class StreetAddressState(
    val streetAddressText: String,
    val streetAddressDescriptionText: Description?,
    val streetAddressError: Int?,
    val shouldShowStreetFieldLoader: Boolean,
)
