package com.nortavo.neighborfavor.io.push;

/**
 * Entry point that fills the injected fields of the given service.
 */
public interface PushMessagingService_GeneratedInjector {
  void injectPushMessagingService(PushMessagingService pushMessagingService);
}
