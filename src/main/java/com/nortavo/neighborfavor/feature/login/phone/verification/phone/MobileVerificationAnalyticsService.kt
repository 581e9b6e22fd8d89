/*
 * Reuses the shared MFA analytics logic from MfaAnalyticsService under the PHONE_VERIFICATION
 * screen id, the same one this screen's AnalyticsView reports.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.phone

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.phone.verification.MfaAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

class MobileVerificationAnalyticsService(analyticsEventManager: AnalyticsEventManager) :
    MfaAnalyticsService(analyticsEventManager) {
    override val analyticsScreenId = AnalyticsScreenId.PHONE_VERIFICATION
}
