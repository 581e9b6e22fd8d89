/*
 * Exposes GiftCardIntentUseCaseImpl as GiftCardIntentUseCase: get() resolves an impl, gives it to
 * provideIntentUseCase on a new GiftCardModule, and returns the result after a null check.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardIntentUseCaseImpl;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardModule_ProvideIntentUseCaseFactory implements Factory<GiftCardIntentUseCase> {
  /**
   * Queried on every get(); the factory keeps no use case, so sharing depends on this provider's
   * scoping.
   */
  private final Provider<GiftCardIntentUseCaseImpl> implProvider;

  public GiftCardModule_ProvideIntentUseCaseFactory(
      Provider<GiftCardIntentUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GiftCardIntentUseCase get() {
    return provideIntentUseCase(new GiftCardModule(), implProvider.get());
  }

  public static GiftCardModule_ProvideIntentUseCaseFactory create(
      Provider<GiftCardIntentUseCaseImpl> implProvider) {
    return new GiftCardModule_ProvideIntentUseCaseFactory(implProvider);
  }

  public static GiftCardIntentUseCase provideIntentUseCase(GiftCardModule instance,
      GiftCardIntentUseCaseImpl impl) {
    // Null from the module becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideIntentUseCase(impl));
  }
}
