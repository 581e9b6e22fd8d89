/*
 * Declares one method that takes an InterstitialAddOnFragment; implementers supply how it is
 * injected.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns;

public interface InterstitialAddOnFragment_GeneratedInjector {
  void injectInterstitialAddOnFragment(InterstitialAddOnFragment interstitialAddOnFragment);
}
