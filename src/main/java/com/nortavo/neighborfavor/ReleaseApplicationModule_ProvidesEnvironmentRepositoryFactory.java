/*
 * Supplies an EnvironmentsRepository from ReleaseApplicationModule and needs no other
 * dependencies. get() delegates to the static method, so both paths share one null check.
 */
package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.io.repositories.EnvironmentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApplicationModule_ProvidesEnvironmentRepositoryFactory implements Factory<EnvironmentsRepository> {
  private final ReleaseApplicationModule module;

  public ReleaseApplicationModule_ProvidesEnvironmentRepositoryFactory(
      ReleaseApplicationModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentsRepository get() {
    return providesEnvironmentRepository(module);
  }

  public static EnvironmentsRepository providesEnvironmentRepository(
      ReleaseApplicationModule instance) {
    // Throws NullPointerException if the module returns null, and nothing is cached between calls.
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironmentRepository());
  }
}
