/*
 * Supplies FavorLog by calling provideFavorLog on a new ApplicationModule each time get() runs;
 * the result is null-checked and not stored, so whether calls share one logger depends on the
 * module.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.tools.log.FavorLog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFavorLogFactory implements Factory<FavorLog> {
  @Override
  public FavorLog get() {
    return provideFavorLog(new ApplicationModule());
  }

  public static ApplicationModule_ProvideFavorLogFactory create() {
    return new ApplicationModule_ProvideFavorLogFactory();
  }

  public static FavorLog provideFavorLog(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavorLog());
  }
}
