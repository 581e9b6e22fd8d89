/*
 * Records the outcome of one API call as a statistic of type API_RESULT: endpoint, HTTP method,
 * success flag, latency and optional error details. The serialized names used for Gson parsing are
 * camelCase, but toJson writes different snake_case or renamed keys (success, method, error_code)
 * under a nested data object on top of the base fields. So the parsed form and the emitted JSON do
 * not share one key set. equals and hashCode are defined over the same six fields.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.internal.utils.addIfNonNull

internal class ApiResultStat(
    @SerializedName("endpoint")
    private val endpoint: String,

    @SerializedName("httpMethod")
    private val httpMethod: String,

    @SerializedName("isSucceeded")
    private val isSucceeded: Boolean,

    @SerializedName("latency")
    private val latency: Long,

    @SerializedName("errorCode")
    private val errorCode: Int?,

    @SerializedName("errorDescription")
    private val errorDescription: String?
) : DefaultStat(StatType.API_RESULT) {
    /**
     * The error fields are omitted, not written as null, when absent, so a successful call yields
     * only four keys in data.
     */
    override fun toJson(): JsonObject {
        val json = JsonObject().also {
            it.addProperty("endpoint", endpoint)
            it.addProperty("success", isSucceeded)
            it.addProperty("latency", latency)
            it.addProperty("method", httpMethod)
            it.addIfNonNull("error_code", errorCode)
            it.addIfNonNull("error_description", errorDescription)
        }
        return super.toJson().also { it.add("data", json) }
    }

    /**
     * Fields held by the base class, such as ts, are not compared. Two calls recorded at different
     * times with identical values are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResultStat) return false

        if (endpoint != other.endpoint) return false
        if (httpMethod != other.httpMethod) return false
        if (isSucceeded != other.isSucceeded) return false
        if (latency != other.latency) return false
        if (errorCode != other.errorCode) return false
        if (errorDescription != other.errorDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = endpoint.hashCode()
        result = 31 * result + httpMethod.hashCode()
        // The boolean contributes 1 or 0 and null error fields contribute 0, so the hash stays
        // consistent with equals.
        result = 31 * result + (if (isSucceeded) 1 else 0)
        result = 31 * result + latency.hashCode()
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiResultStat(endpoint=$endpoint, httpMethod=$httpMethod, isSucceeded=$isSucceeded, latency=$latency, errorCode=$errorCode, errorDescription=$errorDescription)"
    }
}
