/*
 * Injection factory for BootstrapMarketTransformer that, unlike the hours transformer factory,
 * hands out a new factory object from every create() call; it keeps no state.
 */
package com.nortavo.neighborfavor.io.repositories.market;

import javax.inject.Provider;

/**
 * Provider that builds a new BootstrapMarketTransformer on every call.
 */
public final class BootstrapMarketTransformer_Factory implements Provider<BootstrapMarketTransformer> {
  public BootstrapMarketTransformer_Factory() {
  }

  @Override
  public BootstrapMarketTransformer get() {
    return new BootstrapMarketTransformer();
  }

  public static BootstrapMarketTransformer_Factory create() {
    return new BootstrapMarketTransformer_Factory();
  }
}
