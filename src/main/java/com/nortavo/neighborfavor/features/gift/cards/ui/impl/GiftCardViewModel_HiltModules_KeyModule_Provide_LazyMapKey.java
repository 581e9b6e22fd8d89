/*
 * Holds the same GiftCardViewModel class-name key as the binds-module counterpart, here for the
 * key module's provide method.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

public final class GiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel";
}
