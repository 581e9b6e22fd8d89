/*
 * Supplies a DiscoverWarningUseCase built by HebWarningModule's providesBrowseWarningUseCase
 * method, the counterpart of the browse module's factory. get() resolves the module's seven
 * dependencies from their providers and hands them, with the module, to the static helper. The
 * helper invokes the module and guards against a null return. Nothing is memoized, so each get()
 * produces a fresh module call.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb;

import com.nortavo.neighborfavor.analytics.HebMarketAnalyticsImpl;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter;
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase;
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.LocalPreferencesRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HebWarningModule_ProvidesBrowseWarningUseCaseFactory implements Factory<DiscoverWarningUseCase> {
  private final HebWarningModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<HebWarningRemoteRepositoryImpl> remoteRepositoryProvider;

  /**
   * Typed as the LocalPreferencesRepository interface, unlike the browse factory, which asks for
   * the Impl class. Any binding of the interface satisfies it.
   */
  private final Provider<LocalPreferencesRepository> localPrefsRepositoryProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  private final Provider<WarningConverter> warningConverterProvider;

  private final Provider<HebMarketAnalyticsImpl> hebMarketAnalyticsImplProvider;

  private final Provider<LpcDataStore> lpcDataStoreProvider;

  /**
   * The module instance and all seven providers are stored as given; none is read until get().
   */
  public HebWarningModule_ProvidesBrowseWarningUseCaseFactory(HebWarningModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<HebWarningRemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<LocalPreferencesRepository> localPrefsRepositoryProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<WarningConverter> warningConverterProvider,
      Provider<HebMarketAnalyticsImpl> hebMarketAnalyticsImplProvider,
      Provider<LpcDataStore> lpcDataStoreProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localPrefsRepositoryProvider = localPrefsRepositoryProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.warningConverterProvider = warningConverterProvider;
    this.hebMarketAnalyticsImplProvider = hebMarketAnalyticsImplProvider;
    this.lpcDataStoreProvider = lpcDataStoreProvider;
  }

  @Override
  public DiscoverWarningUseCase get() {
    // Each provider's get() is called exactly once per invocation, left to right. Whether that
    // yields a new or a shared object depends on how that type is bound.
    return providesBrowseWarningUseCase(module, sessionRepositoryProvider.get(), remoteRepositoryProvider.get(), localPrefsRepositoryProvider.get(), warningsRepositoryProvider.get(), warningConverterProvider.get(), hebMarketAnalyticsImplProvider.get(), lpcDataStoreProvider.get());
  }

  /**
   * Static, so callers holding ready-made dependencies can skip the providers. The remote
   * repository and analytics still arrive as concrete Impl types.
   */
  public static DiscoverWarningUseCase providesBrowseWarningUseCase(HebWarningModule instance,
      SessionRepository sessionRepository, HebWarningRemoteRepositoryImpl remoteRepository,
      LocalPreferencesRepository localPrefsRepository, WarningsRepository warningsRepository,
      WarningConverter warningConverter, HebMarketAnalyticsImpl analytics,
      LpcDataStore lpcDataStore) {
    // A null from the module raises NullPointerException here, so consumers of
    // DiscoverWarningUseCase never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesBrowseWarningUseCase(sessionRepository, remoteRepository, localPrefsRepository, warningsRepository, warningConverter, analytics, lpcDataStore));
  }
}
