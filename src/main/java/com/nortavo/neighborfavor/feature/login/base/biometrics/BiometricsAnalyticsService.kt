/*
 * Turns biometrics interactions into analytics events. Each public method builds a
 * PressAnalyticsEvent from the caller's screen id plus fixed biometrics element and event ids, and
 * passes it to the injected AnalyticsEventManager. Toggle presses carry no parameters. Prompt
 * requests and errors each add one string attribute in a Bundle. The class keeps no state of its
 * own, so the calls can come in any order.
 */
package com.nortavo.neighborfavor.feature.login.base.biometrics

import android.os.Bundle
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.biometrics.BiometricsNotEnabledException
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.BiometricsErrorType
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

/**
 * Sends analytics events for biometrics interactions
 */
class BiometricsAnalyticsService(
    private val analyticsEventManager: AnalyticsEventManager
) {

    /**
     * Records a toggle press. Only the screen id changes between calls; the element and event ids
     * are fixed.
     */
    fun onBiometricsTogglePressed(screenId: AnalyticsScreenId) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId.screenId,
                elementId = AnalyticsElementId.BIOMETRICS_TOGGLE.elementId,
                eventId = AnalyticsEventId.BIOMETRICS_TOGGLE_PRESS.eventId,
            )
        )
    }

    fun onBiometricsRequested(screenId: AnalyticsScreenId, requestAction: BiometricsRequestAction) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId.screenId,
                elementId = AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
                eventId = AnalyticsEventId.BIOMETRICS_REQUESTED.eventId,
                params = Bundle().apply {
                    // The action is logged by its toString() value, so any change to that string
                    // changes what is recorded.
                    putString(AnalyticsAttributes.REQUEST_ACTION.value, requestAction.toString())
                }
            )
        )
    }

    /**
     * Only BiometricsNotEnabledException maps to NO_DEVICE_CREDENTIALS. Any other throwable,
     * including null, is reported as GENERAL_ERROR.
     */
    fun onBiometricsError(screenId: AnalyticsScreenId, throwable: Throwable?) {
        when (throwable) {
            is BiometricsNotEnabledException -> {
                onBiometricsError(screenId, BiometricsErrorType.NO_DEVICE_CREDENTIALS)
            }

            else -> {
                onBiometricsError(screenId, BiometricsErrorType.GENERAL_ERROR)
            }
        }
    }

    /**
     * Uses the same prompt element id as onBiometricsRequested, so requests and errors differ only
     * by event id and attribute key.
     */
    private fun onBiometricsError(screenId: AnalyticsScreenId, errorType: BiometricsErrorType) {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId.screenId,
                elementId = AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
                eventId = AnalyticsEventId.BIOMETRICS_ERROR.eventId,
                params = Bundle().apply {
                    putString(AnalyticsAttributes.ERROR_TYPE.value, errorType.toString())
                }
            )
        )
    }
}
