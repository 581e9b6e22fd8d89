/*
 * Builds the AppAuth intent that opens an OpenID Connect authorization-code login against the
 * selected server's HEB partner endpoint. The endpoint's scheme, host, port and the client id all
 * come from ServerSelection, and the device's Aldabex mobile id travels as an extra parameter. The
 * caller launches the returned intent and handles the authorization response itself.
 */
package com.nortavo.neighborfavor.feature.loyalty.usecase.benefit

import android.content.Intent
import android.net.Uri
import com.nortavo.neighborfavor.data.network.api.ServerSelection
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class HebOktaVerifyUseCaseImpl(private val serverSelection: ServerSelection, private val aldabex: Aldabex, private val authorizationService: AuthorizationService) :
    HebOktaVerifyUseCase {
    override fun launchHebOktaVerify(): Intent {
        val uri = Uri.Builder()
            .scheme(serverSelection.scheme)
            .encodedAuthority(serverSelection.port?.let { "${serverSelection.host}:$it" } ?: serverSelection.host)
            .appendPath("partnerperks")
            .appendPath("oath")
            .appendPath("login")
            .appendPath("heb")
            .build()
        // Only the authorization endpoint is configured; the token endpoint is left as Uri.EMPTY.
        val serviceConfig = AuthorizationServiceConfiguration(uri, Uri.EMPTY)
        // Sent with the request; "f" carries the Aldabex mobile id.
        val additionalParams = mapOf(
            "v" to "v5",
            "s" to "app.pribera.auth",
            "f" to aldabex.getAldabexMobileUid()
        )

        // Requests an authorization code under the server's client id, with the redirect URI
        // "app.pribera.auth".
        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            serverSelection.switchboardClientId,
            ResponseTypeValues.CODE,
            Uri.parse("app.pribera.auth")
        )
            .setScope("openid")
            .setAdditionalParameters(additionalParams)
            .build()

        return authorizationService.getAuthorizationRequestIntent(authRequest)
    }

    companion object
}
