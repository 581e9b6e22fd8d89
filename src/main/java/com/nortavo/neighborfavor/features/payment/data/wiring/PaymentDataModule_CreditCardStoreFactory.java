/*
 * Provides a Store keyed by CreditCardStoreKey and yielding List<CreditCard> values, built by
 * PaymentDataModule from a CreditCardStoreProvider. get() fetches the provider instance and hands
 * it to the static creditCardStore helper, which calls the module and rejects a null Store.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.api.CreditCard;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.Store;

public final class PaymentDataModule_CreditCardStoreFactory implements Factory<Store<CreditCardStoreKey, List<CreditCard>>> {
  private final PaymentDataModule module;

  /**
   * Supplies the CreditCardStoreProvider dependency. It is queried on every get(), so whether
   * repeated calls share one Store depends on this provider and the module.
   */
  private final Provider<CreditCardStoreProvider> providerProvider;

  public PaymentDataModule_CreditCardStoreFactory(PaymentDataModule module,
      Provider<CreditCardStoreProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public Store<CreditCardStoreKey, List<CreditCard>> get() {
    return creditCardStore(module, providerProvider.get());
  }

  public static PaymentDataModule_CreditCardStoreFactory create(PaymentDataModule module,
      Provider<CreditCardStoreProvider> providerProvider) {
    return new PaymentDataModule_CreditCardStoreFactory(module, providerProvider);
  }

  public static Store<CreditCardStoreKey, List<CreditCard>> creditCardStore(PaymentDataModule module,
      CreditCardStoreProvider provider) {
    return Preconditions.checkNotNullFromProvides(module.creditCardStore(provider));
  }
}
