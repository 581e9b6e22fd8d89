/*
 * Supplies a FeatureInitializer through Dagger's Factory interface: each get() pulls a
 * MakeRightInitializer from its provider and passes it to the module's shared INSTANCE, whose
 * result is checked for null before it is returned.
 */
package com.nortavo.neighborfavor.features.make.right.ui.wiring;

import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeRightInitializerModule_ProvidesMakeRightInitializerFactory implements Factory<FeatureInitializer> {
  private final Provider<MakeRightInitializer> initializerProvider;

  public MakeRightInitializerModule_ProvidesMakeRightInitializerFactory(
      Provider<MakeRightInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public FeatureInitializer get() {
    // The provider is asked again on every call, so whether callers share one initializer depends
    // on how that provider is scoped.
    return providesMakeRightInitializer(initializerProvider.get());
  }

  public static FeatureInitializer providesMakeRightInitializer(MakeRightInitializer initializer) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(MakeRightInitializerModule.INSTANCE.providesMakeRightInitializer(initializer));
  }
}
