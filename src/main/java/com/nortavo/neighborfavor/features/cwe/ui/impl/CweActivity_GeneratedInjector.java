package com.nortavo.neighborfavor.features.cwe.ui.impl;

/**
 * Generated interface used by {@link CweActivity} to inject
 * dependencies.
 */
public interface CweActivity_GeneratedInjector {
  /**
   * Fills CweActivity's injected fields. Expected once per activity instance.
   */
  void injectCweActivity(CweActivity activity);
}
