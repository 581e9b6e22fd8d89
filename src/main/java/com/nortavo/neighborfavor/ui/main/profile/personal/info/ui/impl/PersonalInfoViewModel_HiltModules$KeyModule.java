/*
 * Holder class that cannot be instantiated because its constructor is private; its only method,
 * provide, returns true on every call.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl;

public final class PersonalInfoViewModel_HiltModules$KeyModule {
  private PersonalInfoViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
