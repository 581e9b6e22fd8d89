/*
 * Returns the Firebase Performance Trace built by the module's providesDiscoverLoadTrace(). It
 * needs no other dependency, so get() is just a null-checked module call.
 */
package com.nortavo.neighborfavor.bl.analytics;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirebaseTracesModule_ProvidesDiscoverLoadTraceFactory implements Factory<Trace> {
  private final FirebaseTracesModule module;

  public FirebaseTracesModule_ProvidesDiscoverLoadTraceFactory(FirebaseTracesModule module) {
    this.module = module;
  }

  @Override
  public Trace get() {
    // Calls the module again on every get(), so whether callers share one Trace depends on the
    // module and the component.
    return providesDiscoverLoadTrace(module);
  }

  public static Trace providesDiscoverLoadTrace(FirebaseTracesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverLoadTrace());
  }
}
