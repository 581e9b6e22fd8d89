/*
 * Declares the one method through which a HebFragment instance receives its injected dependencies.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl;

public interface HebFragment_GeneratedInjector {
  void injectHebFragment(HebFragment hebFragment);
}
