/*
 * Supplies the GetPreAskEtaUseCase binding by taking a GetPreAskEtaUseCaseImpl from its provider
 * and returning what DataEtaModule.getPreAskEtaUseCase makes of it.
 */
package com.nortavo.neighborfavor.data.eta.wiring;

import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase;
import com.nortavo.neighborfavor.data.eta.impl.GetPreAskEtaUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataEtaModule_GetPreAskEtaUseCaseFactory implements Factory<GetPreAskEtaUseCase> {
  private final DataEtaModule module;

  /**
   * Yields the GetPreAskEtaUseCaseImpl passed to the module on each get().
   */
  private final Provider<GetPreAskEtaUseCaseImpl> getFavorEtaUseCaseImplProvider;

  public DataEtaModule_GetPreAskEtaUseCaseFactory(DataEtaModule module,
      Provider<GetPreAskEtaUseCaseImpl> getFavorEtaUseCaseImplProvider) {
    this.module = module;
    this.getFavorEtaUseCaseImplProvider = getFavorEtaUseCaseImplProvider;
  }

  @Override
  public GetPreAskEtaUseCase get() {
    // The provider is asked on every call; this factory holds no instance of its own.
    return getPreAskEtaUseCase(module, getFavorEtaUseCaseImplProvider.get());
  }

  public static DataEtaModule_GetPreAskEtaUseCaseFactory create(DataEtaModule module,
      Provider<GetPreAskEtaUseCaseImpl> getFavorEtaUseCaseImplProvider) {
    return new DataEtaModule_GetPreAskEtaUseCaseFactory(module, getFavorEtaUseCaseImplProvider);
  }

  public static GetPreAskEtaUseCase getPreAskEtaUseCase(DataEtaModule instance,
      GetPreAskEtaUseCaseImpl getFavorEtaUseCaseImpl) {
    // A null from the module method ends in a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(instance.getPreAskEtaUseCase(getFavorEtaUseCaseImpl));
  }
}
