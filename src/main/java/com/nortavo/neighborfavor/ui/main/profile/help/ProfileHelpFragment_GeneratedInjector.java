/*
 * Declares one method that receives a ProfileHelpFragment, the entry point a Hilt component
 * implements for that fragment.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

public interface ProfileHelpFragment_GeneratedInjector {
  void injectProfileHelpFragment(ProfileHelpFragment profileHelpFragment);
}
