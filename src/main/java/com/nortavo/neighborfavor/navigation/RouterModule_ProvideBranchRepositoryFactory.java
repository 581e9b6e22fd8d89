/*
 * Dagger factory that exposes BranchRepositoryImpl as the BranchRepository interface. Its get()
 * resolves the implementation from the provider and passes it through RouterModule, rejecting a
 * null result.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.feature.branch.data.impl.BranchRepositoryImpl;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvideBranchRepositoryFactory implements Factory<BranchRepository> {
  private final RouterModule module;

  private final Provider<BranchRepositoryImpl> repositoryProvider;

  public RouterModule_ProvideBranchRepositoryFactory(RouterModule module,
      Provider<BranchRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BranchRepository get() {
    return provideBranchRepository(module, repositoryProvider.get());
  }

  public static BranchRepository provideBranchRepository(RouterModule instance,
      BranchRepositoryImpl repository) {
    // The module decides which object is returned; this wrapper only adds the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchRepository(repository));
  }
}
