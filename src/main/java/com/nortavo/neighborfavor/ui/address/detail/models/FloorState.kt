/*
 * Holds the floor text together with an error Int that may be null.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

data class FloorState(val floorText: String, val floorError: Int?)
