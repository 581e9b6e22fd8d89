/*
 * Stores DeleteAccountViewModel's fully qualified class name in one public, non-final static
 * string field.
 */
package com.nortavo.neighborfavor.feature.account.delete;

public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel";
}
