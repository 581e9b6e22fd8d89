/*
 * Composables that prompt for biometrics, either to decrypt stored user credentials once the
 * screen resumes or to encrypt a newly entered email and password, and report the outcome through
 * callbacks. SetupBiometrics wires both paths. Decryption runs after a short animation delay.
 * Encryption runs only when credentials are passed, and sign-in completes whether saving succeeds
 * or fails. An encryption error for biometrics not being enabled opens a settings dialog, and
 * returning from settings through the remembered launcher retries encryption. Dismissed prompts
 * arrive as null errors: decryption drops them, and encryption turns them into
 * DialogDismissedException.
 */
package com.nortavo.neighborfavor.feature.login.base.biometrics

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.integerResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.extensions.getActivity
import com.nortavo.neighborfavor.feature.biometrics.BiometricPromptUtils
import com.nortavo.neighborfavor.feature.biometrics.BiometricUserCredential
import com.nortavo.neighborfavor.feature.biometrics.BiometricsNotEnabledException
import com.nortavo.neighborfavor.feature.login.base.onSignInSuccess
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.coroutines.delay

@Composable
fun SetupBiometricForDecryption(
    delay: Long = 0,
    onShown: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onSuccess: (BiometricUserCredential) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current.getActivity()
    // Returns before any observer or effect is registered when the host is not a BaseActivityV2,
    // so nothing is ever prompted.
    val activity = context as? BaseActivityV2 ?: return

    // Holds the latest lifecycle event. Starting at ON_ANY means no prompt appears until the
    // observer reports ON_RESUME.
    var lifecycle by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            lifecycle = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Keyed on the event, so the effect restarts on each change: a pause cancels a pending delay,
    // and every return to ON_RESUME prompts again.
    LaunchedEffect(lifecycle) {
        if (lifecycle == Lifecycle.Event.ON_RESUME) {
            delay(delay)
            showBiometricForDecryption(activity, onSuccess, onShown, onError)
        }
    }
}

@Composable
fun SetupBiometrics(
    credentials: BiometricsStoreCredentials?,
    onBiometricsDecryptionSuccess: (BiometricUserCredential) -> Unit,
    clearAuthForm: () -> Unit,
    onRequestAction: (BiometricsRequestAction) -> Unit = {},
    onError: (Throwable) -> Unit
) {
    val context = LocalContext.current.getActivity()
    val activity = context as? BaseActivityV2 ?: return
    // The platform short animation time, in milliseconds, is used as the wait before the
    // decryption prompt.
    val animDuration = integerResource(android.R.integer.config_shortAnimTime).toLong()
    SetupBiometricForDecryption(
        delay = animDuration,
        onShown = { onRequestAction(BiometricsRequestAction.RETRIEVING) },
        onError = onError,
        onSuccess = onBiometricsDecryptionSuccess
    )
    // Encryption runs only when the caller supplies credentials. Both outcomes end in
    // onSignInSuccess, so a failure to save never blocks sign-in.
    credentials?.apply {
        EncryptCredentials(
            email = email,
            password = password,
            onShown = { onRequestAction(BiometricsRequestAction.SAVING) },
            onError = {
                onError(it)
                activity.onSignInSuccess(
                    isMfaRequired = isMfaRequired,
                    clearAuthForm = clearAuthForm
                )
            },
            onSuccess = {
                activity.onSignInSuccess(
                    isMfaRequired = isMfaRequired,
                    clearAuthForm = clearAuthForm
                )
            }
        )
    }
}

@Composable
fun EncryptCredentials(
    email: String,
    password: String,
    effectKey: String? = null,
    onShown: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
    onSuccess: () -> Unit
) {
    (LocalContext.current.getActivity() as? AppCompatActivity)?.also { activity ->
        val settingsLauncher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Runs when the settings activity returns, whatever its result code. It retries
                // without a launcher, so a second not-enabled error goes to onError instead of
                // reopening settings.
                onShown()
                showBiometricsForEncryption(activity, email, password, onSuccess, onError)
            }
        LaunchedEffect(effectKey ?: "$email$password") {
            onShown()
            showBiometricsForEncryption(
                activity = activity,
                email = email,
                password = password,
                onSuccess = onSuccess,
                onError = onError,
                settingsLauncher = settingsLauncher
            )
        }
    }
}

private fun showBiometricForDecryption(
    activity: BaseActivityV2,
    onSuccess: (BiometricUserCredential) -> Unit,
    onShown: () -> Unit,
    onError: (Throwable) -> Unit
) {
    // Without stored credentials, onShown is never called and no prompt appears; only a log line
    // is written.
    if (BiometricPromptUtils.hasStoredCredentials(activity)) {
        onShown()
        BiometricPromptUtils.showBiometricPromptForDecryption(
            activity,
            onSuccess
        ) { error ->
            // A null error is a dismissed prompt, which is no failure.
            error?.let(onError)
        }
    } else {
        FavorLog.i(activity.getString(R.string.biometrics_credentials_error))
    }
}

private fun showBiometricsForEncryption(
    activity: AppCompatActivity,
    email: String,
    password: String,
    onSuccess: () -> Unit,
    onError: (Throwable) -> Unit,
    settingsLauncher: ActivityResultLauncher<Intent>? = null
) = BiometricPromptUtils.showBiometricPromptForEncryption(
    activity,
    email,
    password,
    onSuccess
) {
    // Only the first attempt from the LaunchedEffect carries a launcher, so only that attempt can
    // offer settings.
    if (it is BiometricsNotEnabledException && settingsLauncher != null) {
        launchSettings(activity, settingsLauncher) {
            // The settings dialog was dismissed, so biometrics stay disabled.
            onError(DialogDismissedException())
        }
    } else {
        // A null error is a dismissed prompt.
        onError(it ?: DialogDismissedException())
    }
}

private fun launchSettings(
    activity: Activity,
    settingsLauncher: ActivityResultLauncher<Intent>,
    onDismissListener: () -> Unit
) = BiometricPromptUtils.showBiometricsNotEnabledError(activity, onDismissListener) { settingsIntent ->
    if (activity is BaseActivityV2) {
        // BaseActivityV2 hosts launch through their own helper with a slide-right transition; any
        // other activity launches the intent directly.
        activity.launchForResults(
            settingsLauncher,
            settingsIntent,
            ActivityTransitionData.slideRight
        )
    } else {
        settingsLauncher.launch(settingsIntent)
    }
}
