package com.nortavo.neighborfavor.data.address.api.models

/**
 * A boolean the backend may send as true/false or as the strings "true"/"false"; read through
 * LenientBooleanAdapter and parceled through LenientBooleanParceler.
 */
data class LenientBoolean(val value: Boolean = false)
