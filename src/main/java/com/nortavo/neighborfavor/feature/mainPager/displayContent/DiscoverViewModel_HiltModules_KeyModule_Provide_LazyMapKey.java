/*
 * Holds the same DiscoverViewModel class name text, paired here with the key module's provider.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent;

public final class DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel";
}
