/*
 * Declares the one method that injects dependencies into a given MenuSectionFragment instance.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections;

public interface MenuSectionFragment_GeneratedInjector {
  void injectMenuSectionFragment(MenuSectionFragment menuSectionFragment);
}
