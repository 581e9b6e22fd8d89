/*
 * Declares the one call that fills a MenuBubbleSectionFragment's injected members.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section;

public interface MenuBubbleSectionFragment_GeneratedInjector {
  void injectMenuBubbleSectionFragment(MenuBubbleSectionFragment menuBubbleSectionFragment);
}
