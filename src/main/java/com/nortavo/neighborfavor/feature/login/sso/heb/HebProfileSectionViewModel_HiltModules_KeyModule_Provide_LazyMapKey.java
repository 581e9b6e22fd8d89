/*
 * Holds the same HebProfileSectionViewModel class name text, paired here with the key module's
 * provider.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb;

public final class HebProfileSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel";
}
