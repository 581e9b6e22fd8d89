package com.nortavo.neighborfavor.ui.main.profile.help;

import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;

/**
 * Assigns the field directly, so buildConfig must stay non-private.
 */
public final class HelpActivity_MembersInjector {
  public static void injectBuildConfig(HelpActivity instance, AppBuildConfigData buildConfig) {
    instance.buildConfig = buildConfig;
  }
}
