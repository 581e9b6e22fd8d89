/*
 * Dagger factory for BranchService that stores the module and two providers. It resolves both
 * providers again on each get() call, rather than caching a service of its own.
 */
package com.nortavo.neighborfavor.navigation;

import android.content.Context;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands Moshi and the application context to RouterModule, which returns the BranchService.
 */
public final class RouterModule_ProvideBranchAPIFactory implements Factory<BranchService> {
  private final RouterModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Context> contextProvider;

  public RouterModule_ProvideBranchAPIFactory(RouterModule module,
      Provider<Moshi> moshiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BranchService get() {
    // Java evaluates arguments left to right, so Moshi is resolved before the context, in the
    // module method's parameter order.
    return provideBranchAPI(module, moshiProvider.get(), contextProvider.get());
  }

  public static BranchService provideBranchAPI(RouterModule instance, Moshi moshi, Context context) {
    // A null from the module is turned into a NullPointerException here, so this path never hands
    // a null BranchService to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideBranchAPI(moshi, context));
  }
}
