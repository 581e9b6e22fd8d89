/*
 * Pairs a list of rating options with a single call-to-action.
 */
package com.nortavo.neighborfavor.network.response

data class RatingScaleResponse(
    val ratings: List<RatingOptionResponse>,
    val cta: RatingCTAResponse
)
