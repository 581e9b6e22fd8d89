package com.nortavo.neighborfavor.features.credits.ui.impl.credits;

/**
 * Generated interface used by {@link CreditsActivity} to inject
 * dependencies.
 */
public interface CreditsActivity_GeneratedInjector {
  /**
   * Called once per activity instance, which then receives its two navigation fields.
   */
  void injectCreditsActivity(CreditsActivity activity);
}
