package com.nortavo.neighborfavor.di;

import com.brivodor.delivery.shared.tools.log.Madera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMaderaFactory implements Factory<Madera> {
  @Override
  public Madera get() {
    return provideMadera(ApplicationModule.INSTANCE);
  }

  public static ApplicationModule_ProvideMaderaFactory create() {
    return new ApplicationModule_ProvideMaderaFactory();
  }

  public static Madera provideMadera(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMadera());
  }
}
