/*
 * Applies the shared MFA analytics logic from MfaAnalyticsService to the PHONE_VERIFY screen id,
 * matching the id that PostLoginPhoneVerificationActivity's AnalyticsView reports.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.phone.verification.MfaAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

class PostLoginPhoneVerificationAnalyticsService(analyticsEventManager: AnalyticsEventManager) :
    MfaAnalyticsService(analyticsEventManager) {

    override val analyticsScreenId = AnalyticsScreenId.PHONE_VERIFY
}
