/*
 * GET that loads the rating scale as an RxJava Single.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.network.response.RatingScaleResponse

import retrofit2.http.GET

import rx.Single

interface RatingService {

    @GET("/api/v6/ratings")
    fun getRatingResponse(): Single<RatingScaleResponse>

}
