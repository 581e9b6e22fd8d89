/*
 * Supplies Madera from provideMadera on a new ApplicationModule on each get(); there are no inputs
 * and no stored result, and a null return throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.tools.log.Madera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMaderaFactory implements Factory<Madera> {
  @Override
  public Madera get() {
    return provideMadera(new ApplicationModule());
  }

  public static ApplicationModule_ProvideMaderaFactory create() {
    return new ApplicationModule_ProvideMaderaFactory();
  }

  public static Madera provideMadera(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMadera());
  }
}
