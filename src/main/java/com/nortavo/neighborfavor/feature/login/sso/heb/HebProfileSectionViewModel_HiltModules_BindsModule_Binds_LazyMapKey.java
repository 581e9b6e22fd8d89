/*
 * Exposes HebProfileSectionViewModel's fully qualified class name as text in a public static
 * field.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb;

public final class HebProfileSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel";
}
