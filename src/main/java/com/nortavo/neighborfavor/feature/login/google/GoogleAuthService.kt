/*
 * Signs a user in with a Google ID token, and links a Google account to an existing login, through
 * GoogleAuthApi. loginWithGoogle builds two JSON strings from the credential and the device id,
 * sends them with the raw ID token, and returns the API's user model. linkGoogleAccount returns
 * nothing, and any failure other than cancellation reaches the caller as LinkSsoException.
 */
package com.nortavo.neighborfavor.feature.login.google

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.nortavo.neighborfavor.bl.session.interactors.LinkSsoException
import com.nortavo.neighborfavor.io.net.favor.GoogleAuthApi
import com.nortavo.neighborfavor.io.net.favor.models.GoogleUserJson
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import retrofit2.HttpException

class GoogleAuthService(
    private val googleAuthApi: GoogleAuthApi,
    private val aldabex: Aldabex,
) {

    suspend fun loginWithGoogle(tokenCredential: GoogleIdTokenCredential): GoogleUserJson {
        // Signature is the plain JSON of the user's e-mail and name
        val signature = Json.encodeToString(
            JsonObject.serializer(),
            buildJsonObject {
                put("email", tokenCredential.id.toJsonElement())
                putJsonObject("name") {
                    // Missing name parts are sent as empty strings rather than being left out, so
                    // the name object always has both keys.
                    put("lastName", tokenCredential.familyName ?: "")
                    put("firstName", tokenCredential.givenName ?: "")
                }
            }
        )

        // User agent is Base64 of the JSON with version, source and Aldabex id
        val userAgentJson = Json.encodeToString(
            JsonObject.serializer(),
            buildJsonObject {
                put("v", "v5".toJsonElement())
                put("s", "none".toJsonElement())
                put("f", aldabex.getAldabexMobileUid().toJsonElement())
            }
        )
        // The JSON is encoded as UTF-8 bytes first, because Base64 works on bytes, not on text.
        val userAgent = Base64.getEncoder().encodeToString(userAgentJson.toByteArray(Charsets.UTF_8))

        // The Base64 user agent goes in the state field, the e-mail and name JSON in the user
        // field, and the ID token in the code field.
        return googleAuthApi
            .loginWithGoogle(
                state = userAgent,
                user = signature,
                code = tokenCredential.idToken
            )
    }

    @Throws(LinkSsoException::class)
    suspend fun linkGoogleAccount(ssoToken: String, externalId: String, favorToken: String) {
        val defaultMessage = "Unable to link your account. Please try again."
        try {
            val response = googleAuthApi.linkGoogleAccount(
                externalId = externalId,
                linkingToken = ssoToken,
                authToken = favorToken,
            )

            if (!response.isSuccessful) {
                // A non-success response is raised here so that it falls into the general catch
                // below and is wrapped like any other failure.
                throw HttpException(response)
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown unchanged, so a cancelled coroutine is not reported as a
            // link failure.
            throw ce
        } catch (exception: Exception) {
            // The caller gets the fixed user-facing message, and the original error is kept as the
            // cause.
            throw LinkSsoException(defaultMessage, exception)
        }
    }
}
