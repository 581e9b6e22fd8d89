/*
 * Exposes the injected BrazeHandlerPlugin as a PushHandlerPlugin, returning the same instance it
 * receives.
 */
package com.nortavo.neighborfavor.features.engagement.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.features.engagement.ui.impl.BrazeHandlerPlugin

class EngagementUiModule {

    fun brazeHandlerPlugin(impl: BrazeHandlerPlugin): PushHandlerPlugin = impl
}
