/*
 * Holds CreateAccountViewModel's fully qualified class name in its own public static string field.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign;

public final class CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel";
}
