package com.nortavo.neighborfavor.io.repositories.market;

import javax.inject.Provider;

/**
 * Provider that builds a BootstrapMarketTransformer around a BootstrapMarketHoursTransformer.
 */
public final class BootstrapMarketTransformer_Factory implements Provider<BootstrapMarketTransformer> {
  private final Provider<BootstrapMarketHoursTransformer> hoursToScheduleTransformerProvider;

  public BootstrapMarketTransformer_Factory(
      Provider<BootstrapMarketHoursTransformer> hoursToScheduleTransformerProvider) {
    this.hoursToScheduleTransformerProvider = hoursToScheduleTransformerProvider;
  }

  /**
   * The hours transformer provider is resolved on every call, never when the factory is created.
   */
  @Override
  public BootstrapMarketTransformer get() {
    return new BootstrapMarketTransformer(hoursToScheduleTransformerProvider.get());
  }

  public static BootstrapMarketTransformer_Factory create(
      Provider<BootstrapMarketHoursTransformer> hoursToScheduleTransformerProvider) {
    return new BootstrapMarketTransformer_Factory(hoursToScheduleTransformerProvider);
  }
}
