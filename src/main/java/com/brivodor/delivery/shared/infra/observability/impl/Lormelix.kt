/*
 * Starts the Capture logger and then connects it to the app's logging and to Crashlytics, in that
 * order. The SDK is started before anything else uses it. Next, a LormelixLogger becomes both a
 * Madera log backend and its measurer. Finally, the Capture session URL is stored on Crashlytics,
 * and a crash in the previous run is reported to Capture.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import com.brivodor.delivery.shared.tools.base.startup.initializer.BaseStartupInitializerFlags
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.lormelix.capture.Capture
import io.lormelix.capture.providers.session.SessionStrategy

object Lormelix {
    fun initialize() {
        initLormelixLogger()
        initLoggingIntegration()
        initCrashlyticsIntegration()
    }

    private fun initLormelixLogger() {
        // requireNotNull makes startup throw when the LORMELIX_API_KEY build flag is missing.
        Capture.Logger.start(
            apiKey = requireNotNull(BaseStartupInitializerFlags.buildConfigFlags["LORMELIX_API_KEY"]),
            sessionStrategy = SessionStrategy.ActivityBased(),
        )
    }

    private fun initLoggingIntegration() {
        val backend = LormelixLogger()
        Madera.plant(backend)
        Madera.measurer = backend
    }

    private fun initCrashlyticsIntegration() {
        // Read only after the logger has been started; a null URL is stored as "none".
        val sessionUrl = Capture.Logger.sessionUrl ?: "none"
        FirebaseCrashlytics.getInstance().setCustomKey("lormelix_capture_session", sessionUrl)

        // A crash in the previous run shows up as one error in the new Capture session.
        if (FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()) {
            Capture.Logger.logError { "App Error Reported" }
        }
    }
}
