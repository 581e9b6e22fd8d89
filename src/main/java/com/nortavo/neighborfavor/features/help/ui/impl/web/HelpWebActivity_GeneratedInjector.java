/*
 * Declares the single method that injects dependencies into a HelpWebActivity.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web;

public interface HelpWebActivity_GeneratedInjector {
  void injectHelpWebActivity(HelpWebActivity helpWebActivity);
}
