/*
 * Contract a component implements to fill a DiscoverFragment's injectable fields.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent;

public interface DiscoverFragment_GeneratedInjector {
  void injectDiscoverFragment(DiscoverFragment fragment);
}
