/*
 * Provides the CartToStandardLegacyOrderItemsMapper interface, backed by
 * CartToStandardLegacyOrderItemsMapperImpl. get() fetches the implementation from its provider and
 * routes it through CartDataWiring.provideCartToLegacyStandardCartMapper, and the static method
 * applies Dagger's null check to what the module returns. The method names say LegacyStandardCart
 * while the types say StandardLegacyOrderItems; the code links them only through this call.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.CartToStandardLegacyOrderItemsMapperImpl;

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
public final class CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory implements Factory<CartToStandardLegacyOrderItemsMapper> {
  private final CartDataWiring module;

  private final Provider<CartToStandardLegacyOrderItemsMapperImpl> cartToStandardLegacyOrderItemsMapperImplProvider;

  public CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory(CartDataWiring module,
      Provider<CartToStandardLegacyOrderItemsMapperImpl> cartToStandardLegacyOrderItemsMapperImplProvider) {
    this.module = module;
    this.cartToStandardLegacyOrderItemsMapperImplProvider = cartToStandardLegacyOrderItemsMapperImplProvider;
  }

  @Override
  public CartToStandardLegacyOrderItemsMapper get() {
    // The provider is consulted on every call; the factory stores no mapper itself.
    return provideCartToLegacyStandardCartMapper(module, cartToStandardLegacyOrderItemsMapperImplProvider.get());
  }

  public static CartToStandardLegacyOrderItemsMapper provideCartToLegacyStandardCartMapper(
      CartDataWiring instance,
      CartToStandardLegacyOrderItemsMapperImpl cartToStandardLegacyOrderItemsMapperImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartToLegacyStandardCartMapper(cartToStandardLegacyOrderItemsMapperImpl));
  }
}
