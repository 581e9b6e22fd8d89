/*
 * Builds the DeeplinkRepository from four inputs: SharedPreferences, a Moshi instance, a
 * FavorAuthKeyProvider and a SegmentAnalyticsPlatform. Each input is held as a provider, resolved
 * on every get call and passed in that order to DeepLinkModule.provideDeeplinkRepository. The
 * static helper throws NullPointerException if the module returns null. No result is cached here,
 * so any reuse of one repository depends on scoping outside this class.
 */
package com.nortavo.neighborfavor.features.deeplink.wiring;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeeplinkRepositoryFactory implements Factory<DeeplinkRepository> {
  private final DeepLinkModule module;

  /**
   * The four provider fields match the module method's parameters one to one, and they are read
   * only inside get.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<FavorAuthKeyProvider> authKeyProviderProvider;

  private final Provider<SegmentAnalyticsPlatform> analyticsPlatformProvider;

  private DeepLinkModule_ProvideDeeplinkRepositoryFactory(DeepLinkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<FavorAuthKeyProvider> authKeyProviderProvider,
      Provider<SegmentAnalyticsPlatform> analyticsPlatformProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
    this.authKeyProviderProvider = authKeyProviderProvider;
    this.analyticsPlatformProvider = analyticsPlatformProvider;
  }

  /**
   * Arguments are resolved left to right, SharedPreferences first and the analytics platform last;
   * a provider that throws stops the rest, and the module method is then not called.
   */
  @Override
  public DeeplinkRepository get() {
    return provideDeeplinkRepository(module, sharedPreferencesProvider.get(), moshiProvider.get(),
        authKeyProviderProvider.get(), analyticsPlatformProvider.get());
  }

  public static DeepLinkModule_ProvideDeeplinkRepositoryFactory create(DeepLinkModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider,
      Provider<FavorAuthKeyProvider> authKeyProviderProvider,
      Provider<SegmentAnalyticsPlatform> analyticsPlatformProvider) {
    return new DeepLinkModule_ProvideDeeplinkRepositoryFactory(module, sharedPreferencesProvider,
        moshiProvider, authKeyProviderProvider, analyticsPlatformProvider);
  }

  /**
   * Lets code with ready instances call the module method directly, with the same null check that
   * get applies.
   */
  public static DeeplinkRepository provideDeeplinkRepository(DeepLinkModule deepLinkModule,
      SharedPreferences sharedPreferences, Moshi moshi, FavorAuthKeyProvider authKeyProvider,
      SegmentAnalyticsPlatform analyticsPlatform) {
    return Preconditions.checkNotNullFromProvides(deepLinkModule.provideDeeplinkRepository(sharedPreferences, moshi, authKeyProvider, analyticsPlatform));
  }
}
