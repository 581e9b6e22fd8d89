/*
 * Builds a SendAnalyticEventInteractor by resolving four dependencies from providers and passing
 * them to the module. The dependencies are the session repository, an installation id source,
 * SharedPreferences and a UUID generator. Construction only captures the providers. Every get()
 * resolves all four again and calls the module once, so any sharing of the interactor depends on
 * the providers and the component, not on this class. The static method can also be called
 * directly with already-resolved values.
 */
package com.nortavo.neighborfavor.bl.analytics;

import android.content.SharedPreferences;

import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnalyticsModule_SendAnalyticEventInteractorFactory implements Factory<SendAnalyticEventInteractor> {
  private final AnalyticsModule module;

  // This and the following provider fields are set once in the constructor and never reassigned.
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<InstallationIdProvider> installationIdProviderProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public AnalyticsModule_SendAnalyticEventInteractorFactory(
      AnalyticsModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstallationIdProvider> installationIdProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.installationIdProviderProvider = installationIdProviderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public SendAnalyticEventInteractor get() {
    // Providers are resolved left to right in parameter order. An exception from an earlier one
    // stops the later ones and the module call.
    return sendAnalyticEventInteractor(module, sessionRepositoryProvider.get(), installationIdProviderProvider.get(), sharedPreferencesProvider.get(), uuidGeneratorProvider.get());
  }

  // Only wraps its arguments. No provider is touched until get() is called.
  public static AnalyticsModule_SendAnalyticEventInteractorFactory create(
      AnalyticsModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<InstallationIdProvider> installationIdProviderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AnalyticsModule_SendAnalyticEventInteractorFactory(module, sessionRepositoryProvider, installationIdProviderProvider, sharedPreferencesProvider, uuidGeneratorProvider);
  }

  public static SendAnalyticEventInteractor sendAnalyticEventInteractor(
      AnalyticsModule instance, SessionRepository sessionRepository,
      InstallationIdProvider installationIdProvider, SharedPreferences sharedPreferences,
      UuidGenerator uuidGenerator) {
    // The argument order must match the module method's parameters, since all four values are
    // positional. A null return from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.sendAnalyticEventInteractor(sessionRepository, installationIdProvider, sharedPreferences, uuidGenerator));
  }
}
