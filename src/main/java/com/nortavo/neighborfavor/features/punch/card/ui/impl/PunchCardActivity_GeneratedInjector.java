package com.nortavo.neighborfavor.features.punch.card.ui.impl;

/**
 * The activity's component must implement this for inject() to cast successfully.
 */
public interface PunchCardActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@link PunchCardActivity}.
   */
  void injectPunchCardActivity(PunchCardActivity punchCardActivity);
}
