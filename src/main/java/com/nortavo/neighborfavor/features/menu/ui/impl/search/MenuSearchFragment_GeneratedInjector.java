/*
 * Declares the one method that injects dependencies into a given MenuSearchFragment instance.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search;

public interface MenuSearchFragment_GeneratedInjector {
  void injectMenuSearchFragment(MenuSearchFragment menuSearchFragment);
}
