package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view

/**
 * Title and description text of the scheduling option header.
 */
internal data class HeaderDetails(val title: String, val description: String)
