/*
 * Dagger factory for BranchService with no injected dependencies: each get calls
 * ReleaseApiModule.providePublicRequestApi and throws a NullPointerException if that returns null.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.io.net.BranchService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApiModule_ProvidePublicRequestApiFactory implements Provider<BranchService> {
  private final ReleaseApiModule module;

  public ReleaseApiModule_ProvidePublicRequestApiFactory(ReleaseApiModule module) {
    this.module = module;
  }

  @Override
  public BranchService get() {
    return providePublicRequestApi(module);
  }

  public static ReleaseApiModule_ProvidePublicRequestApiFactory create(ReleaseApiModule module) {
    return new ReleaseApiModule_ProvidePublicRequestApiFactory(module);
  }

  /**
   * Nothing is passed to the module here, so everything the service needs must come from the
   * module itself.
   */
  public static BranchService providePublicRequestApi(ReleaseApiModule module) {
    return Preconditions.checkNotNull(
        module.providePublicRequestApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
