package com.nortavo.neighborfavor.features.cwe.ui.components.states.models

/**
 * How the CWE map camera is driven: AUTO follows the order, MANUAL after the user moved the map
 * until the auto-focus button is tapped.
 */
enum class MapMode {
    AUTO,
    MANUAL,
}
