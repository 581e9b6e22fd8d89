/*
 * Retrofit interface with one GET to /v1/url that sends a URL and a key as query parameters and
 * decodes the reply into BranchParams.
 */
package com.nortavo.neighborfavor.io.net;

import com.nortavo.neighborfavor.navigation.BranchParams;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface BranchService {
  @GET("/v1/url")
  Observable<BranchParams> getBranchParams(@Query("url") String url,
                                           @Query("branch_key") String branchKey);
}
