/*
 * Declares a single method that takes a HelpTopicDetailsActivity for injection.
 */
package com.nortavo.neighborfavor.ui.help;

public interface HelpTopicDetailsActivity_GeneratedInjector {
  void injectHelpTopicDetailsActivity(
      HelpTopicDetailsActivity helpTopicDetailsActivity);
}
