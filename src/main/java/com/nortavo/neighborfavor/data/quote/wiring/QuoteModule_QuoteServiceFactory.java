/*
 * Creates QuoteService for Dagger by pulling a Retrofit from its provider and passing it to
 * quoteService on the QuoteModule given at construction. A null result throws NullPointerException
 * instead of being returned.
 */
package com.nortavo.neighborfavor.data.quote.wiring;

import com.nortavo.neighborfavor.data.quote.api.QuoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class QuoteModule_QuoteServiceFactory implements Factory<QuoteService> {
  private final QuoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QuoteModule_QuoteServiceFactory(QuoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuoteService get() {
    // Retrofit is resolved on each call, and the factory keeps no QuoteService, so every get()
    // runs the module method again.
    return quoteService(module, retrofitProvider.get());
  }

  public static QuoteModule_QuoteServiceFactory create(QuoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new QuoteModule_QuoteServiceFactory(module, retrofitProvider);
  }

  public static QuoteService quoteService(QuoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.quoteService(retrofit));
  }
}
