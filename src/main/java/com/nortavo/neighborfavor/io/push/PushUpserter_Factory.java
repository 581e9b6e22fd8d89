/*
 * Makes a new PushUpserter on each get call, handing it whatever UserRepository its provider
 * returns. create only wraps that provider and builds nothing yet.
 */
package com.nortavo.neighborfavor.io.push;

import com.nortavo.neighborfavor.io.repositories.session.UserRepository;

import javax.inject.Provider;

public final class PushUpserter_Factory implements Provider<PushUpserter> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PushUpserter_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PushUpserter get() {
    return new PushUpserter(userRepositoryProvider.get());
  }

  public static PushUpserter_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PushUpserter_Factory(userRepositoryProvider);
  }
}
