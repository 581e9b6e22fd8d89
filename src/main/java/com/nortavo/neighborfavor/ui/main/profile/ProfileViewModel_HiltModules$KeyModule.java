/*
 * Holder class that cannot be instantiated; its only method, provide, returns true on every call.
 */
package com.nortavo.neighborfavor.ui.main.profile;

public final class ProfileViewModel_HiltModules$KeyModule {
  private ProfileViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
