/*
 * Declares the single hook that fills a NavigationActivity's dependencies.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl;

public interface NavigationActivity_GeneratedInjector {
  void injectNavigationActivity(NavigationActivity navigationActivity);
}
