/*
 * Wraps the module's AnalyticsSession method as a javax.inject Provider. get() takes an
 * installation-id provider and an ABManager from the two stored providers and passes them through
 * the static providesAnalyticsSession, which forwards them to the module. Each get() call reaches
 * the module again, so whether sessions are shared depends only on that module method.
 */
package com.nortavo.neighborfavor.bl.analytics;

import com.nortavo.neighborfavor.analytics.AnalyticsSession;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.io.ab.ABManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsSessionFactory implements Provider<AnalyticsSession> {
  private final AnalyticsModule module;

  private final Provider<InstallationIdProvider> installationIdProvider;

  private final Provider<ABManager> abManagerProvider;

  public AnalyticsModule_ProvidesAnalyticsSessionFactory(AnalyticsModule module,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<ABManager> abManagerProvider) {
    this.module = module;
    this.installationIdProvider = installationIdProvider;
    this.abManagerProvider = abManagerProvider;
  }

  @Override
  public AnalyticsSession get() {
    // Reads the installation-id provider first and the ABManager provider second, then delegates
    // to the static method below.
    return providesAnalyticsSession(module, installationIdProvider.get(), abManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsSessionFactory create(AnalyticsModule module,
      Provider<InstallationIdProvider> installationIdProvider,
      Provider<ABManager> abManagerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsSessionFactory(module, installationIdProvider, abManagerProvider);
  }

  public static AnalyticsSession providesAnalyticsSession(AnalyticsModule instance,
      InstallationIdProvider installationIdProvider, ABManager abManager) {
    // A null session from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsSession(installationIdProvider, abManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
