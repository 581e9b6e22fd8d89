package com.nortavo.neighborfavor.feature.branch.data.impl

import com.nortavo.neighborfavor.features.deeplink.data.api.BranchParams
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Branch link API: resolves a Branch link to the data it was created with.
 */
interface BranchService {
    @GET("/v1/url")
    suspend fun getBranchParams(
        @Query("url") url: String,
        @Query("branch_key") branchKey: String
    ): BranchParams?
}
