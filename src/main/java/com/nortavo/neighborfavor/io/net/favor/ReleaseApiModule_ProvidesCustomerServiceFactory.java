/*
 * Hands Dagger a CustomerService that ReleaseApiModule builds from a Retrofit. The Retrofit comes
 * from the held provider each time get() runs.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.service.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvidesCustomerServiceFactory implements Factory<CustomerService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvidesCustomerServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching here; repeated calls ask the module for a new result unless the binding is scoped
   * elsewhere.
   */
  @Override
  public CustomerService get() {
    return providesCustomerService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvidesCustomerServiceFactory create(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvidesCustomerServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the module call can be made with an explicit Retrofit; the result is checked for
   * null, and a null throws NullPointerException.
   */
  public static CustomerService providesCustomerService(ReleaseApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesCustomerService(retrofit));
  }
}
