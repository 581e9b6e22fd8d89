/*
 * Creates a MealsForMerchantInteractor through SessionModule.mealsForMerchantInteractor, giving it
 * the FavorAuthKeyProvider and MenuRepository taken from the two providers stored at construction.
 * Each get() resolves both providers and calls the module again. The static
 * mealsForMerchantInteractor method makes the same call for callers that already hold both
 * dependencies.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MealsForMerchantInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_MealsForMerchantInteractorFactory implements Provider<MealsForMerchantInteractor> {
  private final SessionModule module;

  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public SessionModule_MealsForMerchantInteractorFactory(SessionModule module,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public MealsForMerchantInteractor get() {
    // The auth key provider is fetched before the menu repository, because Java evaluates
    // arguments left to right.
    return mealsForMerchantInteractor(module, favorAuthKeyProvider.get(), menuRepositoryProvider.get());
  }

  public static SessionModule_MealsForMerchantInteractorFactory create(SessionModule module,
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new SessionModule_MealsForMerchantInteractorFactory(module, favorAuthKeyProvider, menuRepositoryProvider);
  }

  public static MealsForMerchantInteractor mealsForMerchantInteractor(SessionModule instance,
      FavorAuthKeyProvider favorAuthKeyProvider, MenuRepository menuRepository) {
    // A null interactor from the module is rejected with a NullPointerException and this message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(instance.mealsForMerchantInteractor(favorAuthKeyProvider, menuRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
