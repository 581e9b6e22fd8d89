/*
 * Supplies a String from ApplicationModule.provideChatAppId(), building a new module on each get()
 * and keeping no result, so every call asks the module again and null-checks its answer.
 */
package com.nortavo.neighborfavor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideChatAppIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideChatAppId(new ApplicationModule());
  }

  public static ApplicationModule_ProvideChatAppIdFactory create() {
    return new ApplicationModule_ProvideChatAppIdFactory();
  }

  public static String provideChatAppId(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatAppId());
  }
}
