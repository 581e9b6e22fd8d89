/*
 * Dagger factory that exposes OkHttpClientInstrumentationImpl as the OkHttpClientInstrumentation
 * interface: get resolves the implementation and routes it through ObservabilityWiring.INSTANCE,
 * and checkNotNullFromProvides throws NullPointerException on a null result.
 */
package com.brivodor.delivery.shared.infra.observability.wiring;

import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation;
import com.brivodor.delivery.shared.infra.observability.impl.OkHttpClientInstrumentationImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory implements Factory<OkHttpClientInstrumentation> {
  private final Provider<OkHttpClientInstrumentationImpl> implProvider;

  public ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory(
      Provider<OkHttpClientInstrumentationImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public OkHttpClientInstrumentation get() {
    return providesOkHttpClientInstrumentation(implProvider.get());
  }

  /**
   * Static variant that takes the implementation directly; callers receive whatever the module
   * returns, typed as the OkHttpClientInstrumentation interface.
   */
  public static OkHttpClientInstrumentation providesOkHttpClientInstrumentation(
      OkHttpClientInstrumentationImpl impl) {
    return Preconditions.checkNotNullFromProvides(ObservabilityWiring.INSTANCE.providesOkHttpClientInstrumentation(impl));
  }
}
