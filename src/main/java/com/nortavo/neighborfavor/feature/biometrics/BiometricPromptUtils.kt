/*
 * Stores an email and password encrypted under a biometric-gated key and reads them back after a
 * strong-biometric prompt. In the store path, showBiometricPromptForEncryption gets an encryption
 * cipher and passes it to the prompt in a CryptoObject. On success, encryptAndStoreUserCredentials
 * serialises the credential with Gson, encrypts it with the authenticated cipher and persists the
 * CipherTextWrapper. In the read path, showBiometricPromptForDecryption reads that wrapper and
 * builds a decryption cipher from its IV, then decryptServerTokenFromStorage decrypts and parses
 * the JSON. Both paths share the prefs file "biometric_prefs", the entry "biometrics_user" and the
 * key alias "biometric_encryption_key", and these must stay identical everywhere. The stored
 * wrapper is cleared whenever the decryption side finds it unusable.
 */
package com.nortavo.neighborfavor.feature.biometrics

import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.gson.Gson
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.views.FavorDialog
import javax.crypto.IllegalBlockSizeException
import retrofit2.HttpException

object BiometricPromptUtils {

    /**
     * One Gson instance is used for both directions, so the JSON written at encryption is the
     * format parsed at decryption.
     */
    private val gson: Gson = Gson()

    /**
     * Callers treat a null result as no saved credentials.
     */
    private fun getCipherTextWrapper(context: Context): CipherTextWrapper? {
        return CryptoHelper.cryptographyManager.getCipherTextWrapperFromSharedPrefs(
            context,
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "biometrics_user"
        )
    }

    fun clearCipherTextWrapper(context: Context) {
        CryptoHelper.cryptographyManager.clearCipherTextWrapperFromSharedPrefs(
            context,
            "biometric_prefs",
            Context.MODE_PRIVATE,
            "biometrics_user"
        )
    }

    /**
     * Because isBiometricsHardwareAvailable accepts the none-enrolled state, this is true for a
     * stored wrapper even when no biometric is currently enrolled.
     */
    fun hasStoredCredentials(context: Context): Boolean {
        return (getCipherTextWrapper(context) != null && isBiometricsHardwareAvailable(context))
    }

    // Check if credentials have expired
    fun areCredentialsValid(context: Context): Boolean {
        // Valid means a decryption cipher can be built from the stored IV; it is false when
        // nothing is stored or when the manager returns a null cipher.
        return getCipherTextWrapper(context)?.run {
            CryptoHelper.cryptographyManager.getInitializedCipherForDecryption(
                "biometric_encryption_key",
                initializationVector
            )
        } != null
    }

