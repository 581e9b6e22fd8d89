/*
 * Exposes GiftCardPaymentUseCaseImpl as GiftCardPaymentUseCase: each get() resolves an impl from
 * the provider and passes it to providePaymentUseCase on a new GiftCardModule, returning the
 * checked result.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardPaymentUseCaseImpl;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardModule_ProvidePaymentUseCaseFactory implements Factory<GiftCardPaymentUseCase> {
  /**
   * Asked once per get(); no result is cached, so two calls return the same object only if the
   * provider or the module makes them.
   */
  private final Provider<GiftCardPaymentUseCaseImpl> implProvider;

  public GiftCardModule_ProvidePaymentUseCaseFactory(
      Provider<GiftCardPaymentUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GiftCardPaymentUseCase get() {
    return providePaymentUseCase(new GiftCardModule(), implProvider.get());
  }

  public static GiftCardModule_ProvidePaymentUseCaseFactory create(
      Provider<GiftCardPaymentUseCaseImpl> implProvider) {
    // Construction stores the provider and resolves nothing yet.
    return new GiftCardModule_ProvidePaymentUseCaseFactory(implProvider);
  }

  public static GiftCardPaymentUseCase providePaymentUseCase(GiftCardModule instance,
      GiftCardPaymentUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentUseCase(impl));
  }
}
