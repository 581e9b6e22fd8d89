/*
 * Static helpers that set HelpWebActivity's injected fields: a Moshi instance, build configuration
 * data, the in-app help config and a chat destination handler. Each one assigns directly with no
 * null check. Order does not matter because no setter reads another field.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web;

import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler;
import com.nortavo.neighborfavor.features.help.data.api.models.InAppHelpConfig;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;
import com.squareup.moshi.Moshi;

public final class HelpWebActivity_MembersInjector {
  public static void injectMoshi(HelpWebActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectBuildConfig(HelpWebActivity instance, AppBuildConfigData buildConfig) {
    instance.buildConfig = buildConfig;
  }

  public static void injectInAppHelpConfig(HelpWebActivity instance,
      InAppHelpConfig inAppHelpConfig) {
    instance.inAppHelpConfig = inAppHelpConfig;
  }

  public static void injectChatDestinationHandler(HelpWebActivity instance,
      ChatDestinationHandler chatDestinationHandler) {
    instance.chatDestinationHandler = chatDestinationHandler;
  }
}
