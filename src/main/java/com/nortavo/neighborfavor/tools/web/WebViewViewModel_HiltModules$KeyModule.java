/*
 * Non-instantiable holder whose single static method always returns true.
 */
package com.nortavo.neighborfavor.tools.web;

public final class WebViewViewModel_HiltModules$KeyModule {
  private WebViewViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
