/*
 * Exposes ReferralNavigationImpl as ReferralNavigation and ReferralPushHandlerPlugin as
 * PushHandlerPlugin. Each method returns the given instance unchanged under its interface type, so
 * the module builds nothing itself.
 */
package com.nortavo.neighborfavor.features.referral.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralNavigationImpl
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralPushHandlerPlugin

public class ReferralModule {
    public fun provideReferralNavigation(referralNavigationImpl: ReferralNavigationImpl): ReferralNavigation {
        return referralNavigationImpl
    }

    public fun provideReferralPushHandler(impl: ReferralPushHandlerPlugin): PushHandlerPlugin {
        return impl
    }
}
