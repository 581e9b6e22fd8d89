/*
 * Binds the favor navigation implementation to its interface and exposes both the progress and
 * cancellation push handlers as PushHandlerPlugin. A consumer can therefore receive them through
 * the shared type without knowing their concrete classes.
 */
package com.nortavo.neighborfavor.features.cwe.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CancelledPushHandlerPlugin
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CwePushHandlerPlugin

class CweModule {

    fun providesCweNavigation(
        cweNavigationImpl: CweNavigationImpl
    ): CweNavigation = cweNavigationImpl

    fun providesCwePushHandler(impl: CwePushHandlerPlugin): PushHandlerPlugin = impl

    fun providesCancelledPushHandler(impl: CancelledPushHandlerPlugin): PushHandlerPlugin = impl
}
