/*
 * Holds AddCardViewModel's fully qualified class name in a public, reassignable static field.
 */
package com.nortavo.neighborfavor.ui.billing;

public final class AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.billing.AddCardViewModel";
}
