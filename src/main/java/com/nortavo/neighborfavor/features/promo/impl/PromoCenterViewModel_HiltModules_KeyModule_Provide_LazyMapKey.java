package com.nortavo.neighborfavor.features.promo.impl;

/** A key for a {@link androidx.lifecycle.ViewModel}. */
public final class PromoCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /** The fully qualified class name of the view model. */
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel";
}
