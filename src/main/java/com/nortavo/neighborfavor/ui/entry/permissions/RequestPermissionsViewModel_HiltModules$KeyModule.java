/*
 * Holds one static method that always returns true, takes no input, and the private constructor
 * prevents instances.
 */
package com.nortavo.neighborfavor.ui.entry.permissions;

public final class RequestPermissionsViewModel_HiltModules$KeyModule {
  private RequestPermissionsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
