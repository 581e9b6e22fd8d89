/*
 * Declares the component entry point that fills in the injected members of a
 * MakeRightRouterActivity.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl;

public interface MakeRightRouterActivity_GeneratedInjector {
  void injectMakeRightRouterActivity(MakeRightRouterActivity makeRightRouterActivity);
}
