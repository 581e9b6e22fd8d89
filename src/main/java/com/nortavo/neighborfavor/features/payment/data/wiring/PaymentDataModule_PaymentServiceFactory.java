/*
 * Provides a PaymentService built by PaymentDataModule from a Retrofit instance. get() obtains the
 * Retrofit from retrofitProvider and forwards it to the static paymentService helper, which calls
 * the module and refuses a null service.
 */
package com.nortavo.neighborfavor.features.payment.data.wiring;

import com.nortavo.neighborfavor.features.payment.data.impl.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaymentDataModule_PaymentServiceFactory implements Factory<PaymentService> {
  private final PaymentDataModule module;

  /**
   * The Retrofit client the module uses to produce the service; it is requested on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public PaymentDataModule_PaymentServiceFactory(PaymentDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    return paymentService(module, retrofitProvider.get());
  }

  public static PaymentDataModule_PaymentServiceFactory create(PaymentDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaymentDataModule_PaymentServiceFactory(module, retrofitProvider);
  }

  public static PaymentService paymentService(PaymentDataModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.paymentService(retrofit));
  }
}
