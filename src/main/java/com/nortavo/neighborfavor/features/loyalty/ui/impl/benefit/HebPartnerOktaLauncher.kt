/*
 * Wraps a start-activity-for-result launcher so the Okta verification result becomes either a link
 * token callback or an error string callback.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

@Composable
fun rememberLauncherForHebPartnerOktaResult(
    onAuthenticated: (linkToken: String) -> Unit,
    onError: (error: String) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when (it.resultCode) {
            Activity.RESULT_OK -> {
                val data: Uri? = it.data?.data
                // A successful result whose URI is missing or has another host calls neither
                // callback, so the caller hears nothing.
                if (data?.host == "authenticated") {
                    val linkToken = data.getQueryParameter("link_token")
                    // Host "authenticated" without a link_token query parameter is reported as an
                    // error.
                    if (linkToken != null) {
                        onAuthenticated(linkToken)
                    } else {
                        onError("Missing information to link accounts")
                    }
                }
            }

            else -> {
                // Any other result code, such as RESULT_CANCELED (0), is passed on as its number
                // in text, for example "0".
                onError(it.resultCode.toString())
            }
        }
    }
