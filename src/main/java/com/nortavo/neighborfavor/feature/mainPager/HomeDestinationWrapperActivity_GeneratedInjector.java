/*
 * Contract a component implements to fill HomeDestinationWrapperActivity's injectable fields.
 */
package com.nortavo.neighborfavor.feature.mainPager;

public interface HomeDestinationWrapperActivity_GeneratedInjector {
  void injectHomeDestinationWrapperActivity(HomeDestinationWrapperActivity activity);
}
