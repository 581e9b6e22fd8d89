/*
 * Produces GetQuoteUseCase. get() obtains a GetQuoteUseCaseImpl from its provider, and
 * getQuoteUseCase on the stored QuoteModule returns it as the interface type, null-checked before
 * it is handed out.
 */
package com.nortavo.neighborfavor.data.quote.wiring;

import com.nortavo.neighborfavor.data.quote.api.GetQuoteUseCase;
import com.nortavo.neighborfavor.data.quote.impl.GetQuoteUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast",
    "RedundantCast",
    "deprecation"
})
public final class QuoteModule_GetQuoteUseCaseFactory implements Factory<GetQuoteUseCase> {
  // This module is used on every get(). A null module passed to the constructor or create() fails
  // only when get() calls into it.
  private final QuoteModule module;

  private final Provider<GetQuoteUseCaseImpl> getQuoteUseCaseImplProvider;

  public QuoteModule_GetQuoteUseCaseFactory(QuoteModule module,
      Provider<GetQuoteUseCaseImpl> getQuoteUseCaseImplProvider) {
    this.module = module;
    this.getQuoteUseCaseImplProvider = getQuoteUseCaseImplProvider;
  }

  @Override
  public GetQuoteUseCase get() {
    return getQuoteUseCase(module, getQuoteUseCaseImplProvider.get());
  }

  public static QuoteModule_GetQuoteUseCaseFactory create(QuoteModule module,
      Provider<GetQuoteUseCaseImpl> getQuoteUseCaseImplProvider) {
    return new QuoteModule_GetQuoteUseCaseFactory(module, getQuoteUseCaseImplProvider);
  }

  public static GetQuoteUseCase getQuoteUseCase(QuoteModule instance,
      GetQuoteUseCaseImpl getQuoteUseCaseImpl) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getQuoteUseCase(getQuoteUseCaseImpl));
  }
}
