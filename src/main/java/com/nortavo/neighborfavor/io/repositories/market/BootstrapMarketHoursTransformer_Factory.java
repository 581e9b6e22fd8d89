/*
 * Injection factory for the hours transformer: create() always returns one shared factory
 * instance, which has no fields, while get() builds a new transformer on every call.
 */
package com.nortavo.neighborfavor.io.repositories.market;

import javax.inject.Provider;

public final class BootstrapMarketHoursTransformer_Factory
    implements Provider<BootstrapMarketHoursTransformer> {
  private static final BootstrapMarketHoursTransformer_Factory INSTANCE =
      new BootstrapMarketHoursTransformer_Factory();

  @Override
  public BootstrapMarketHoursTransformer get() {
    return new BootstrapMarketHoursTransformer();
  }

  public static BootstrapMarketHoursTransformer_Factory create() {
    return INSTANCE;
  }
}
