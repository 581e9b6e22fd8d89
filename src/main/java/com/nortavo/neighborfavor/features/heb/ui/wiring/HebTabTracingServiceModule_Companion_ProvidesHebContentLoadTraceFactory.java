/*
 * Dagger factory that supplies a Firebase Performance Trace from the tracing module's companion
 * provider. It holds no state, so get() and the static method return the same thing.
 */
package com.nortavo.neighborfavor.features.heb.ui.wiring;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HebTabTracingServiceModule_Companion_ProvidesHebContentLoadTraceFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return providesHebContentLoadTrace();
  }

  public static Trace providesHebContentLoadTrace() {
    // checkNotNullFromProvides throws if the companion method returns null, so callers never
    // receive a null Trace.
    return Preconditions.checkNotNullFromProvides(HebTabTracingServiceModule.Companion.providesHebContentLoadTrace());
  }
}
