/*
 * Exposes a ChatTranslationInitializer to Dagger as a FeatureInitializer. It passes the instance
 * from the provider through the module's translationInitializer method.
 */
package com.brivodor.delivery.shared.chat.translation;

import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TranslationModule_TranslationInitializerFactory implements Factory<FeatureInitializer> {
  private final TranslationModule module;

  private final Provider<ChatTranslationInitializer> translationInitializerProvider;

  public TranslationModule_TranslationInitializerFactory(TranslationModule module,
      Provider<ChatTranslationInitializer> translationInitializerProvider) {
    this.module = module;
    this.translationInitializerProvider = translationInitializerProvider;
  }

  @Override
  public FeatureInitializer get() {
    // A fresh value is taken from the provider on each get, and this factory caches nothing.
    return translationInitializer(module, translationInitializerProvider.get());
  }

  public static FeatureInitializer translationInitializer(TranslationModule instance,
      ChatTranslationInitializer translationInitializer) {
    // If the module returns null, this fails with NullPointerException, so every caller receives a
    // non-null FeatureInitializer.
    return Preconditions.checkNotNullFromProvides(instance.translationInitializer(translationInitializer));
  }
}
