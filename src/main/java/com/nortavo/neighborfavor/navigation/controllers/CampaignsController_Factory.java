/*
 * Supplies CampaignsController instances to the injection graph from four providers of its
 * constructor arguments. The providers are captured once, either in the constructor or through
 * create(), and after that they are only read. Each get() pulls one value from every provider and
 * passes the values straight to the CampaignsController constructor. The factory holds no other
 * state, so get() can be called any number of times.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;

import javax.inject.Provider;

/**
 * Builds a new CampaignsController on each get(); whether its dependencies are shared depends only
 * on how the injected providers are scoped.
 */
public final class CampaignsController_Factory implements Provider<CampaignsController> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private final Provider<CodeRepository> codeRepositoryProvider;

  private final Provider<WarningUtil> warningUtilProvider;

  private final Provider<HomeDestinationWrapper> homeDestinationWrapperProvider;

  public CampaignsController_Factory(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<CodeRepository> codeRepositoryProvider,
      Provider<WarningUtil> warningUtilProvider,
      Provider<HomeDestinationWrapper> homeDestinationWrapperProvider) {
    // Only references are stored, with no null check; a null provider fails with a
    // NullPointerException only when get() first dereferences it.
    this.favorAuthKeyProvider = favorAuthKeyProvider;
    this.codeRepositoryProvider = codeRepositoryProvider;
    this.warningUtilProvider = warningUtilProvider;
    this.homeDestinationWrapperProvider = homeDestinationWrapperProvider;
  }

  @Override
  public CampaignsController get() {
    // Java evaluates the arguments left to right, so the providers are called in
    // constructor-parameter order. If one of them throws, no controller is built, but the
    // providers before it have already supplied their values.
    return new CampaignsController(favorAuthKeyProvider.get(), codeRepositoryProvider.get(), warningUtilProvider.get(), homeDestinationWrapperProvider.get());
  }

  public static CampaignsController_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProvider,
      Provider<CodeRepository> codeRepositoryProvider,
      Provider<WarningUtil> warningUtilProvider,
      Provider<HomeDestinationWrapper> homeDestinationWrapperProvider) {
    // This is the static counterpart of the constructor with the same argument order, and it adds
    // no caching.
    return new CampaignsController_Factory(favorAuthKeyProvider, codeRepositoryProvider, warningUtilProvider, homeDestinationWrapperProvider);
  }
}
