/*
 * Gives the application its root component. The manager holds a supplier that builds the
 * SingletonC implementation with this application as its context. hiltInternalInject casts that
 * component to ReleaseFavorApp's injector to fill the subclass's fields.
 */
package com.nortavo.neighborfavor;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ReleaseFavorApp: builds the singleton component on first use and injects the
 * application's fields in onCreate, before FavorApp.onCreate runs.
 */
public abstract class Hilt_ReleaseFavorApp extends FavorApp implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application passed in is the Context that the root component hands to anything needing
      // the application context.
      return DaggerReleaseFavorApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ReleaseFavorApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns a second call into a no-op, so fields are injected at most once even if the
    // method runs again.
    if (!injected) {
      injected = true;
      ((ReleaseFavorApp_GeneratedInjector) generatedComponent()).injectReleaseFavorApp((ReleaseFavorApp) UnsafeCasts.unsafeCast(this));
    }
  }
}
