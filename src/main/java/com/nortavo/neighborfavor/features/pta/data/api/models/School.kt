package com.nortavo.neighborfavor.features.pta.data.api.models

/**
 * A school whose PTA can be chosen.
 */
data class School(
    val id: String,
    val name: String,
)
