/*
 * Parses an HTTP error response body as JSON into a VndErrorResponse using the injected Gson.
 */
package com.nortavo.neighborfavor.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.nortavo.neighborfavor.data.favor.api.models.warning.VndErrorResponse
import com.nortavo.neighborfavor.tools.log.FavorLog
import okhttp3.ResponseBody

class ResponseBodyUtils(
    private val gson: Gson
) {

    /**
     * string() reads and consumes the body, so this can run only once per body. Malformed JSON is
     * logged and returns null, and Gson also returns null for an empty body.
     */
    fun unwrapVndError(responseBody: ResponseBody): VndErrorResponse? {
        return try {
            gson.fromJson(
                responseBody.string(),
                VndErrorResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            FavorLog.e(e)
            null
        }
    }

}
