/*
 * Response body holding the single JWT string returned by a token exchange.
 */
package com.nortavo.neighborfavor.network.response

data class TokenExchangeResponse(
    val jwt: String
)
