package com.aldabex.mobile.fortersdk

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import com.aldabex.mobile.common.KeyValueDatabase
import java.io.Closeable
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** A TextToSpeech instance that is shut down on close. */
class TtsHandle(private val textToSpeech: TextToSpeech?) : Closeable {
    fun value(): TextToSpeech? = textToSpeech

    override fun close() {
        runCatching { textToSpeech?.shutdown() }
    }

    companion object {
        /** The instance being initialised by TextToSpeechInitializer. */
        @Volatile
        var tts: TextToSpeech? = null

        /** A ready TextToSpeech on the given engine package. */
        suspend fun acquire(context: Context, engine: String): TtsHandle =
            TextToSpeechInitializer().initTextToSpeech(context, engine)
    }
}

/** Resumes the waiting initializer once the engine reports its status. */
internal class TtsInitListener(private val continuation: CancellableContinuation<Unit?>) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (continuation.isActive) continuation.resume(Unit)
    }
}

/** Holds a TextToSpeech for playback; ShutdownTtsAction ends it. */
class TtsPlayer(var textToSpeech: TextToSpeech? = null)

/** Store and cached value of the TTS challenge session id. */
object TtsChallengeStore {
    @JvmField
    @Volatile
    var sessionId: String? = null

    @JvmStatic
    fun database(context: Context): KeyValueDatabase = KeyValueDatabase(context, "ftr_tts_challenge.db")
}

/**
 * The authenticator of the "ftr-account-service" account type. The SDK only adds accounts itself
 * (AccountManager.addAccountExplicitly); every user-facing operation is declined.
 */
class FTRAccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {
    private fun unsupported(): Bundle = Bundle().apply {
        putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        putString(AccountManager.KEY_ERROR_MESSAGE, "Unsupported")
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle = unsupported()

    override fun addAccount(
        response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
        requiredFeatures: Array<out String>?, options: Bundle?
    ): Bundle = unsupported()

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle = unsupported()

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
    ): Bundle = unsupported()

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?
    ): Bundle = unsupported()

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        Bundle().apply { putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false) }
}

/** Builds the authenticator for its service, on first bind. */
class FTRAccountAuthenticatorFactory(private val service: Service) : () -> FTRAccountAuthenticator {
    override fun invoke(): FTRAccountAuthenticator = FTRAccountAuthenticator(service)
}
