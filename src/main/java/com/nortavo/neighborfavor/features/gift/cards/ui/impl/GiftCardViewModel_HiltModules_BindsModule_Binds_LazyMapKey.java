/*
 * Exposes the fully qualified class name of GiftCardViewModel as a static string key for the binds
 * module; the field is not final.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl;

public final class GiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel";
}
