package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.tools.aldabex.models.AldabexConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AldabexConfig from the module with no inputs. Each get() asks the module again, and
 * nothing is cached here.
 */
public final class AldabexModule_ProvidesAldabexConfigFactory implements Factory<AldabexConfig> {
  @Override
  public AldabexConfig get() {
    return providesAldabexConfig(new AldabexModule());
  }

  public static AldabexModule_ProvidesAldabexConfigFactory create() {
    return new AldabexModule_ProvidesAldabexConfigFactory();
  }

  public static AldabexConfig providesAldabexConfig(AldabexModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAldabexConfig());
  }
}
