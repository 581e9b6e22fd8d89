/*
 * Keeps its own copy of the DeleteAccountViewModel class name in a public static string field.
 */
package com.nortavo.neighborfavor.feature.account.delete;

public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel";
}
