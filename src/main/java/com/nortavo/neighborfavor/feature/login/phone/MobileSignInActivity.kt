/*
 * Shows the phone sign-in Compose screen and runs Google sign-in through Credential Manager.
 * onCreate sets the title, creates the credential manager and renders MobileSignInScreen, whose
 * Google action starts googleAuthenticationBottomSheet. That first request offers only
 * already-authorized accounts. A GetCredentialException outside the listed subtypes falls back
 * once to the sign-in-with-Google dialog request, which never falls back again. A Google ID token
 * goes to the view model, which may open account creation; cancellation goes to cancelGoogleSSO
 * and other failures to showError.
 */
package com.nortavo.neighborfavor.feature.login.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity
import com.nortavo.neighborfavor.feature.login.base.TopAppBarBackNavigationIcon
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.utils.TAG

class MobileSignInActivity : BaseActivityV2() {

    private val viewModel: MobileSignInViewModel by viewModels()

    private lateinit var credentialManager: CredentialManager

    override val analyticsView: AnalyticsView = object : AnalyticsView {
        // Screen id reported for this activity through AnalyticsView.
        override val screenId = AnalyticsScreenId.PHONE_ENTRY.screenId
    }

    companion object {
        fun create(context: Context) =
            Intent(context, MobileSignInActivity::class.java)

        fun createDeferredIntent() = DeferredIntent.Builder(
            MobileSignInActivity::class.java
        ).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.login_or_signup)
        // Assigned before setContent, so the lateinit field is set before any Google sign-in
        // action can reach launchCredentialManager.
        credentialManager = CredentialManager.create(this)

        setContent {
            TuxedoTheme {
                MobileSignInScreen(
                    topAppBarTitle = title.toString(),
                    viewModel = viewModel,
                    signInWithGoogle = { googleAuthenticationBottomSheet() },
                    navigationIcon = {
                        TopAppBarBackNavigationIcon(
                            onClick = { this.onBackPressedDispatcher.onBackPressed() }
                        )
                    }
                )
            }
        }
    }

    private fun googleAuthenticationBottomSheet() {
        // Filtering by authorized accounts limits this first attempt to accounts already approved
        // for the app. When none match, getCredential throws an exception that is not one of the
        // listed subtypes, so it reaches the else branch and the dialog fallback.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId(getString(R.string.default_web_client_id))
            .build()
        val credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        // fallbackDialog is true here, so an unmatched credential error retries with
        // googleAuthenticationDialog.
        launchCredentialManager(credentialRequest, fallbackDialog = true)
    }

    private fun googleAuthenticationDialog() {
        val signInWithGoogleOption: GetSignInWithGoogleOption =
            GetSignInWithGoogleOption.Builder(
                serverClientId = getString(R.string.default_web_client_id))
                .build()

        // Create Credential Request
        val credentialRequest: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()
        // fallbackDialog is false, so the same kind of error now ends in showError and the
        // fallback cannot loop.
        launchCredentialManager(credentialRequest, fallbackDialog = false)
    }

    private fun launchCredentialManager(
        credentialRequest: GetCredentialRequest,
        fallbackDialog: Boolean
    ) {
        with(CoroutineScopeX) {
            // Launched in lifecycleScope so the suspended getCredential call is cancelled together
            // with the activity's lifecycle.
            lifecycleScope.launch {
                try {
                    val credentialResponse =
                        credentialManager.getCredential(context = this@MobileSignInActivity, request = credentialRequest)
                    // Only a CustomCredential of the Google ID token type is acted on. Any other
                    // credential ends the coroutine without a view model call.
                    when (val credential = credentialResponse.credential) {
                        is CustomCredential -> {
                            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                // If parsing the credential data throws, the generic Exception
                                // handler below catches it and shows the error.
                                val googleIdTokenCredential =
                                    GoogleIdTokenCredential.createFrom(credential.data)
                                viewModel.loginWithGoogleSso(
                                    tokenCredential = googleIdTokenCredential,
                                    openCreateAccount = {
                                        startActivity(
                                            CreateAccountActivity.create(
                                                this@MobileSignInActivity
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                } catch (e: GetCredentialException) {
                    Madera.e(TAG, "Request exception failed", e)
                    // The listed subtypes are matched before else, so only unmatched
                    // GetCredentialException types can trigger the fallback request.
                    when (e) {
                        is GetCredentialUnsupportedException,
                        is GetCredentialProviderConfigurationException,
                        is GetCredentialUnknownException,
                        is GetCredentialInterruptedException ->
                            viewModel.showError(e)

                        is GetCredentialCancellationException -> {
                            // A user cancellation resets the Google SSO state through the view
                            // model instead of showing an error.
                            viewModel.cancelGoogleSSO()
                        }

                        else -> {
                            onCredentialError(
                                tryBackup = fallbackDialog,
                                credentialException = e
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Handles failures that are not GetCredentialException, such as token parsing
                    // or errors from loginWithGoogleSso, with a plain error display.
                    Madera.e(TAG, "Request exception failed", e)
                    viewModel.showError(e)
                }
            }
        }
    }

    private fun onCredentialError(
        tryBackup: Boolean,
        credentialException: GetCredentialException
    ) {
        // tryBackup is true only for the authorized-accounts request, so at most one dialog
        // attempt follows each sign-in action.
        if (tryBackup) {
            googleAuthenticationDialog()
            return
        }
        viewModel.showError(credentialException)
    }
}
