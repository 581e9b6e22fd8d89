/*
 * Gives Dagger a TranslationService by passing a Retrofit, taken from its provider on each get, to
 * the module's providesTranslationService.
 */
package com.brivodor.delivery.shared.chat.translation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TranslationModule_ProvidesTranslationServiceFactory implements Factory<TranslationService> {
  private final TranslationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TranslationModule_ProvidesTranslationServiceFactory(TranslationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationService get() {
    // Retrofit is fetched on every get, so whether instances are shared depends on how that
    // provider is scoped.
    return providesTranslationService(module, retrofitProvider.get());
  }

  public static TranslationService providesTranslationService(TranslationModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesTranslationService(retrofit));
  }
}
