/*
 * A Provider that hands out a new UserJsonToPrettyUserTransformer on every get(), each built with
 * the ServerSelection the wrapped provider returns at that moment.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import com.nortavo.neighborfavor.io.net.favor.ServerSelection;

import javax.inject.Provider;

public final class UserJsonToPrettyUserTransformer_Factory implements Provider<UserJsonToPrettyUserTransformer> {
  private final Provider<ServerSelection> serverSelectionProvider;

  public UserJsonToPrettyUserTransformer_Factory(Provider<ServerSelection> serverSelectionProvider) {  
    this.serverSelectionProvider = serverSelectionProvider;
  }

  @Override
  public UserJsonToPrettyUserTransformer get() {    return new UserJsonToPrettyUserTransformer(serverSelectionProvider.get());
  }

  /**
   * Static counterpart of the constructor, yielding an equivalent factory.
   */
  public static UserJsonToPrettyUserTransformer_Factory create(Provider<ServerSelection> serverSelectionProvider) {  
    return new UserJsonToPrettyUserTransformer_Factory(serverSelectionProvider);
  }
}
