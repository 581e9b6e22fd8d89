/*
 * Supplies the CartEntryToMenuItemUiModelMapper interface to Dagger by handing a
 * CartEntryToMenuItemUiModelMapperImpl from implProvider to
 * CartModule.bindCartEntryToMenuItemUiModelMapper. get() only fetches the implementation and
 * delegates, while the static helper performs the module call and null check.
 */
package com.nortavo.neighborfavor.features.cart.ui.wiring;

import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper;
import com.nortavo.neighborfavor.features.cart.ui.impl.CartEntryToMenuItemUiModelMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_BindCartEntryToMenuItemUiModelMapperFactory implements Factory<CartEntryToMenuItemUiModelMapper> {
  private final CartModule module;

  private final Provider<CartEntryToMenuItemUiModelMapperImpl> implProvider;

  public CartModule_BindCartEntryToMenuItemUiModelMapperFactory(CartModule module,
      Provider<CartEntryToMenuItemUiModelMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CartEntryToMenuItemUiModelMapper get() {
    // implProvider is asked again on each call, so one shared mapper or a fresh one depends on
    // that provider's scoping.
    return bindCartEntryToMenuItemUiModelMapper(module, implProvider.get());
  }

  public static CartEntryToMenuItemUiModelMapper bindCartEntryToMenuItemUiModelMapper(
      CartModule instance, CartEntryToMenuItemUiModelMapperImpl cartEntryToMenuItemUiModelMapperImpl) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.bindCartEntryToMenuItemUiModelMapper(cartEntryToMenuItemUiModelMapperImpl));
  }
}
