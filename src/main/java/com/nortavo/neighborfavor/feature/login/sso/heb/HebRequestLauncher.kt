/*
 * Creates a remembered launcher that starts any intent for a result. On RESULT_OK it reads the
 * returned data URI and picks a callback by the URI host. The chosen callback gets the URI
 * converted by toForm.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.SSODestinations
import com.nortavo.neighborfavor.feature.login.toForm

@Composable
fun rememberLauncherForSsoAuthResult(
    onCreateAccountForSso: (AuthForm) -> Unit,
    onVerify: (AuthForm) -> Unit,
    onAuthenticated: (AuthForm) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val contract = ActivityResultContracts.StartActivityForResult()

    return rememberLauncherForActivityResult(contract) { result ->
        if (result.resultCode == Activity.RESULT_OK) run {
            val data = result.data ?: return@run
            val uri = data.data ?: return@run

            // A host matching none of the three destination values is ignored. For example, a host
            // equal to SSODestinations.VERIFY.value calls only onVerify.
            when (uri.host) {
                SSODestinations.CREATE_ACCOUNT.value -> onCreateAccountForSso(uri.toForm())
                SSODestinations.VERIFY.value -> onVerify(uri.toForm())
                SSODestinations.AUTHENTICATED.value -> onAuthenticated(uri.toForm())
            }
        }
    }
}
