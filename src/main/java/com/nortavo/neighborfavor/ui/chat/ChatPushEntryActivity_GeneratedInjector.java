/*
 * Declares the single method through which a ChatPushEntryActivity receives its dependencies.
 */
package com.nortavo.neighborfavor.ui.chat;

public interface ChatPushEntryActivity_GeneratedInjector {
  void injectChatPushEntryActivity(ChatPushEntryActivity chatPushEntryActivity);
}
