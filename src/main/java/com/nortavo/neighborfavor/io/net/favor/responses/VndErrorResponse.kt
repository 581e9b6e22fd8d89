package com.nortavo.neighborfavor.io.net.favor.responses

/**
 * Response of API errors
 */
data class VndErrorResponse(
    var message: String? = null,
    var logref: String? = null,
    var warnings: List<Warning>? = null
)
