/*
 * Dagger factory that turns a UserSessionLogger into a FeatureInitializer through
 * ObservabilityWiring.INSTANCE.providesUserSessionLogger; get resolves the logger on every call,
 * and a null module result throws NullPointerException.
 */
package com.brivodor.delivery.shared.infra.observability.wiring;

import com.brivodor.delivery.shared.infra.observability.impl.UserSessionLogger;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObservabilityWiring_ProvidesUserSessionLoggerFactory implements Factory<FeatureInitializer> {
  private final Provider<UserSessionLogger> loggerProvider;

  public ObservabilityWiring_ProvidesUserSessionLoggerFactory(Provider<UserSessionLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureInitializer get() {
    return providesUserSessionLogger(loggerProvider.get());
  }

  /**
   * Static form that takes the resolved logger, so it can run without a factory instance.
   */
  public static FeatureInitializer providesUserSessionLogger(UserSessionLogger logger) {
    return Preconditions.checkNotNullFromProvides(ObservabilityWiring.INSTANCE.providesUserSessionLogger(logger));
  }
}
