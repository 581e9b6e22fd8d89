/*
 * Declares one method that receives a ProfileHelpHoursActivity, the entry point a Hilt component
 * implements for that activity.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

public interface ProfileHelpHoursActivity_GeneratedInjector {
  void injectProfileHelpHoursActivity(ProfileHelpHoursActivity profileHelpHoursActivity);
}
