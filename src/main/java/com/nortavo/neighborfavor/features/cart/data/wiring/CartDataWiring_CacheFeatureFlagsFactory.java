/*
 * Supplies a Set of FeatureFlag values by calling cacheFeatureFlags on the held CartDataWiring
 * module. Unlike the other factories in this package it needs no Provider, because the module
 * method takes no arguments.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CartDataWiring_CacheFeatureFlagsFactory implements Factory<Set<FeatureFlag>> {
  private final CartDataWiring module;

  public CartDataWiring_CacheFeatureFlagsFactory(CartDataWiring module) {
    this.module = module;
  }

  // Each call runs the module method again; the set is neither cached nor copied here.
  @Override
  public Set<FeatureFlag> get() {
    return cacheFeatureFlags(module);
  }

  public static Set<FeatureFlag> cacheFeatureFlags(CartDataWiring instance) {
    return Preconditions.checkNotNullFromProvides(instance.cacheFeatureFlags());
  }
}
