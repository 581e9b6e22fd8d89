/*
 * Keeps CreateAccountViewModel's fully qualified class name in a public, non-final static string
 * that can be reassigned.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign;

public final class CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel";
}
