/*
 * Adds the chat and phone-unverified push handler plugins to a multibound Set of
 * PushHandlerPlugin. Any class that injects that set receives both, together with any other
 * IntoSet contributions.
 */
package com.nortavo.neighborfavor.di

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.feature.onboarding.verification.plugins.PhoneUnverifiedPushHandlerPlugin
import com.nortavo.neighborfavor.ui.chat.ChatHandlerPlugin
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class PushHandlerModule {

    @Provides
    @IntoSet
    fun chatHandlerPlugin(impl: ChatHandlerPlugin): PushHandlerPlugin = impl

    @Provides
    @IntoSet
    fun phoneUnverifiedHandlerPlugin(
        impl: PhoneUnverifiedPushHandlerPlugin
    ): PushHandlerPlugin = impl
}
