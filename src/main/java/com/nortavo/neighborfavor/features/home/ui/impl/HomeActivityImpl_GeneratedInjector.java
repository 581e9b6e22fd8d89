/*
 * Component method that fills HomeActivityImpl's injected fields, reached through the cast in
 * Hilt_HomeActivityImpl.inject().
 */
package com.nortavo.neighborfavor.features.home.ui.impl;

public interface HomeActivityImpl_GeneratedInjector {
  void injectHomeActivityImpl(HomeActivityImpl homeActivityImpl);
}
