/*
 * Declares a single method that fills a given ChatChannelFragment's dependencies in place.
 */
package com.brivodor.delivery.shared.chat;

public interface ChatChannelFragment_GeneratedInjector {
  void injectChatChannelFragment(ChatChannelFragment chatChannelFragment);
}
