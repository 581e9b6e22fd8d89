/*
 * Supplies a ModalRepository by calling EngagementDataModule.provideModalRepository with no
 * arguments, so the factory holds only the module. Each get calls the module method again, and a
 * null return throws NullPointerException.
 */
package com.nortavo.neighborfavor.features.engagement.data.wiring;

import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EngagementDataModule_ProvideModalRepositoryFactory implements Factory<ModalRepository> {
  private final EngagementDataModule module;

  private EngagementDataModule_ProvideModalRepositoryFactory(EngagementDataModule module) {
    this.module = module;
  }

  @Override
  public ModalRepository get() {
    return provideModalRepository(module);
  }

  /**
   * Takes no providers because the module method has no parameters.
   */
  public static EngagementDataModule_ProvideModalRepositoryFactory create(EngagementDataModule module) {
    return new EngagementDataModule_ProvideModalRepositoryFactory(module);
  }

  public static ModalRepository provideModalRepository(EngagementDataModule engagementDataModule) {
    return Preconditions.checkNotNullFromProvides(engagementDataModule.provideModalRepository());
  }
}
