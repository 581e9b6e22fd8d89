package com.nortavo.neighborfavor.features.cwe.data.impl.di;

import com.nortavo.neighborfavor.features.cwe.data.impl.CweService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CweServiceModule_ProvidesCweServiceFactory implements Factory<CweService> {
  /**
   * The module builds the service from the shared Retrofit instance. A null result throws
   * NullPointerException.
   */
  public static CweService providesCweService(CweServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesCweService(retrofit));
  }
}
