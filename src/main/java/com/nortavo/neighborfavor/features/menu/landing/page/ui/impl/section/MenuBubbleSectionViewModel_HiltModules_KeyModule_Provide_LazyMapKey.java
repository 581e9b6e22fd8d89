/*
 * Keeps the same fully qualified class name of MenuBubbleSectionViewModel as a string key.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section;

public final class MenuBubbleSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel";
}
