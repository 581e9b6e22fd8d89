/*
 * Declares the single method through which BaseActivityV2 receives its injected members.
 */
package com.nortavo.neighborfavor.base.activity;

public interface BaseActivityV2_GeneratedInjector {
  void injectBaseActivityV2(BaseActivityV2 baseActivityV2);
}
