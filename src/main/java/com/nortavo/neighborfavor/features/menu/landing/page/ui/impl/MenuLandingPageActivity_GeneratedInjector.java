/*
 * Declares the one call that fills a MenuLandingPageActivity's injected members.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl;

public interface MenuLandingPageActivity_GeneratedInjector {
  void injectMenuLandingPageActivity(MenuLandingPageActivity landingPageActivity);
}
