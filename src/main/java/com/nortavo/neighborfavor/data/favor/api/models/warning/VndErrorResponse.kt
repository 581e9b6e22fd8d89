/*
 * Error body carrying an optional message, a log reference and a list of warnings.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

data class VndErrorResponse(
    val message: String? = null,
    val logref: String? = null,
    val warnings: List<Warning>? = null,
)
