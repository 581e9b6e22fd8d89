/*
 * Declares the Retrofit endpoints for help content; Retrofit generates the implementation, which
 * HelpRepositoryImpl calls and wraps. Each suspend method returns the response body deserialized
 * into its model and throws on failure.
 */
package com.nortavo.neighborfavor.features.help.data.impl

import com.nortavo.neighborfavor.features.help.data.api.models.AuthJwtDto
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicDetails
import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelp

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpService {
    @GET("api/v6/favors/{favor_id}/help/{topic_id}")
    @Headers(
        "Accept-Favor-Resource-Versions: ConsumerTracking/1",
        "Accept: application/vnd.help-topic.2+json"
    )
    suspend fun getFavorHelpTopic(
        @Path("favor_id") favorId: String,
        @Path("topic_id") topicId: String
    ): HelpTopic

    /**
     * The leading slash makes this path resolve from the host root and drop any path segment in
     * the base URL, unlike the relative paths used by the other endpoints here.
     */
    @GET("/api/v6/help/options")
    suspend fun getProfileHelpTopics(@Query("customer_id") customerId: String): ProfileHelp

    @GET("api/v6/favors/{favor_id}/help/details")
    @Headers("Accept: application/vnd.help-topic.2+json")
    suspend fun getFavorHelpDetails(@Path("favor_id") favorId: String): HelpTopicDetails

    @POST("api/v6/auth/tempLegacyTokenExchange")
    suspend fun tokenExchange(): AuthJwtDto
}
