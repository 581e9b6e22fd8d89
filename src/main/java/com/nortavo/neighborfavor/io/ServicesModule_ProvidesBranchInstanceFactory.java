/*
 * Supplies the Branch instance to Dagger. It fetches the Application from its provider and passes
 * it to ServicesModule.providesBranchInstance, which asks Branch.getAutoInstance for it. The
 * static helper throws if the module returns null.
 */
package com.nortavo.neighborfavor.io;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class ServicesModule_ProvidesBranchInstanceFactory implements Factory<Branch> {
  private final ServicesModule module;

  private final Provider<Application> applicationProvider;

  public ServicesModule_ProvidesBranchInstanceFactory(
      ServicesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Branch get() {
    // The Application is fetched from its provider on every get call, before Branch is asked for
    // its instance.
    return providesBranchInstance(module, applicationProvider.get());
  }

  public static Branch providesBranchInstance(ServicesModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesBranchInstance(application));
  }
}
