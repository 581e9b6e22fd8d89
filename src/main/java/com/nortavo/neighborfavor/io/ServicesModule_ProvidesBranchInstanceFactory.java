package com.nortavo.neighborfavor.io;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

public final class ServicesModule_ProvidesBranchInstanceFactory implements Factory<Branch> {
  public static Branch providesBranchInstance(ServicesModule instance, Application application) {
    // A null Branch instance from the module throws NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBranchInstance(application));
  }
}
