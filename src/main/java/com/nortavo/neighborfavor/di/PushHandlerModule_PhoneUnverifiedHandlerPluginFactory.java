package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.feature.onboarding.verification.plugins.PhoneUnverifiedPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushHandlerModule_PhoneUnverifiedHandlerPluginFactory implements Factory<PushHandlerPlugin> {
  public static PushHandlerPlugin phoneUnverifiedHandlerPlugin(PushHandlerModule instance,
      PhoneUnverifiedPushHandlerPlugin plugin) {
    // Throws NullPointerException if the module hands back null, so a null plugin is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.phoneUnverifiedHandlerPlugin(plugin));
  }
}
