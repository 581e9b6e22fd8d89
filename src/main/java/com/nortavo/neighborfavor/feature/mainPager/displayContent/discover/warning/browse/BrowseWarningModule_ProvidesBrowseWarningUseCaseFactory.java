/*
 * Supplies the browse flavor of DiscoverWarningUseCase by delegating to
 * BrowseWarningModule.providesBrowseWarningUseCase. get() pulls one value from each of seven
 * providers and passes them, with the module, to the static helper. The helper calls the module
 * and rejects a null result. The helper can also be called directly when the dependencies are
 * already at hand. No result is cached, so every get() invokes the module method again.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse;

import com.nortavo.neighborfavor.analytics.DiscoverMarketAnalyticsImpl;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter;
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseWarningModule_ProvidesBrowseWarningUseCaseFactory implements Factory<DiscoverWarningUseCase> {
  private final BrowseWarningModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DiscoverWarningRemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<LocalPreferencesRepositoryImpl> localPrefsRepositoryProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  private final Provider<WarningConverter> warningConverterProvider;

  private final Provider<DiscoverMarketAnalyticsImpl> discoverMarketAnalyticsImplProvider;

  private final Provider<LpcDataStore> lpcDataStoreProvider;

  /**
   * Holds providers rather than values, so nothing is created until get() runs. get() dereferences
   * every provider, so each must be non-null by the time it is called.
   */
  public BrowseWarningModule_ProvidesBrowseWarningUseCaseFactory(BrowseWarningModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoverWarningRemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<LocalPreferencesRepositoryImpl> localPrefsRepositoryProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<WarningConverter> warningConverterProvider,
      Provider<DiscoverMarketAnalyticsImpl> discoverMarketAnalyticsImplProvider,
      Provider<LpcDataStore> lpcDataStoreProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localPrefsRepositoryProvider = localPrefsRepositoryProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.warningConverterProvider = warningConverterProvider;
    this.discoverMarketAnalyticsImplProvider = discoverMarketAnalyticsImplProvider;
    this.lpcDataStoreProvider = lpcDataStoreProvider;
  }

  @Override
  public DiscoverWarningUseCase get() {
    // Arguments are evaluated left to right, so providers are queried in this order. A provider
    // that throws stops the call before later providers are touched and before the module runs.
    return providesBrowseWarningUseCase(module, sessionRepositoryProvider.get(), remoteRepositoryProvider.get(), localPrefsRepositoryProvider.get(), warningsRepositoryProvider.get(), warningConverterProvider.get(), discoverMarketAnalyticsImplProvider.get(), lpcDataStoreProvider.get());
  }

  /**
   * Takes concrete Impl types for the remote repository, the local-preferences repository and
   * analytics. Bindings must therefore exist for those Impl classes themselves, not only for
   * interfaces.
   */
  public static DiscoverWarningUseCase providesBrowseWarningUseCase(
      BrowseWarningModule instance, SessionRepository sessionRepository,
      DiscoverWarningRemoteRepositoryImpl remoteRepository,
      LocalPreferencesRepositoryImpl localPrefsRepository, WarningsRepository warningsRepository,
      WarningConverter warningConverter, DiscoverMarketAnalyticsImpl analytics,
      LpcDataStore lpcDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing use case fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providesBrowseWarningUseCase(sessionRepository, remoteRepository, localPrefsRepository, warningsRepository, warningConverter, analytics, lpcDataStore));
  }
}
