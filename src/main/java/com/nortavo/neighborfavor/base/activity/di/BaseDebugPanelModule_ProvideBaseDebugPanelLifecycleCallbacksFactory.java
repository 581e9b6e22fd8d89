/*
 * Supplies BaseDebugPanelLifecycleCallbacks on request. get() pulls an Optional of callbacks from
 * the stored provider and hands it to the module, and the module decides what to return. The
 * module's result is checked for null before it reaches the caller. Nothing is cached, so every
 * get() repeats the whole path.
 */
package com.nortavo.neighborfavor.base.activity.di;

import com.nortavo.neighborfavor.base.activity.debug.BaseDebugPanelLifecycleCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Optional;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseDebugPanelModule_ProvideBaseDebugPanelLifecycleCallbacksFactory implements Factory<BaseDebugPanelLifecycleCallbacks> {
  private final BaseDebugPanelModule module;

  private final Provider<Optional<BaseDebugPanelLifecycleCallbacks>> debugPanelLifecycleCallbacksProvider;

  public BaseDebugPanelModule_ProvideBaseDebugPanelLifecycleCallbacksFactory(
      BaseDebugPanelModule module,
      Provider<Optional<BaseDebugPanelLifecycleCallbacks>> debugPanelLifecycleCallbacksProvider) {
    this.module = module;
    this.debugPanelLifecycleCallbacksProvider = debugPanelLifecycleCallbacksProvider;
  }

  @Override
  public BaseDebugPanelLifecycleCallbacks get() {
    // A fresh Optional is requested from the provider on every call, so scoping is left to that
    // provider and to the module.
    return provideBaseDebugPanelLifecycleCallbacks(module, debugPanelLifecycleCallbacksProvider.get());
  }

  public static BaseDebugPanelLifecycleCallbacks provideBaseDebugPanelLifecycleCallbacks(
      BaseDebugPanelModule instance,
      Optional<BaseDebugPanelLifecycleCallbacks> debugPanelLifecycleCallbacks) {
    // checkNotNullFromProvides throws when the module returns null, so this path never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseDebugPanelLifecycleCallbacks(debugPanelLifecycleCallbacks));
  }
}
