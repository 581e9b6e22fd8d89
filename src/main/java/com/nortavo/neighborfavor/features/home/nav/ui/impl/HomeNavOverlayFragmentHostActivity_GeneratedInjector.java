/*
 * Declares the single method that injects dependencies into a HomeNavOverlayFragmentHostActivity.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public interface HomeNavOverlayFragmentHostActivity_GeneratedInjector {
  void injectHomeNavOverlayFragmentHostActivity(
      HomeNavOverlayFragmentHostActivity homeNavOverlayFragmentHostActivity);
}
