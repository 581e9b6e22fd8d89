/*
 * Email verification version of the MFA analytics. It differs only in reporting under the
 * EMAIL_AUTHORIZATION screen id, the same id the activity uses.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.login.phone.verification.MfaAnalyticsService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

class EmailVerificationAnalyticsService(analyticsEventManager: AnalyticsEventManager) :
    MfaAnalyticsService(analyticsEventManager) {

    override val analyticsScreenId = AnalyticsScreenId.EMAIL_AUTHORIZATION

}
