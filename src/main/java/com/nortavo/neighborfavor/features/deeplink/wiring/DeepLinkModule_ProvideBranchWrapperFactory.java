/*
 * Exposes a BranchWrapperImpl as the BranchWrapper interface by passing it from its provider
 * through DeepLinkModule.provideBranchWrapper, with a null check on the return.
 */
package com.nortavo.neighborfavor.features.deeplink.wiring;

import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper;
import com.nortavo.neighborfavor.features.deeplink.impl.BranchWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkModule_ProvideBranchWrapperFactory implements Factory<BranchWrapper> {
  private final DeepLinkModule module;

  /**
   * Holds the implementation's provider rather than an instance, so the implementation is obtained
   * anew at each get.
   */
  private final Provider<BranchWrapperImpl> branchWrapperImplProvider;

  private DeepLinkModule_ProvideBranchWrapperFactory(DeepLinkModule module,
      Provider<BranchWrapperImpl> branchWrapperImplProvider) {
    this.module = module;
    this.branchWrapperImplProvider = branchWrapperImplProvider;
  }

  @Override
  public BranchWrapper get() {
    return provideBranchWrapper(module, branchWrapperImplProvider.get());
  }

  public static DeepLinkModule_ProvideBranchWrapperFactory create(DeepLinkModule module,
      Provider<BranchWrapperImpl> branchWrapperImplProvider) {
    return new DeepLinkModule_ProvideBranchWrapperFactory(module, branchWrapperImplProvider);
  }

  /**
   * Returns whatever the module returns; checkNotNullFromProvides throws NullPointerException if
   * that is null, rather than letting null reach code that injects BranchWrapper.
   */
  public static BranchWrapper provideBranchWrapper(DeepLinkModule deepLinkModule,
      BranchWrapperImpl branchWrapperImpl) {
    return Preconditions.checkNotNullFromProvides(deepLinkModule.provideBranchWrapper(branchWrapperImpl));
  }
}
