/*
 * Assembles a FavorRouter from five inputs: a RouteUrl, a BranchUrlValidator, a
 * DispatcherProvider, a RouteBranchDeeplink and a BranchRepository. Each input is held as a
 * provider and resolved only when get runs. get hands the resolved inputs to
 * DeeplinkDataModule.provideFavorRouter through the static helper, which rejects a null result.
 * The factory keeps no instance of its own, so every get call resolves the inputs and builds the
 * router again unless their providers are scoped.
 */
package com.nortavo.neighborfavor.features.deeplink.data.wiring;

import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeeplinkDataModule_ProvideFavorRouterFactory implements Factory<FavorRouter> {
  private final DeeplinkDataModule module;

  private final Provider<RouteUrl> routeUrlProvider;

  private final Provider<BranchUrlValidator> branchUrlValidatorProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<RouteBranchDeeplink> routeBranchDeeplinkProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  /**
   * The five providers must be passed in the order of the module method's parameters; they are
   * stored exactly as given.
   */
  private DeeplinkDataModule_ProvideFavorRouterFactory(DeeplinkDataModule module,
      Provider<RouteUrl> routeUrlProvider, Provider<BranchUrlValidator> branchUrlValidatorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<RouteBranchDeeplink> routeBranchDeeplinkProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.routeUrlProvider = routeUrlProvider;
    this.branchUrlValidatorProvider = branchUrlValidatorProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.routeBranchDeeplinkProvider = routeBranchDeeplinkProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the RouteUrl provider is called first and the
   * BranchRepository provider last; if one of them throws, the later ones are not called and the
   * module method never runs.
   */
  @Override
  public FavorRouter get() {
    return provideFavorRouter(module, routeUrlProvider.get(), branchUrlValidatorProvider.get(),
        dispatcherProviderProvider.get(), routeBranchDeeplinkProvider.get(), branchRepositoryProvider.get());
  }

  public static DeeplinkDataModule_ProvideFavorRouterFactory create(DeeplinkDataModule module,
      Provider<RouteUrl> routeUrlProvider, Provider<BranchUrlValidator> branchUrlValidatorProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<RouteBranchDeeplink> routeBranchDeeplinkProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new DeeplinkDataModule_ProvideFavorRouterFactory(module, routeUrlProvider,
        branchUrlValidatorProvider, dispatcherProviderProvider, routeBranchDeeplinkProvider,
        branchRepositoryProvider);
  }

  /**
   * Callers that hold ready instances can call this directly; a null from the module method
   * surfaces as NullPointerException.
   */
  public static FavorRouter provideFavorRouter(DeeplinkDataModule deeplinkDataModule,
      RouteUrl routeUrl, BranchUrlValidator branchUrlValidator,
      DispatcherProvider dispatcherProvider, RouteBranchDeeplink routeBranchDeeplink,
      BranchRepository branchRepository) {
    return Preconditions.checkNotNullFromProvides(deeplinkDataModule.provideFavorRouter(routeUrl, branchUrlValidator, dispatcherProvider, routeBranchDeeplink, branchRepository));
  }
}
