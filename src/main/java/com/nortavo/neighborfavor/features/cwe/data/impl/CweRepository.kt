package com.nortavo.neighborfavor.features.cwe.data.impl

import android.text.TextUtils
import com.brivodor.delivery.shared.lifeline.api.Lifeline
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.okhttp.retry.withNetworkRequestRetryPolicy
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweFetchException
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweLifelineException
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweNotReadyException
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweAlertDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweV2Dto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import java.net.HttpURLConnection
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import retrofit2.Response

/**
 * Concrete implementation of the (CWE, not CRM) API that powers all the updates
 * from a Favor. This API is split into two; The first which provides an initial,
 * static fetch to receive the current state of the Favor (Order/Favor), and the other,
 * which receives over-the-wire updates whenever the state of the Favor changes.
 */
@OptIn(ExperimentalStdlibApi::class)
class CweRepository(
    private val cweService: CweService,
    private val lifeLine: Lifeline,
    moshi: Moshi,
) {

    /**
     * Adapters are built once per repository and shared by every message this repository maps.
     */
    private val jsonAdapterV2: JsonAdapter<CweV2Dto> = moshi.adapter()
    private val jsonAdapterAlert: JsonAdapter<CweAlertDto> = moshi.adapter()

    /**
     * Initially fetch the **current** state of a Favor from an API.
     *
     * This is especially useful for when the user (re)enters the app and the event stream has not
     * already received a Lifeline payload yet.
     *
     * @param favorId the Id of the Favor you wish to fetch the current state a Favor
     * @return a [Flow] with a [DataResult] with the corresponding state from the API call
     */
    fun getCweV2(favorId: String): Flow<DataResult<CweV2Dto>> {
        // The CWE retry policy is applied first, so it sees CweNotReadyException before anything
        // else. Any exception it declines to retry is rethrown to the network retry policy, and
        // whatever that one also gives up on reaches catch.
        return flow {
            // For example, an offset of -08:00 gives "GMT-08:00". A zero offset prints as "+00:00",
            // which gives "GMT+00:00".
            val timezoneOffset =
                "GMT${OffsetDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("xxxxx"))}"
            val response = cweService.getCweV2(favorId, TextUtils.htmlEncode(timezoneOffset))
            emit(handleCweResponse(response))
        }
            .withCweRetryPolicy(3)
            .withNetworkRequestRetryPolicy(3)
            .catch {
                val exception = CweFetchException("Exception while fetching initial cwe event", it)
                Madera.e(TAG, exception.message.orEmpty(), exception)
                // Emits the original cause rather than the wrapping CweFetchException. After catch
                // the flow completes, so no further request is made.
                emit(DataResult.Error(it))
            }
    }

    /**
     * Subscribe to **updates** from a Favor's cwe event stream.
     *
     * Receives and maps all 'cwe-v2' messages from lifeline.
     *
     * @param channel the [Lifeline] channel you wish to subscribe to.
     * @return a [Flow] with a [DataResult] with the corresponding state from the API call
     */
    fun subscribeToCweV2(channel: String): Flow<DataResult<CweV2Dto>> {
        return lifeLine.messages(
            channel,
            "cwe-v2"
        ) { message ->
            val dto = message.payload?.let(jsonAdapterV2::fromJson)
            // A null payload and a fromJson result of null both become an error item rather than
            // ending the stream.
            dto?.let { DataResult.Success(it) } ?: DataResult.Error(
                CweLifelineException(
                    "Received a null payload"
                )
            )
        }.catch {
            // Logging severity depends on the cause, but an error is emitted in every case,
            // including "Already subscribed". After that the subscription flow completes.
            handleLifelineException(it)
            emit(DataResult.Error(it))
        }
    }

    /**
     * Subscribe to **updates** from a Favor's cwe event stream.
     *
     * Receives and maps all 'alert-modal' messages from lifeline.
     *
     * @param channel the [Lifeline] channel you wish to subscribe to.
     * @return a [Flow] with a [DataResult] with the corresponding state from the API call
     */
    fun subscribeToCweAlert(channel: String): Flow<DataResult<CweAlertDto>> {
        return lifeLine.messages(
            channel,
            "alert-modal"
        ) { message ->
            val dto = message.payload?.let(jsonAdapterAlert::fromJson)
            dto?.let { DataResult.Success(it) } ?: DataResult.Error(
                CweLifelineException(
                    "Received a null payload"
                )
            )
        }.catch {
            handleLifelineException(it)
            emit(DataResult.Error(it))
        }
    }

    /**
     * Handle the HTTP response returned from the API call.
     *
     * The API will return a successful 202 response code if the CWE is not ready,
     * but is okay to try again. In this case we throw an exception that triggers a retry policy.
     *
     * In such case, also handles extracting the suggested retry amount from headers.
     *
     * @param response the data from the HTTP response.
     * @return the corresponding [DataResult] from the API call.
     */
    private fun <T> handleCweResponse(response: Response<T>): DataResult<T> {
        // 202 counts as successful, so only non-2xx codes are thrown here as HttpException. The
        // CWE policy never retries those.
        if (!response.isSuccessful) {
            // Throw the exception here so the retry policy will pick it up
            throw HttpException(response)
        }

        return when (response.code()) {
            HttpURLConnection.HTTP_ACCEPTED -> {
                // If the header is absent, the wait defaults to 2 seconds. A value that is not a
                // plain integer makes toInt() throw NumberFormatException, which this policy does
                // not retry.
                val retryAfter = response.headers()["retry-after"]
                val exception =
                    CweNotReadyException(
                        "CWE is not ready",
                        null,
                        retryAfter?.toInt() ?: 2
                    )
                // Throw the exception here so the retry policy will pick it up
                throw exception
            }
            else ->
                response.body()
                    ?.let { DataResult.Success(it) }
                    ?: DataResult.Error(CweFetchException("Received a null payload"))
        }
    }

    /**
     * Special case handling when trying to subscribe to a lifeline channel.
     * If we are already subscribed, suppress the error.
     */
    private fun handleLifelineException(expected: Throwable) {
        when (expected) {
            is IllegalArgumentException -> {
                // Only the message text tells an already-subscribed error apart from other
                // IllegalArgumentExceptions, so this match depends on that exact wording.
                if (expected.message?.contains("Already subscribed to a channel") == true) {
                    Madera.i(TAG, expected.message.orEmpty(), expected)
                } else {
                    val exception =
                        CweLifelineException(
                            "Error while receiving/processing Lifeline events",
                            expected
                        )
                    Madera.e(TAG, exception.message.orEmpty(), exception)
                }
            }
            else -> {
                val exception =
                    CweLifelineException("Error while receiving/processing Lifeline events", expected)
                Madera.e(TAG, exception.message.orEmpty(), exception)
            }
        }
    }

    /**
     * This repository checks for the current state of the event Stream (CWE, not CRM),
     * by making an initial request. After that, it just waits for updated state to be passed
     * over the wire from Lifeline.
     *
     * However, the initial fetch may return before the server is ready, returning a
     * 202 response from the server. That is considered a success, however, the CWE in the
     * response is not yet populated. In this case, we should make a new request after a designated
     * amount of time (via the `Retry-After` header).
     *
     * This is a generic implementation of the retry behavior.
     *
     * @param maxRetries use this to limit retries
     */
    private fun <T> Flow<T>.withCweRetryPolicy(maxRetries: Int): Flow<T> {
        // attempt starts at 0, so maxRetries = 3 allows up to 3 retries, or 4 requests in total.
        // With the 2-second default that is at most 6 seconds of waiting before this policy gives
        // up.
        return retryWhen { cause, attempt ->
            when {
                // Limit our retry count as an option
                attempt >= maxRetries -> false

                // If the CWE service says retry (202 Accepted), wait for the suggested time
                cause is CweNotReadyException -> {
                    // retryAfter is taken as a number of seconds, matching the integer Retry-After
                    // form.
                    delay(cause.retryAfter.toDuration(DurationUnit.SECONDS))
                    true
                }

                // Just assume we didn't consider retrying for this exception, we're done
                else -> false
            }
        }
    }

    companion object {
        const val TAG = "CweRepository"
    }
}
