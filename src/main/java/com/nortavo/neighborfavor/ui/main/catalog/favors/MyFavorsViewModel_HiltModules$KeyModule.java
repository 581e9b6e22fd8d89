/*
 * Non-instantiable holder whose static provide method always returns true.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

public final class MyFavorsViewModel_HiltModules$KeyModule {
  private MyFavorsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
