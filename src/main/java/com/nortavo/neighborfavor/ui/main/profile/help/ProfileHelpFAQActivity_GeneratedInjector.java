/*
 * Declares one method that receives a ProfileHelpFAQActivity, the entry point a Hilt component
 * implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

public interface ProfileHelpFAQActivity_GeneratedInjector {
  void injectProfileHelpFAQActivity(ProfileHelpFAQActivity profileHelpFAQActivity);
}
