/*
 * Exposes MerchantContentUseCaseImpl as MerchantContentUseCase: get() resolves an impl, passes it
 * to providesMerchantContentUseCase on a new DiscoverModule, and returns the interface-typed
 * result once it passes checkNotNullFromProvides.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.MerchantContentUseCaseImpl;
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvidesMerchantContentUseCaseFactory implements Factory<MerchantContentUseCase> {
  /**
   * Holds the impl provider despite its name; it is asked once per get(), and the factory keeps no
   * result.
   */
  private final Provider<MerchantContentUseCaseImpl> merchantContentUseCase2Provider;

  public DiscoverModule_ProvidesMerchantContentUseCaseFactory(
      Provider<MerchantContentUseCaseImpl> merchantContentUseCase2Provider) {
    this.merchantContentUseCase2Provider = merchantContentUseCase2Provider;
  }

  @Override
  public MerchantContentUseCase get() {
    return providesMerchantContentUseCase(new DiscoverModule(), merchantContentUseCase2Provider.get());
  }

  public static DiscoverModule_ProvidesMerchantContentUseCaseFactory create(
      Provider<MerchantContentUseCaseImpl> merchantContentUseCase2Provider) {
    // create() only stores the provider; no impl is resolved until get() runs.
    return new DiscoverModule_ProvidesMerchantContentUseCaseFactory(merchantContentUseCase2Provider);
  }

  public static MerchantContentUseCase providesMerchantContentUseCase(DiscoverModule instance,
      MerchantContentUseCaseImpl merchantContentUseCase2) {
    return Preconditions.checkNotNullFromProvides(instance.providesMerchantContentUseCase(merchantContentUseCase2));
  }
}
