/*
 * Supplies a GiftCardService to the Dagger graph: each get() fetches a Retrofit instance from the
 * injected provider and asks GiftCardServiceModule to build the service from it.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class GiftCardServiceModule_ProvideGiftCardServiceFactory implements Factory<GiftCardService> {
  private final GiftCardServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GiftCardServiceModule_ProvideGiftCardServiceFactory(
      GiftCardServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardService get() {
    return provideGiftCardService(module, retrofitProvider.get());
  }

  public static GiftCardService provideGiftCardService(GiftCardServiceModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this throws at once, so a missing service shows up here
    // rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardService(retrofit));
  }
}
