/*
 * Turns thrown errors into displayable messages, decoding HTTP error bodies with Gson when the
 * server sends JSON. messageFromException dispatches by exception type. For HTTP failures,
 * extractMessage checks the content type and decodes the body, and errorMessageFromVndError
 * prefers the first server warning over the body's message before falling back to the caller's
 * text. Results are ErrorMessage values that compare by content. The deprecated
 * getWarningFromException reuses this path, while getGenericMessageFromException parses the body
 * on its own.
 */
package com.nortavo.neighborfavor.tools.exceptions

import android.content.Context
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.google.gson.Gson
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.VndErrorResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import retrofit2.HttpException
import java.net.UnknownHostException

class WarningUtil(private val gson: Gson) {

    companion object

    /**
     * If the exception is an HttpException, this will parse the response returned from the server into the warning,
     * Otherwise it will return any message available in the exception
     */
    fun messageFromException(throwable: Throwable, fallbackMessage: String? = null): ErrorMessage {
        return when (throwable) {
            is HttpException -> {
                // A null fallback becomes an empty string, so HTTP failures never use the
                // exception's own message.
                extractMessage(throwable, fallbackMessage ?: "")
            }
            is NetworkFailureException -> {
                ErrorMessage.Message("Network Issue")
            }
            else -> {
                // Unlike the HTTP branch, the caller's fallback outranks the exception message
                // here.
                val messageKey = fallbackMessage ?: throwable.message ?: ""
                ErrorMessage.Message(messageKey)
            }
        }
    }

    private fun extractMessage(exception: HttpException, fallbackMessage: String): ErrorMessage {
        val errorMessage = exception.response()?.let { response ->
            if (!isValidContentType(response.headers()["Content-Type"])) {
                return ErrorMessage.Message(fallbackMessage)
            }
            // use closes the body after reading. A body that is not valid JSON, or that decodes to
            // null, yields the fallback.
            response.errorBody()?.use { errorBody ->
                runCatching {
                    gson.fromJson(errorBody.string(), VndErrorResponse::class.java)
                        ?: throw IllegalArgumentException("Required value was null.")
                }.fold(
                    onSuccess = { errorResponse ->
                        errorMessageFromVndError(errorResponse, fallbackMessage)
                    },
                    onFailure = {
                        ErrorMessage.Message(fallbackMessage)
                    }
                )
            }
        }

        // This receives null when there is no response or no error body.
        return errorMessage ?: ErrorMessage.Message(fallbackMessage)
    }

    private fun isValidContentType(contentType: String?): Boolean {
        return contentType == "application/vnd.error+json" || contentType == "application/json"
    }

    private fun errorMessageFromVndError(
        vndError: VndErrorResponse,
        fallbackMessage: String
    ): ErrorMessage {
        val warningsFromResponse = vndError.warnings
        return warningsFromResponse?.let { warnings ->
            return if (warnings.isNotEmpty()) {
                ErrorMessage.WarningMessage(warnings.first())
            } else {
                ErrorMessage.Message(vndError.message ?: fallbackMessage)
            }
        } ?: ErrorMessage.Message(vndError.message ?: fallbackMessage)
    }

    sealed interface ErrorMessage {
        class WarningMessage(val warning: Warning) : ErrorMessage {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is WarningMessage) return false
                return warning == other.warning
            }

            override fun hashCode(): Int = warning.hashCode()

            override fun toString(): String = "WarningMessage(warning=$warning)"
        }

        class Message(val message: String) : ErrorMessage {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Message) return false
                return message == other.message
            }

            override fun hashCode(): Int = message.hashCode()

            override fun toString(): String = "Message(message=$message)"
        }
    }

    /**
     * If the exception is an HttpException, this will parse the response returned from the server into the warning,
     * Otherwise it returns null
     */
    @Deprecated("Use messageFromException")
    fun getWarningFromException(throwable: Throwable): Warning? {
        // This yields a warning only for a JSON HTTP body with a non-empty warnings list. Every
        // other result maps to null.
        return messageFromException(throwable).let { errorMessage ->
            (errorMessage as? ErrorMessage.WarningMessage)?.warning
        }
    }

    /**
     * Returns a string message to show to the user, attempting to extract a generic message if one is provided
     */
    @JvmOverloads
    fun getGenericMessageFromException(throwable: Throwable, context: Context? = null): String {
        // The body is parsed without the content-type check. A null message in the parsed response
        // gives an empty string, while a parse failure falls back to the exception's message.
        val message = if (throwable is HttpException) {
            throwable.response()?.let { response ->
                response.errorBody()?.let { errorBody ->
                    try {
                        val errorResponse =
                            gson.fromJson(errorBody.string(), VndErrorResponse::class.java)
                        return@let errorResponse.message
                    } catch (exception: Exception) {
                        throwable.message
                    }
                }
            }
        } else if (throwable is UnknownHostException && context != null) {
            // Only unknown hosts get the localized network text, and only when a context is given.
            // Everything else uses the raw exception message.
            context.getString(R.string.generic_network_error)
        } else {
            throwable.message
        }
        // Null from any branch, including a missing response or body, becomes an empty string.
        return message ?: ""
    }
}
