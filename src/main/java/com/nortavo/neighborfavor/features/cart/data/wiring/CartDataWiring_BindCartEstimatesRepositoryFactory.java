/*
 * Produces a CartEstimatesRepository as a Dagger Factory. get() pulls a
 * CartEstimatesRepositoryImpl from its provider and hands it to
 * CartDataWiring.bindCartEstimatesRepository, then returns that result. The static method does the
 * same work for callers that already hold both objects, so get() adds only the provider lookup.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CartDataWiring_BindCartEstimatesRepositoryFactory implements Factory<CartEstimatesRepository> {
  private final CartDataWiring module;

  private final Provider<CartEstimatesRepositoryImpl> cartEstimatesRepositoryImplProvider;

  public CartDataWiring_BindCartEstimatesRepositoryFactory(CartDataWiring module,
      Provider<CartEstimatesRepositoryImpl> cartEstimatesRepositoryImplProvider) {
    this.module = module;
    this.cartEstimatesRepositoryImplProvider = cartEstimatesRepositoryImplProvider;
  }

  // Nothing is cached here: every get() asks the provider again, so whether instances are shared
  // depends on that provider's scope.
  @Override
  public CartEstimatesRepository get() {
    return bindCartEstimatesRepository(module, cartEstimatesRepositoryImplProvider.get());
  }

  public static CartEstimatesRepository bindCartEstimatesRepository(
      CartDataWiring instance, CartEstimatesRepositoryImpl cartEstimatesRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches dependent objects.
    return Preconditions.checkNotNullFromProvides(instance.bindCartEstimatesRepository(cartEstimatesRepositoryImpl));
  }
}
