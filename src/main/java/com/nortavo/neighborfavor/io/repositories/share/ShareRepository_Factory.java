/*
 * Supplies ShareRepository instances through the javax.inject Provider interface, pulling a
 * CustomerService from its own provider each time an instance is requested.
 */
package com.nortavo.neighborfavor.io.repositories.share;

import com.nortavo.neighborfavor.network.service.CustomerService;

import javax.inject.Provider;

public final class ShareRepository_Factory implements Provider<ShareRepository> {
  private final Provider<CustomerService> customerServiceProvider;

  public ShareRepository_Factory(Provider<CustomerService> customerServiceProvider) {
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public ShareRepository get() {
    // Every call builds a new repository and nothing is cached here, so two get() calls give two
    // distinct repositories.
    return new ShareRepository(customerServiceProvider.get());
  }

  public static ShareRepository_Factory create(Provider<CustomerService> customerServiceProvider) {
    return new ShareRepository_Factory(customerServiceProvider);
  }
}
