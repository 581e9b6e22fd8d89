/*
 * Keeps an analytics session id in SharedPreferences that lasts as long as calls come within two
 * hours of each other, and hands the caller an AnalyticsSession carrying it.
 * refreshAnalyticsSession loads the user session and installation id. reconcileSession then either
 * starts a new session, with a fresh id, cleared sequences, the sign-up flag reset and the credit
 * toast flag set, or reuses the stored id and moves its timestamp forward. It also keeps the
 * onboarding sequence key present only while customerId is "NULL".
 */
package com.nortavo.neighborfavor.bl.analytics

import android.content.SharedPreferences
import androidx.core.content.edit
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.analytics.AnalyticsSession
import com.nortavo.neighborfavor.analytics.InstallationIdProvider
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.utils.TAG
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Interactor for sending analytic events.
 */
class SendAnalyticEventInteractor(
    private val sessionRepository: SessionRepository,
    private val installationIdProvider: InstallationIdProvider,
    private val sharedPreferences: SharedPreferences,
    private val uuidGenerator: UuidGenerator
) {

    suspend fun refreshAnalyticsSession(
        screenId: String?,
        onSuccess: (AnalyticsSession) -> Unit
    ) {
        try {
            // Only the first emission is used.
            val sessionInfo = sessionRepository.getSession().asFlow().first()
            val installationId = installationIdProvider.getInstallationId()
            onSuccess.invoke(reconcileSession(AnalyticsSession(sessionInfo, installationId), screenId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // On any other failure, onSuccess is not called.
            Madera.e(TAG, "Error sending analytics event", e)
        }
    }

    /**
     * Removes every stored AnalyticSequence key, so all sequences restart with a new session.
     */
    private fun evictSequences() {
        AnalyticSequence.entries.forEach {
            if (sharedPreferences.contains(it.sequenceId)) {
                FavorLog.d("Clearing sequence: ${it.sequenceId}")
                sharedPreferences.edit {
                    remove(it.sequenceId)
                }
            }
        }
    }

    private fun generateNewSession(): String {
        val uuid = uuidGenerator.generateUuid()
        Madera.d(TAG, "Previous session expired. Generating new session uuid")
        // Runs before the new id and timestamp are written, and removes the sequence keys through
        // separate edits.
        evictSequences()
        sharedPreferences.edit()
            .putString(ID, uuid)
            .putInt(TIME, currentEpochTime())
            .putBoolean(KEY_DID_SIGN_UP_THIS_SESSION, false)
            .apply()
        return uuid
    }

    private fun reconcileSession(
        session: AnalyticsSession,
        currentScreenId: String?
    ): AnalyticsSession {
        // Sessions idle for more than 7200 seconds expire. With now = 10000, expirationTime is
        // 2800, so a stored time of 2700 starts a new session while 2800 keeps the old one. A
        // missing TIME reads as 0 and always expires.
        val expirationTime: Int = currentEpochTime() - (2 * 60 * 60) // 2hrs in seconds
        val sessionId = if (sharedPreferences.getInt(TIME, 0) < expirationTime) {
            generateNewSession().also { setShouldShowCreditToast() }
        } else {
            (sharedPreferences
                .getString(ID, null) ?: uuidGenerator.generateUuid().also {
                sharedPreferences
                    .edit()
                    .putString(ID, it)
                    .apply()
            }).also {
                // Every reuse refreshes the timestamp, so the two-hour window counts from the
                // latest call.
                sharedPreferences.edit()
                    .putInt(TIME, currentEpochTime())
                    .apply()
            }
        }

        val onBoardingSequence = AnalyticSequence.ONBOARDING_SEQUENCE
        // A new session has already evicted the onboarding key, so for a customerId of "NULL" the
        // second branch writes a fresh one in the same call.
        when {
            session.customerId != "NULL" &&
                    sharedPreferences.contains(onBoardingSequence.sequenceId) ->
                sharedPreferences.edit { remove(onBoardingSequence.sequenceId) }

            session.customerId == "NULL" &&
                    !sharedPreferences.contains(onBoardingSequence.sequenceId) ->
                sharedPreferences.edit {
                    putString(
                        onBoardingSequence.sequenceId,
                        uuidGenerator.generateUuid()
                    )
                }

            else -> {
                // sequence in a normal state
            }
        }

        // apply() updates the in-memory preferences at once, so this reads the time written above,
        // and the current time serves only as a default.
        return session.copy(
            epochTime = sharedPreferences.getInt(TIME, currentEpochTime()),
            sessionId = sessionId,
            screenId = currentScreenId
        )
    }

    /**
     * Called only when a new session is generated.
     */
    private fun setShouldShowCreditToast() {
        sharedPreferences.edit {
            putBoolean(KEY_SHOULD_SHOW_CREDIT_TOAST, true)
        }
    }

    private fun currentEpochTime(): Int {
        // Seconds since the epoch, truncated to Int.
        return (System.currentTimeMillis() / 1000).toInt()
    }

    companion object {
        private const val ID = "analytics_session_id"
        private const val TIME = "analytics_session_time"
        const val KEY_SHOULD_SHOW_CREDIT_TOAST = "key_should_show_credit_toast"
        const val KEY_DID_SIGN_UP_THIS_SESSION = "didSignUpThisSession"
    }
}
