/*
 * Declares the single method that injects dependencies into a HomeNavActivityImpl.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl;

public interface HomeNavActivityImpl_GeneratedInjector {
  void injectHomeNavActivityImpl(HomeNavActivityImpl homeNavActivityImpl);
}
