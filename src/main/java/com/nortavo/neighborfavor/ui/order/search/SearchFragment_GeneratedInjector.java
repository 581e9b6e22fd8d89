/*
 * Declares one operation that takes a SearchFragment to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
