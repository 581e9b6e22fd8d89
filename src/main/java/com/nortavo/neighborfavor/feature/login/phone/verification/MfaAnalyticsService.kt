/*
 * Base class for analytics on MFA code screens. Each subclass supplies analyticsScreenId, and
 * every method stamps its event with that id before sending it through analyticsEventManager.
 * onResume sends a screen-shown event, and the other methods send press events with fixed element
 * and event ids. getAnalyticsEventManager exposes the same manager to BaseSignInAnalyticsService.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.email.base.BaseSignInAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent

abstract class MfaAnalyticsService(private val analyticsEventManager: AnalyticsEventManager) : BaseSignInAnalyticsService {
    override fun getAnalyticsEventManager() = analyticsEventManager

    /**
     * Subclasses must override this. It is read only inside the send methods, never during
     * construction.
     */
    protected abstract val analyticsScreenId: AnalyticsScreenId

    /**
     * Each call sends one ScreenShownAnalyticsEvent, so repeated calls produce repeated events.
     */
    fun onResume() {
        analyticsEventManager.sendEvent(
            ScreenShownAnalyticsEvent(screenId = analyticsScreenId.screenId)
        )
    }

    fun onHelpPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.NEED_HELP_TOOLBAR_ITEM.elementId,
                eventId = AnalyticsEventId.NEED_HELP_PRESS.eventId
            )
        )
    }

    /**
     * Uses the CONTACT_SUPPORT_MENU_ITEM element, so it is separate from the toolbar help press
     * above.
     */
    fun onContactSupport() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.CONTACT_SUPPORT_MENU_ITEM.elementId,
                eventId = AnalyticsEventId.CONTACT_SUPPORT.eventId
            )
        )
    }

    /**
     * Despite its name, this sends the RESEND_CODE_MENU_ITEM element with the RESEND_CODE_PRESS
     * event.
     */
    fun sendCodeGeneratedEvent() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.RESEND_CODE_MENU_ITEM.elementId,
                eventId = AnalyticsEventId.RESEND_CODE_PRESS.eventId
            )
        )
    }

    /**
     * Both the element id and the event id here are CODE_SUBMITTED.
     */
    fun sendCodeValidatedEvent() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = analyticsScreenId.screenId,
                elementId = AnalyticsElementId.CODE_SUBMITTED.elementId,
                eventId = AnalyticsEventId.CODE_SUBMITTED.eventId
            )
        )
    }
}
