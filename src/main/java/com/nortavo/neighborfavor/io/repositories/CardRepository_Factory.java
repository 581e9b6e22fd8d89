/*
 * Supplies CardRepository instances through the Provider interface: each get() call pulls a
 * CustomerService from the held provider and builds a new repository, so no instance is cached
 * here.
 */
package com.nortavo.neighborfavor.io.repositories;

import com.nortavo.neighborfavor.network.service.CustomerService;

import javax.inject.Provider;

public final class CardRepository_Factory implements Provider<CardRepository> {
  private final Provider<CustomerService> customerServiceProvider;

  public CardRepository_Factory(Provider<CustomerService> customerServiceProvider) {
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public CardRepository get() {
    // The CardRepository constructor takes the customer service alone.
    return new CardRepository(customerServiceProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static CardRepository_Factory create(Provider<CustomerService> customerServiceProvider) {
    return new CardRepository_Factory(customerServiceProvider);
  }
}
