/*
 * Supplies a LoginDecorator by asking ReleaseApplicationModule for one on every get(), with no
 * caching. A null result becomes a NullPointerException carrying the message below.
 */
package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.feature.biometrics.login.LoginDecorator;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory implements Provider<LoginDecorator> {
  private final ReleaseApplicationModule module;

  public ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory(
      ReleaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public LoginDecorator get() {
    // Goes through the static method so that the instance and static paths share the null check.
    return provideReleaseLoginDecorator(module);
  }

  // Only stores the module; the module method first runs on get().
  public static ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory create(
      ReleaseApplicationModule module) {
    return new ReleaseApplicationModule_ProvideReleaseLoginDecoratorFactory(module);
  }

  public static LoginDecorator provideReleaseLoginDecorator(ReleaseApplicationModule module) {
    return Preconditions.checkNotNull(module.provideReleaseLoginDecorator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
