/*
 * Returns the Firebase Performance Trace built by the module's providesSplashScreenLoadTrace().
 * With no other dependency, get() is only a null-checked module call.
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
public final class FirebaseTracesModule_ProvidesSplashScreenLoadTraceFactory implements Factory<Trace> {
  private final FirebaseTracesModule module;

  public FirebaseTracesModule_ProvidesSplashScreenLoadTraceFactory(FirebaseTracesModule module) {
    this.module = module;
  }

  @Override
  public Trace get() {
    // Calls the module on every get(), so reuse of one Trace is decided by the module or the
    // component, not by this factory.
    return providesSplashScreenLoadTrace(module);
  }

  public static Trace providesSplashScreenLoadTrace(FirebaseTracesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSplashScreenLoadTrace());
  }
}
