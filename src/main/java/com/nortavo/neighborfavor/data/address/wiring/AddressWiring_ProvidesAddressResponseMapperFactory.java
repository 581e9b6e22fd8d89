/*
 * Supplies the AddressResponseMapper binding: get() takes an AddressResponseMapperImpl from its
 * provider and lets the AddressWiring module turn it into the interface type.
 */
package com.nortavo.neighborfavor.data.address.wiring;

import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.impl.AddressResponseMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressWiring_ProvidesAddressResponseMapperFactory implements Factory<AddressResponseMapper> {
  private final AddressWiring module;

  private final Provider<AddressResponseMapperImpl> mapperProvider;

  public AddressWiring_ProvidesAddressResponseMapperFactory(AddressWiring module,
      Provider<AddressResponseMapperImpl> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AddressResponseMapper get() {
    // A new impl is requested from the provider on every get(); this factory keeps no result.
    return providesAddressResponseMapper(module, mapperProvider.get());
  }

  public static AddressWiring_ProvidesAddressResponseMapperFactory create(
      AddressWiring module, Provider<AddressResponseMapperImpl> mapperProvider) {
    return new AddressWiring_ProvidesAddressResponseMapperFactory(module, mapperProvider);
  }

  public static AddressResponseMapper providesAddressResponseMapper(AddressWiring instance,
      AddressResponseMapperImpl mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesAddressResponseMapper(mapper));
  }
}
