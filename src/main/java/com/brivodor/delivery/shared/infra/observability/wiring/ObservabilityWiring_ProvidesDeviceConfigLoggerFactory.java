/*
 * Dagger factory that contributes a FeatureInitializer built from a DeviceConfigLogger: get
 * resolves the logger, ObservabilityWiring.INSTANCE.providesDeviceConfigLogger converts it, and a
 * null result throws NullPointerException via checkNotNullFromProvides.
 */
package com.brivodor.delivery.shared.infra.observability.wiring;

import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigLogger;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObservabilityWiring_ProvidesDeviceConfigLoggerFactory implements Factory<FeatureInitializer> {
  private final Provider<DeviceConfigLogger> loggerProvider;

  public ObservabilityWiring_ProvidesDeviceConfigLoggerFactory(Provider<DeviceConfigLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureInitializer get() {
    return providesDeviceConfigLogger(loggerProvider.get());
  }

  /**
   * Static variant that receives the already-resolved logger instead of its Provider.
   */
  public static FeatureInitializer providesDeviceConfigLogger(DeviceConfigLogger logger) {
    return Preconditions.checkNotNullFromProvides(ObservabilityWiring.INSTANCE.providesDeviceConfigLogger(logger));
  }
}
