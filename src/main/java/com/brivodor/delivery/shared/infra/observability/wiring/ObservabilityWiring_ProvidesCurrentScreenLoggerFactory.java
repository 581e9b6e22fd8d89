/*
 * Dagger factory that contributes a FeatureInitializer: get obtains a CurrentScreenLogger and
 * passes it to ObservabilityWiring.INSTANCE.providesCurrentScreenLogger, and
 * checkNotNullFromProvides throws NullPointerException if that returns null.
 */
package com.brivodor.delivery.shared.infra.observability.wiring;

import com.brivodor.delivery.shared.infra.observability.impl.CurrentScreenLogger;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObservabilityWiring_ProvidesCurrentScreenLoggerFactory implements Factory<FeatureInitializer> {
  private final Provider<CurrentScreenLogger> loggerProvider;

  public ObservabilityWiring_ProvidesCurrentScreenLoggerFactory(Provider<CurrentScreenLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureInitializer get() {
    return providesCurrentScreenLogger(loggerProvider.get());
  }

  /**
   * Static entry point that skips the Provider and takes the logger directly.
   */
  public static FeatureInitializer providesCurrentScreenLogger(CurrentScreenLogger logger) {
    return Preconditions.checkNotNullFromProvides(ObservabilityWiring.INSTANCE.providesCurrentScreenLogger(logger));
  }
}
