/*
 * Supplies GetFavorUseCase by pulling a GetFavorUseCaseImpl from its provider and passing it
 * through RecentFavorsModule.provideGetFavorUseCase.
 */
package com.nortavo.neighborfavor.data.favor.wiring;

import com.nortavo.neighborfavor.data.favor.api.GetFavorUseCase;
import com.nortavo.neighborfavor.data.favor.impl.GetFavorUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentFavorsModule_ProvideGetFavorUseCaseFactory implements Factory<GetFavorUseCase> {
  private final RecentFavorsModule module;

  /**
   * Source of the implementation passed to the module on each get().
   */
  private final Provider<GetFavorUseCaseImpl> impProvider;

  public RecentFavorsModule_ProvideGetFavorUseCaseFactory(RecentFavorsModule module,
      Provider<GetFavorUseCaseImpl> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public GetFavorUseCase get() {
    // Each call asks the provider anew and re-runs the module method; nothing is cached in this
    // class.
    return provideGetFavorUseCase(module, impProvider.get());
  }

  public static RecentFavorsModule_ProvideGetFavorUseCaseFactory create(RecentFavorsModule module,
      Provider<GetFavorUseCaseImpl> impProvider) {
    return new RecentFavorsModule_ProvideGetFavorUseCaseFactory(module, impProvider);
  }

  public static GetFavorUseCase provideGetFavorUseCase(RecentFavorsModule instance,
      GetFavorUseCaseImpl imp) {
    // Guards against a null return from the module method by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFavorUseCase(imp));
  }
}
