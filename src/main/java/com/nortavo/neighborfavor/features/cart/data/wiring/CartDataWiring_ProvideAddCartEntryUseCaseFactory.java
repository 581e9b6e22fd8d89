/*
 * Creates AddCartEntryUseCase values for injection. get() retrieves an AddCartEntryUseCaseImpl
 * from its provider and returns CartDataWiring.provideAddCartEntryUseCase applied to it,
 * null-checked by Dagger's Preconditions.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.AddCartEntryUseCaseImpl;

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
public final class CartDataWiring_ProvideAddCartEntryUseCaseFactory implements Factory<AddCartEntryUseCase> {
  // The module reference is shared with nothing else in this class and is never replaced after
  // construction.
  private final CartDataWiring module;

  private final Provider<AddCartEntryUseCaseImpl> addCartEntryUseCaseImplProvider;

  public CartDataWiring_ProvideAddCartEntryUseCaseFactory(CartDataWiring module,
      Provider<AddCartEntryUseCaseImpl> addCartEntryUseCaseImplProvider) {
    this.module = module;
    this.addCartEntryUseCaseImplProvider = addCartEntryUseCaseImplProvider;
  }

  @Override
  public AddCartEntryUseCase get() {
    return provideAddCartEntryUseCase(module, addCartEntryUseCaseImplProvider.get());
  }

  // Usable without a factory instance. For example, given module m and implementation a, it
  // returns m.provideAddCartEntryUseCase(a), or throws a NullPointerException if that call returns
  // null.
  public static AddCartEntryUseCase provideAddCartEntryUseCase(CartDataWiring instance,
      AddCartEntryUseCaseImpl addCartEntryUseCaseImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddCartEntryUseCase(addCartEntryUseCaseImpl));
  }
}
