/*
 * Pulls user-facing error details out of exceptions, mainly from Retrofit HttpException error
 * bodies parsed by Gson as VndErrorResponse. getWarningFromException returns the first warning or
 * null. getGenericMessageFromException returns the body's message, a network-error string for an
 * unknown host when a context is given, or the throwable's own message, and never returns null.
 * checkForHttpExceptionErrorCode compares the response's HTTP status to a code.
 */
package com.nortavo.neighborfavor.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.responses.VndErrorResponse
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

object WarningUtil {
    private val gson = Gson()

    @JvmStatic
    fun getWarningFromException(throwable: Throwable): Warning? {
        var returnWarning: Warning? = null

        if (throwable is HttpException) {
            throwable.response()?.errorBody()?.let { responseBody ->
                try {
                    // An OkHttp response body can be consumed only once, so this read uses it up
                    // for any later reader.
                    val bodyJson = responseBody.string().apply {
                        Log.d("devTag", this)

                    }

                    val vndError = gson.fromJson(bodyJson, VndErrorResponse::class.java)

                    if (vndError == null) {
                        Log.d("devTag", "vndError is null")
                    } else {
                        Log.d("devTag", "vndError is NOT null")
                    }

                    // This yields null when Gson returns null, the warnings list is absent, or the
                    // list is empty.
                    returnWarning = vndError?.warnings?.firstOrNull()
                } catch (ioe: IOException) {
                    // break out and return null
                } catch (jpe: JsonParseException) {
                    // break out and return null
                }
            }
        }

        return returnWarning
    }

    @JvmStatic
    @JvmOverloads
    fun getGenericMessageFromException(throwable: Throwable, context: Context? = null): String {
        var errorMessage: String?

        if (throwable is HttpException) {

            errorMessage = throwable.response()?.errorBody()?.let {
                try {
                    // Any failure while reading or parsing the body falls back to the
                    // HttpException's own message.
                    gson.fromJson(it.string(), VndErrorResponse::class.java).message
                } catch (e: Exception) {
                    throwable.message
                }
            }
        } else if (context != null && throwable is UnknownHostException) {
            errorMessage = context.getString(R.string.generic_network_error)
        } else {
            errorMessage = throwable.message
        }

        // A null from any branch, including an HttpException with no error body, becomes an empty
        // string.
        return errorMessage ?: ""
    }

    fun checkForHttpExceptionErrorCode(throwable: Throwable, code: Int): Boolean {
        // This returns false for non-HTTP throwables and when the response is null.
        return throwable is HttpException && throwable.response()?.code() == code
    }
}
