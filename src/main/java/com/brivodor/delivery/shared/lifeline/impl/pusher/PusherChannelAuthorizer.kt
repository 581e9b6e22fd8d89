/*
 * Implements Pusher's ChannelAuthorizer by posting the socket id and channel name as a form to a
 * fixed auth endpoint and returning the raw response body as the auth string. authorize builds the
 * request, then runs a one-shot flow inside runBlocking, so the calling thread waits for the call,
 * which is executed through Firebase Performance's OkHttp wrapper. The flow turns the response
 * into its body text, applies the network retry policy, and converts any failure into
 * AuthorizationFailureException.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.okhttp.retry.withNetworkRequestRetryPolicy
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.ChannelAuthorizer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.HttpException
import retrofit2.Response

class PusherChannelAuthorizer(
    internal val httpClient: OkHttpClient,
    private val authEndpoint: HttpUrl
) : ChannelAuthorizer {
    override fun authorize(channelName: String, socketId: String): String {
        val request = FormBody.Builder()
            .add("socket_id", socketId)
            .add("channel_name", channelName)
            .build()
            .let { requestBody ->
                Request.Builder()
                    .url(authEndpoint)
                    .post(requestBody)
                    .build()
            }

        // runBlocking blocks the caller until first() returns the body text or an exception
        // propagates.
        return runBlocking {
            with(FlowX) {
                flow {
                    // Creating the Call inside the flow block gives each collection a fresh Call,
                    // since an OkHttp Call can execute only once.
                    emit(FirebasePerfOkHttpClient.execute(httpClient.newCall(request)))
                }
                    .map authResponseMap@{ response ->
                        val body = response.body
                        if (body == null) {
                            throw AuthorizationFailureException("auth response is null")
                        }

                        // The body is read before the status check, so a non-success response
                        // still consumes it before HttpException is thrown.
                        val authResponse = body.string()

                        if (!response.isSuccessful) {
                            throw HttpException(
                                Response.error<String>(
                                    body,
                                    response
                                )
                            )
                        }

                        return@authResponseMap authResponse
                    }
                    .withNetworkRequestRetryPolicy(2)
                    .catch { err ->
                        if (err is Exception) {
                            // Exceptions become the cause, so the null-body
                            // AuthorizationFailureException is wrapped a second time here.
                            throw AuthorizationFailureException(err)
                        } else {
                            // Non-Exception throwables keep only their message; the original
                            // throwable is not attached.
                            throw AuthorizationFailureException(err.message)
                        }
                    }
                    .first()
            }
        }
    }
}
