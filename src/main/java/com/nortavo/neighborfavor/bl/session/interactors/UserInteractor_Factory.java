/*
 * Builds UserInteractor instances for dagger. Each get() pulls a value from each of the three
 * providers, in the constructor's argument order, and hands them to newInstance, which calls the
 * package-private constructor from within the same package.
 */
package com.nortavo.neighborfavor.bl.session.interactors;

import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractor_Factory implements Factory<UserInteractor> {
  private final Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IDVerificationData> idVerificationDataProvider;

  public UserInteractor_Factory(Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IDVerificationData> idVerificationDataProvider) {
    this.favorAuthKeyProviderProvider = favorAuthKeyProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.idVerificationDataProvider = idVerificationDataProvider;
  }

  @Override
  public UserInteractor get() {
    // No instance is kept here, so every call builds a new UserInteractor, though the providers
    // may hand back shared dependencies.
    return newInstance(favorAuthKeyProviderProvider.get(), userRepositoryProvider.get(),
        idVerificationDataProvider.get());
  }

  public static UserInteractor_Factory create(
      Provider<FavorAuthKeyProvider> favorAuthKeyProviderProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<IDVerificationData> idVerificationDataProvider) {
    return new UserInteractor_Factory(favorAuthKeyProviderProvider, userRepositoryProvider,
        idVerificationDataProvider);
  }

  /**
   * Static entry point that builds an interactor from ready values without going through
   * providers.
   */
  public static UserInteractor newInstance(FavorAuthKeyProvider provider, UserRepository repository,
      IDVerificationData data) {
    return new UserInteractor(provider, repository, data);
  }
}
