/*
 * Builds the ItemModificationUseCase binding from a MenuRepository and a GetCartStreamUseCase,
 * each held behind its own Provider. Both are passed to
 * MenuModule.providesItemModificationUseCase, and the result is null-checked.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesItemModificationUseCaseFactory implements Factory<ItemModificationUseCase> {
  private final MenuModule module;

  private final Provider<MenuRepository> repositoryProvider;

  private final Provider<GetCartStreamUseCase> getCartStreamUseCaseProvider;

  public MenuModule_ProvidesItemModificationUseCaseFactory(
      MenuModule module,
      Provider<MenuRepository> repositoryProvider,
      Provider<GetCartStreamUseCase> getCartStreamUseCaseProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.getCartStreamUseCaseProvider = getCartStreamUseCaseProvider;
  }

  @Override
  public ItemModificationUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the cart stream
    // use case on every call.
    return providesItemModificationUseCase(module, repositoryProvider.get(), getCartStreamUseCaseProvider.get());
  }

   public static ItemModificationUseCase providesItemModificationUseCase(MenuModule instance, MenuRepository repository, GetCartStreamUseCase getCartStreamUseCase) {
      // The static form lets a caller pass dependencies that are already resolved, and a null from
      // the module throws a NullPointerException.
      return Preconditions.checkNotNullFromProvides(instance.providesItemModificationUseCase(repository, getCartStreamUseCase));
   }
}
