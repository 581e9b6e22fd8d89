/*
 * Writes the given HomeDestinationWrapper directly into the activity's destinationWrapper field,
 * with no null check.
 */
package com.nortavo.neighborfavor.feature.mainPager;

public final class HomeDestinationWrapperActivity_MembersInjector {
  public static void injectDestinationWrapper(HomeDestinationWrapperActivity instance,
      HomeDestinationWrapper destinationWrapper) {
    instance.destinationWrapper = destinationWrapper;
  }
}
