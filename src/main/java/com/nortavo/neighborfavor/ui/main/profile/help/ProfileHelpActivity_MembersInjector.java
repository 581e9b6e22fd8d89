/*
 * Static helpers that assign a FeatureFlagManager and a HelpNavigation to package-private fields
 * of a ProfileHelpActivity. They do no null check, the last call wins, and both fields are null
 * until these run.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;

public final class ProfileHelpActivity_MembersInjector {
  public static void injectFeatureFlagManager(ProfileHelpActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectHelpNavigation(ProfileHelpActivity instance,
      HelpNavigation helpNavigation) {
    instance.helpNavigation = helpNavigation;
  }
}
