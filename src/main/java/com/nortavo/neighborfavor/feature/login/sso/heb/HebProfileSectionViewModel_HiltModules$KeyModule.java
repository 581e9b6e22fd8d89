/*
 * Holder that cannot be instantiated; its static provide() always returns true for
 * HebProfileSectionViewModel's key module.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb;

public final class HebProfileSectionViewModel_HiltModules$KeyModule {
  private HebProfileSectionViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
