/*
 * Holds one static method that always returns true; the private constructor blocks instances.
 */
package com.nortavo.neighborfavor.ui.chat;

public final class ChatChannelViewModel_HiltModules$KeyModule {
  private ChatChannelViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
