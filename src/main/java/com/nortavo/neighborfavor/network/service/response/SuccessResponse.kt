/*
 * Gson model for a reply whose only content is a success string.
 */
package com.nortavo.neighborfavor.network.service.response

data class SuccessResponse(
    val success: String
)
