/*
 * Holds the single non-null id string read from a response.
 */
package com.nortavo.neighborfavor.network.service.response

data class IDVerificationResponse(
    @JvmField val id : String
)
