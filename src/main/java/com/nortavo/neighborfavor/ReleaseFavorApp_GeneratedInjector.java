/*
 * Declares the one entry point that injects dependencies into a ReleaseFavorApp.
 */
package com.nortavo.neighborfavor;

public interface ReleaseFavorApp_GeneratedInjector {
  void injectReleaseFavorApp(ReleaseFavorApp application);
}
