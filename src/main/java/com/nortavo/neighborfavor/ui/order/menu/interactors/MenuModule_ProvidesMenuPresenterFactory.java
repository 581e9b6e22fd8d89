/*
 * Supplies MenuPresenter instances on demand. It holds one provider per presenter dependency, and
 * on each get() it pulls a value from every provider and hands them to
 * MenuModule.providesMenuPresenter. The constructor and the static create() only store the module
 * and providers, so no dependency is resolved until get() runs. Both get() and the static
 * providesMenuPresenter helper reject a null presenter with a NullPointerException carrying a
 * fixed message.
 */
package com.nortavo.neighborfavor.ui.order.menu.interactors;

import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.io.repositories.merchant.MenuRepository;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.CartUpdateInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor;
import com.nortavo.neighborfavor.ui.order.menu.MenuPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesMenuPresenterFactory
    implements Provider<MenuPresenter> {
  /**
   * Module whose providesMenuPresenter method builds the presenter; it is called on every get().
   */
  private final MenuModule module;

  /**
   * Each provider field is read only inside get(), once per call, in the module method's parameter
   * order.
   */
  private final Provider<MealsForMerchantInteractor> interactorProvider;

  private final Provider<OrderFlowInteractor> flowInteractorProvider;

  private final Provider<EstimateManager> estimateManagerProvider;

  private final Provider<MerchantRepository> merchantRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartUpdateInteractor> cartUpdateInteractorProvider;

  /**
   * Stores references only. A null provider argument is not caught here; it fails later, on the
   * first get().
   */
  public MenuModule_ProvidesMenuPresenterFactory(
      MenuModule module,
      Provider<MealsForMerchantInteractor> interactorProvider,
      Provider<OrderFlowInteractor> flowInteractorProvider,
      Provider<EstimateManager> estimateManagerProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartUpdateInteractor> cartUpdateInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.flowInteractorProvider = flowInteractorProvider;
    this.estimateManagerProvider = estimateManagerProvider;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartUpdateInteractorProvider = cartUpdateInteractorProvider;
  }

  @Override
  public MenuPresenter get() {
    // Each call asks all eight providers for a value, left to right, and builds a new presenter.
    // Whether those values are shared across calls depends on each provider, not on this class.
    return Preconditions.checkNotNull(
        module.providesMenuPresenter(
            interactorProvider.get(),
            flowInteractorProvider.get(),
            estimateManagerProvider.get(),
            merchantRepositoryProvider.get(),
            sessionRepositoryProvider.get(),
            cartManagerProvider.get(),
            menuRepositoryProvider.get(),
            cartUpdateInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order and adding
   * no checks.
   */
  public static MenuModule_ProvidesMenuPresenterFactory create(
      MenuModule module,
      Provider<MealsForMerchantInteractor> interactorProvider,
      Provider<OrderFlowInteractor> flowInteractorProvider,
      Provider<EstimateManager> estimateManagerProvider,
      Provider<MerchantRepository> merchantRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartUpdateInteractor> cartUpdateInteractorProvider) {
    return new MenuModule_ProvidesMenuPresenterFactory(
        module,
        interactorProvider,
        flowInteractorProvider,
        estimateManagerProvider,
        merchantRepositoryProvider,
        sessionRepositoryProvider,
        cartManagerProvider,
        menuRepositoryProvider,
        cartUpdateInteractorProvider);
  }

  /** Calls {@link MenuModule#providesMenuPresenter(MealsForMerchantInteractor, OrderFlowInteractor, EstimateManager, MerchantRepository, SessionRepository, CartManager, MenuRepository, CartUpdateInteractor)} and checks that the result is not null. */
  public static MenuPresenter providesMenuPresenter(
      MenuModule instance,
      MealsForMerchantInteractor interactor,
      OrderFlowInteractor flowInteractor,
      EstimateManager estimateManager,
      MerchantRepository merchantRepository,
      SessionRepository sessionRepository,
      CartManager cartManager,
      MenuRepository menuRepository,
      CartUpdateInteractor cartUpdateInteractor) {
    // Used when the dependencies are already in hand rather than behind providers. A null result
    // raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.providesMenuPresenter(
            interactor,
            flowInteractor,
            estimateManager,
            merchantRepository,
            sessionRepository,
            cartManager,
            menuRepository,
            cartUpdateInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
