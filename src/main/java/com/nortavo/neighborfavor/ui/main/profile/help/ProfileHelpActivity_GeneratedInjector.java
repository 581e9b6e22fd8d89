/*
 * Declares one method that receives a ProfileHelpActivity, the entry point a Hilt component
 * implements to fill that activity's injected members.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

public interface ProfileHelpActivity_GeneratedInjector {
  void injectProfileHelpActivity(ProfileHelpActivity profileHelpActivity);
}
