/*
 * Holds the fully qualified ChatChannelViewModel class name as a string key.
 */
package com.nortavo.neighborfavor.ui.chat;

public final class ChatChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel";
}
