/*
 * Builds the AppAuth authorization intent for one SSO client. The endpoint comes from the current
 * server selection plus the client name. The request asks for an authorization code with the
 * openid scope and a fixed set of extra parameters. The caller supplies the AuthorizationService
 * and starts the returned intent.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import android.content.Intent
import android.net.Uri
import com.nortavo.neighborfavor.data.network.api.ServerSelection
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

class SsoUseCase(
    private val aldabex: Aldabex,
    private val serverSelection: ServerSelection,
) {

    /**
     * The method only uses authorizationService to build the intent; disposing it stays with
     * whoever created it.
     */
    fun launchSignOnRequest(authorizationService: AuthorizationService, client: SSOClients): Intent {
        // Only the authorization endpoint is set here; the token endpoint is left as Uri.EMPTY.
        val serviceConfiguration = AuthorizationServiceConfiguration(
            computeAuthorizationEndpointUri(client),
            Uri.EMPTY
        )

        // These go into the authorization request as extra query parameters. "f" carries the
        // Aldabex mobile UID.
        val additionalParams = mapOf(
            "v" to "v5",
            "s" to "app.pribera.auth",
            "f" to aldabex.getAldabexMobileUid()
        )
        // The client id comes from serverSelection.switchboardClientId, and the redirect URI is
        // the same "app.pribera.auth" value sent as the "s" parameter.
        val request =
            AuthorizationRequest.Builder(
                serviceConfiguration,
                serverSelection.switchboardClientId,
                ResponseTypeValues.CODE,
                Uri.parse("app.pribera.auth")
            )
                .setScope("openid")
                .setAdditionalParameters(additionalParams)
                .build()

        return authorizationService.getAuthorizationRequestIntent(request)
    }

    private fun computeAuthorizationEndpointUri(client: SSOClients): Uri =
        Uri.Builder()
            .scheme(serverSelection.scheme)
            .encodedAuthority(serverSelection.port?.let { "${serverSelection.host}:$it" } ?: serverSelection.host)
            .appendPath("auth").appendPath("oauth")
            .appendPath("login")
            .appendPath(client.name.lowercase())
            .build()
}
