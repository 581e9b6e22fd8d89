/*
 * Sets each dependency of a ChatChannelActivity by writing straight into its fields, one static
 * method per field. The methods share no state and need no order among themselves, but each must
 * run before the activity first reads that field.
 */
package com.nortavo.neighborfavor.ui.chat;

import android.content.SharedPreferences;

import com.brivodor.delivery.shared.chat.ChatManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;

public final class ChatChannelActivity_MembersInjector {
  /**
   * The instance must not be null; the value is stored as given, with no null check of its own.
   */
  public static void injectChatManager(ChatChannelActivity instance, ChatManager chatManager) {
    instance.chatManager = chatManager;
  }

  public static void injectFavorLoginManager(ChatChannelActivity instance,
      FavorLoginManager favorLoginManager) {
    instance.favorLoginManager = favorLoginManager;
  }

  public static void injectSharedPrefs(ChatChannelActivity instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectCweNavigation(ChatChannelActivity instance,
      CweNavigation cweNavigation) {
    instance.cweNavigation = cweNavigation;
  }
}
