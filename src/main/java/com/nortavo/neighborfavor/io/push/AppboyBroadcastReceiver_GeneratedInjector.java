package com.nortavo.neighborfavor.io.push;

/**
 * Entry point that fills the injected fields of the given receiver. The singleton component
 * implements it, because receivers have no component of their own.
 */
public interface AppboyBroadcastReceiver_GeneratedInjector {
  void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver);
}
