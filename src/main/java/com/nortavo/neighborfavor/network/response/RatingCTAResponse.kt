/*
 * Holds a rating call-to-action's title, action and type as required strings.
 */
package com.nortavo.neighborfavor.network.response

data class RatingCTAResponse(
    val title: String,
    val action: String,
    val type: String
)
