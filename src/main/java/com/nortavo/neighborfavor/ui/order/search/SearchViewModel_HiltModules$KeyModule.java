/*
 * Holds a private constructor and one static method that always returns true.
 */
package com.nortavo.neighborfavor.ui.order.search;

public final class SearchViewModel_HiltModules$KeyModule {
  private SearchViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
