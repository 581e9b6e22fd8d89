/*
 * Declares the single hook that injects dependencies into a MenuFragment.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
