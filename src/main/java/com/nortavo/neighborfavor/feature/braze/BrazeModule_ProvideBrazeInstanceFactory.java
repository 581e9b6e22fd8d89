/*
 * Supplies the Braze instance from BrazeModule's singleton, built from a Context that is resolved
 * through the provider on each get call. A null result from the module is rejected with an
 * exception.
 */
package com.nortavo.neighborfavor.feature.braze;

import android.content.Context;

import com.braze.Braze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrazeModule_ProvideBrazeInstanceFactory implements Factory<Braze> {
  private final Provider<Context> contextProvider;

  public BrazeModule_ProvideBrazeInstanceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Braze get() {
    return provideBrazeInstance(contextProvider.get());
  }

  public static Braze provideBrazeInstance(Context context) {
    return Preconditions.checkNotNullFromProvides(BrazeModule.INSTANCE.provideBrazeInstance(context));
  }
}
