/*
 * Declares the one call that fills a MenuLandingPageFragment's injected members.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

public interface MenuLandingPageFragment_GeneratedInjector {
  void injectMenuLandingPageFragment(MenuLandingPageFragment landingPageFragment);
}
