/*
 * Wraps one alert payload, kept untyped as Any.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api.data

data class Warning(
    val dtoWarning: Any,
)
