/*
 * Declares the component entry point that fills in the injected members of a
 * ValuePropositionActivity.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop;

public interface ValuePropositionActivity_GeneratedInjector {
  void injectValuePropositionActivity(ValuePropositionActivity valuePropositionActivity);
}
