/*
 * Defines Retrofit suspend endpoints that load help content for a favor or for a customer's
 * profile; each call suspends until the response body is parsed into its model.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.io.net.favor.models.HelpTopic
import com.nortavo.neighborfavor.io.net.favor.models.HelpTopicDetails
import com.nortavo.neighborfavor.io.net.favor.models.InAppHelp
import com.nortavo.neighborfavor.io.net.favor.models.ProfileHelp
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpService {

    /**
     * Fetches the in-app help topics of a favor
     */
    @GET("/api/v6/favors/{favor_id}/help")
    suspend fun getFavorHelp(@Path("favor_id") favorId: String): InAppHelp

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * its host root.
     */
    @GET("api/v6/favors/{favor_id}/help/details")
    suspend fun getFavorHelpDetails(@Path("favor_id") favorId: String): HelpTopicDetails

    /**
     * Fetches a single help topic of a favor
     */
    @Headers("Accept-Favor-Resource-Versions: ConsumerTracking/1")
    @GET("api/v6/favors/{favor_id}/help/{topic_id}")
    suspend fun getFavorHelpTopic(
        @Path("favor_id") favorId: String,
        @Path("topic_id") topicId: String
    ): HelpTopic

    /**
     * The customer id is sent as a URL-encoded customer_id query parameter.
     */
    @GET("/api/v6/help/options")
    suspend fun getProfileHelpTopics(
        @Query("customer_id") customerId: String
    ): ProfileHelp
}
