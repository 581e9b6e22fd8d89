package com.nortavo.neighborfavor.io.ab.net

import com.nortavo.neighborfavor.io.ab.ABRepository
import com.nortavo.neighborfavor.io.ab.Variation
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Single

/**
 * The identifier is sent as the POST body. The Single emits the parsed variation or an error.
 */
interface AbService {

  /**
   * Get the CTA color experiment variation
   * for a provided [ABRepository.ABIdentifier].
   */
  @POST("api/v1/ab/variation/CTAColorExperiment")
  fun ctaColorExperiment(
    @Body identifier: ABRepository.ABIdentifier
  ): Single<Variation<AbTestPayload>>
}
