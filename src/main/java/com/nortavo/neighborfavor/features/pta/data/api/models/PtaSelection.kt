package com.nortavo.neighborfavor.features.pta.data.api.models

/**
 * The PTA the customer's orders support: a chosen school, or none.
 */
sealed interface PtaSelection {
    data class School(
        val name: String,
        val id: String,
    ) : PtaSelection

    data object NoSelection : PtaSelection
}
