/*
 * Returns the Firebase Performance Trace built by the module's providesFilterSelectionLoadTrace().
 * It takes no other dependency, so get() is a null-checked module call.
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
public final class FirebaseTracesModule_ProvidesFilterSelectionLoadTraceFactory implements Factory<Trace> {
  private final FirebaseTracesModule module;

  public FirebaseTracesModule_ProvidesFilterSelectionLoadTraceFactory(FirebaseTracesModule module) {
    this.module = module;
  }

  @Override
  public Trace get() {
    // Calls the module on every get(), so whether a single Trace is shared is decided by the
    // module or the component, never here.
    return providesFilterSelectionLoadTrace(module);
  }

  public static Trace providesFilterSelectionLoadTrace(FirebaseTracesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilterSelectionLoadTrace());
  }
}
