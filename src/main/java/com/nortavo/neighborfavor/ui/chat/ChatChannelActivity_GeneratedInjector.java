/*
 * Declares the single method through which a ChatChannelActivity receives its dependencies.
 */
package com.nortavo.neighborfavor.ui.chat;

public interface ChatChannelActivity_GeneratedInjector {
  void injectChatChannelActivity(ChatChannelActivity chatChannelActivity);
}