    /**
     * canAuthenticate returning BIOMETRIC_SUCCESS or BIOMETRIC_ERROR_NONE_ENROLLED counts as
     * available; any other code, such as no hardware, gives false.
     */
    fun isBiometricsHardwareAvailable(context: Context) : Boolean {
        return arrayOf(
            BiometricManager.BIOMETRIC_SUCCESS,
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        )
            .contains(
                BiometricManager.from(context).canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG
                )
            )
    }

    // Create and configure biometric prompt
    private fun createBiometricPrompt(
        activity: FragmentActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Any?,
        processError: (Throwable?) -> Any?
    ): BiometricPrompt {
        // The main-thread executor makes the callbacks below run on the UI thread, so
        // processSuccess and processError may touch views.
        val executor = ContextCompat.getMainExecutor(activity)

        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                FavorLog.d("BiometricPromptUtils", "errCode is $errCode and errString is: $errString")
                when (errCode) {
                    // User cancel and the negative button both report null rather than a
                    // Throwable, letting callers tell a deliberate dismissal from a failure.
                    BiometricPrompt.ERROR_USER_CANCELED -> {
                        FavorLog.d("User dismissed biometrics prompt")
                        processError(null)
                    }
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        FavorLog.d("User dismissed biometrics prompt")
                        processError(null)
                    }
                    BiometricPrompt.ERROR_LOCKOUT -> {
                        processError(Throwable(activity.getString(R.string.biometrics_decryption_error)))
                    }
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        // The error is reported first, then the stored wrapper is cleared, so
                        // hasStoredCredentials is false afterwards.
                        processError(Throwable(activity.getString(R.string.biometrics_decryption_error)))
                        clearCipherTextWrapper(activity)
                    }
                    else -> processError(Throwable(activity.getString(R.string.biometrics_decryption_error)))
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                FavorLog.d("BiometricPromptUtils", "Authentication was successful")
                // The result carries the CryptoObject given to authenticate, whose cipher the
                // success handlers use.
                processSuccess(result)
            }
        }

        return BiometricPrompt(activity, executor, callback)
    }

    private fun createPromptInfo(
        context: Context,
        title: String? = null,
        subtitle: String? = null,
        dismissButtonText: String? = null
    ): BiometricPrompt.PromptInfo {
        // Any argument left null falls back to a string resource.
        val promptTitle = title ?: context.getString(R.string.biometrics_login)
        val promptSubtitle =
            subtitle ?: context.getString(R.string.biometrics_encryption_description)
        val dismiss = dismissButtonText ?: context.getString(R.string.dismiss)

        // Only strong biometrics are allowed and device credential is not, which is why
        // androidx.biometric requires the negative button text set here. Confirmation is off, so a
        // passive biometric succeeds without an extra tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptTitle)
            .setSubtitle(promptSubtitle)
            .setNegativeButtonText(dismiss)
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
            .build()
    }

    /**
     * Shows biometric prompt to encrypt and then store user credentials
     */
    fun showBiometricPromptForEncryption(
        fragmentActivity: FragmentActivity,
        email: String,
        password: String,
        onSuccess: () -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // Three outcomes: success prompts, none-enrolled reports an error, and anything else is
        // only logged.
        val canAuthenticate = BiometricManager.from(fragmentActivity).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            // The cipher is only handed to the prompt inside a CryptoObject; the success callback
            // encrypts with the cipher returned in the authentication result.
            val cipher =
                CryptoHelper.cryptographyManager.getInitializedCipherForEncryption("biometric_encryption_key")

            val promptInfo = createPromptInfo(fragmentActivity)
            val biometricPrompt =
                createBiometricPrompt(fragmentActivity, { authResult ->
                    try {
                        encryptAndStoreUserCredentials(
                            fragmentActivity,
                            email,
                            password,
                            authResult,
                            onSuccess
                        )
                    } catch (e: IllegalBlockSizeException) {
                        // Only IllegalBlockSizeException is converted, into EncryptionException;
                        // other exceptions from encryption or storage propagate out of the
                        // callback.
                        e.printStackTrace()
                        onError(EncryptionException())
                    }
                }, onError)

            val cryptoObject = BiometricPrompt.CryptoObject(cipher)
            biometricPrompt.authenticate(promptInfo, cryptoObject)
        } else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            // Callers can answer this exception with showBiometricsNotEnabledError.
            onError(BiometricsNotEnabledException())
        } else {
            // In this branch neither onSuccess nor onError is called.
            FavorLog.e(Throwable("Biometrics hardware not available"))
        }
    }

    fun showBiometricsNotEnabledError(
        context: Context,
        onDismissListener: () -> Unit,
        goToSettingsClicked: (Intent) -> Unit
    ) {
        // The dialog does not launch settings itself; it hands an ACTION_SETTINGS intent to the
        // caller to start.
        FavorDialog.Builder(
            context,
            context.getString(R.string.biometrics_not_enabled),
            context.getString(R.string.biometrics_not_enabled_subtitle)
        )
            .setAction(
                FavorDialog.DialogAction(
                    context.getString(R.string.go_to_settings),
                    { goToSettingsClicked(Intent(android.provider.Settings.ACTION_SETTINGS)) })
            )
            .setOnDismissListener { onDismissListener() }
            .setIsCancelable(true)
            .build()
            .show()
    }

    /**
     * Encrypts and stores user credentials
     */
     private fun encryptAndStoreUserCredentials(
        context: Context,
        email: String,
        password: String,
        authResult: BiometricPrompt.AuthenticationResult,
        onSuccess: () -> Unit
    ) {
        val biometricUserCredential = BiometricUserCredential(email, password)
        // If the result has no CryptoObject or cipher, this block is skipped and nothing is
        // stored, yet onSuccess below still runs.
        authResult.cryptoObject?.cipher?.apply {
            // The credential is stored as one JSON string, so email and password are encrypted
            // together.
            val plaintext = gson.toJson(biometricUserCredential)
            val encryptedServerTokenWrapper =
                CryptoHelper.cryptographyManager.encryptData(
                    plaintext,
                    this
                )
            // Saved under the same file and entry that getCipherTextWrapper reads.
            CryptoHelper.cryptographyManager.persistCipherTextWrapperToSharedPrefs(
                encryptedServerTokenWrapper,
                context,
                "biometric_prefs",
                Context.MODE_PRIVATE,
                "biometrics_user"
            )
        }
        onSuccess()
    }

    /**
     * Decrypts and returns user's credentials if present
     */
    @JvmStatic
    fun showBiometricPromptForDecryption(
        context: FragmentActivity,
        onSuccess: (BiometricUserCredential) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // With no stored wrapper nothing happens: no prompt, and neither callback is called.
        getCipherTextWrapper(context)?.let { textWrapper ->
            val cipher = CryptoHelper.cryptographyManager.getInitializedCipherForDecryption("biometric_encryption_key", textWrapper.initializationVector)
            if (cipher != null) {
                val biometricPrompt =
                    createBiometricPrompt(context, { authResult ->
                        try {
                            // IllegalStateException here comes from decryptServerTokenFromStorage
                            // when the credentials no longer validate, and is passed to onError.
                            decryptServerTokenFromStorage(context, onSuccess, authResult)
                        } catch (e: IllegalBlockSizeException) {
                            e.printStackTrace()
                            onError(EncryptionException())
                        } catch (e: HttpException) {
                            Madera.e("BiometricPromptUtils", "Error while decrypting server token from storage", e.cause)
                            onError(e)
                        } catch (e: IllegalStateException) {
                            onError(e)
                        }
                    }, onError)
                val promptInfo = createPromptInfo(
                    context,
                    context.getString(R.string.biometrics_login),
                    context.getString(R.string.biometric_login_description)
                )
                val cryptoObject = BiometricPrompt.CryptoObject(cipher)
                biometricPrompt.authenticate(promptInfo, cryptoObject)
            } else {
                // An unusable key or IV ends this flow with an error and removes the stored
                // wrapper, so the user must store credentials again.
                onError(Throwable(context.getString(R.string.biometrics_decryption_error)))
                clearCipherTextWrapper(context)
            }
        }
    }

    /**
     * Decrypts and returns user's credentials from storage
     */
    private fun decryptServerTokenFromStorage(
        context: Context,
        onSuccess: (BiometricUserCredential) -> Unit,
        authResult: BiometricPrompt.AuthenticationResult
    ) {
        // Validity is checked again after authentication by building a fresh cipher, but
        // decryption below uses the authenticated cipher from the result.
        if (areCredentialsValid(context)) {
            getCipherTextWrapper(context)?.let { textWrapper ->
                val plaintext =
                    CryptoHelper.cryptographyManager.decryptData(
                        textWrapper.cipherText,
                        authResult.cryptoObject!!.cipher!!
                    )
                // Parses the same JSON shape that encryptAndStoreUserCredentials wrote.
                val biometricUserCredential = gson.fromJson(plaintext, BiometricUserCredential::class.java)
                onSuccess(biometricUserCredential)
            }
        } else {
            FavorLog.e(Throwable("Credentials have expired"))
            clearCipherTextWrapper(context)
            // The stored wrapper is already cleared; the exception reaches onError through the
            // catch in showBiometricPromptForDecryption.
            throw IllegalStateException(context.getString(R.string.biometrics_decryption_error))
        }
    }
}
