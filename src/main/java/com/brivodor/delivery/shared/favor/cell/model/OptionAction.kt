package com.brivodor.delivery.shared.favor.cell.model

/**
 * Data class encapsulating option action parameters for a cell.
 */
data class OptionAction(
    val actionString: String? = null,
    val actionType: String? = null)
