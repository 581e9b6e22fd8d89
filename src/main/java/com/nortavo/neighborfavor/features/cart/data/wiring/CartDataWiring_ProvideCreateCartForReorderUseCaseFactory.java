/*
 * Supplies BuildCartFromFavorUseCase by fetching a BuildCartFromFavorUseCaseImpl from the provider
 * and passing it to CartDataWiring.provideCreateCartForReorderUseCase. The factory's name and the
 * module method say CreateCartForReorder while the bound types say BuildCartFromFavor, so search
 * by type when tracing this binding.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring;

import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.BuildCartFromFavorUseCaseImpl;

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
public final class CartDataWiring_ProvideCreateCartForReorderUseCaseFactory implements Factory<BuildCartFromFavorUseCase> {
  private final CartDataWiring module;

  private final Provider<BuildCartFromFavorUseCaseImpl> buildCartFromFavorUseCaseImplProvider;

  public CartDataWiring_ProvideCreateCartForReorderUseCaseFactory(CartDataWiring module,
      Provider<BuildCartFromFavorUseCaseImpl> buildCartFromFavorUseCaseImplProvider) {
    this.module = module;
    this.buildCartFromFavorUseCaseImplProvider = buildCartFromFavorUseCaseImplProvider;
  }

  @Override
  public BuildCartFromFavorUseCase get() {
    // The implementation is requested from the provider on each call, then handed to the static
    // method below.
    return provideCreateCartForReorderUseCase(module, buildCartFromFavorUseCaseImplProvider.get());
  }

  public static BuildCartFromFavorUseCase provideCreateCartForReorderUseCase(
      CartDataWiring instance, BuildCartFromFavorUseCaseImpl buildCartFromFavorUseCaseImpl) {
    // Returns the module's result unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateCartForReorderUseCase(buildCartFromFavorUseCaseImpl));
  }
}
