/*
 * Gives the shared MfaAnalyticsService the MFA verification screen id and passes the event manager
 * through to its constructor.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.mfa

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.phone.verification.MfaAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

class MfaVerificationAnalyticsService(
    analyticsEventManager: AnalyticsEventManager,
) : MfaAnalyticsService(analyticsEventManager) {
    override val analyticsScreenId: AnalyticsScreenId = AnalyticsScreenId.MFA_VERIFICATION
}
