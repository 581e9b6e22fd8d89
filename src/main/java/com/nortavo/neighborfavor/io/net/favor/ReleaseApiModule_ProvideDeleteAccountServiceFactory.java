/*
 * Supplies a DeleteAccountService to Dagger by asking ReleaseApiModule to build it from the
 * Retrofit instance that the held provider returns.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ReleaseApiModule_ProvideDeleteAccountServiceFactory implements Factory<DeleteAccountService> {
  private final ReleaseApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ReleaseApiModule_ProvideDeleteAccountServiceFactory(ReleaseApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is fetched here at call time, not in the constructor, so this factory can be created
   * before any Retrofit exists.
   */
  @Override
  public DeleteAccountService get() {
    return provideDeleteAccountService(module, retrofitProvider.get());
  }

  public static ReleaseApiModule_ProvideDeleteAccountServiceFactory create(
      ReleaseApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ReleaseApiModule_ProvideDeleteAccountServiceFactory(module, retrofitProvider);
  }

  public static DeleteAccountService provideDeleteAccountService(ReleaseApiModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(module.provideDeleteAccountService(retrofit));
  }
}
