/*
 * Supplies the GetAddressUseCase binding by asking its provider for a GetAddressUseCaseImpl and
 * passing it through the AddressWiring module method that returns the interface type.
 */
package com.nortavo.neighborfavor.data.address.wiring;

import com.nortavo.neighborfavor.data.address.api.usecases.GetAddressUseCase;
import com.nortavo.neighborfavor.data.address.impl.usecases.GetAddressUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressWiring_ProvidesGetAddressUseCaseFactory implements Factory<GetAddressUseCase> {
  private final AddressWiring module;

  private final Provider<GetAddressUseCaseImpl> getAddressUseCaseImplProvider;

  public AddressWiring_ProvidesGetAddressUseCaseFactory(AddressWiring module,
      Provider<GetAddressUseCaseImpl> getAddressUseCaseImplProvider) {
    this.module = module;
    this.getAddressUseCaseImplProvider = getAddressUseCaseImplProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Each get() asks the provider again, so whether the impl is shared depends on that provider,
    // not on this factory.
    return providesGetAddressUseCase(module, getAddressUseCaseImplProvider.get());
  }

  public static AddressWiring_ProvidesGetAddressUseCaseFactory create(AddressWiring module,
      Provider<GetAddressUseCaseImpl> getAddressUseCaseImplProvider) {
    return new AddressWiring_ProvidesGetAddressUseCaseFactory(module, getAddressUseCaseImplProvider);
  }

  public static GetAddressUseCase providesGetAddressUseCase(AddressWiring instance,
      GetAddressUseCaseImpl getAddressUseCaseImpl) {
    // Throws NullPointerException if the module method returns null, so get() never hands back
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetAddressUseCase(getAddressUseCaseImpl));
  }
}
