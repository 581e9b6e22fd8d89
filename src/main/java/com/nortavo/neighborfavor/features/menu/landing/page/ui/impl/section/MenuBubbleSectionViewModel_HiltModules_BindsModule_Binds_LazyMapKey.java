/*
 * Stores MenuBubbleSectionViewModel's fully qualified class name as a string key.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section;

public final class MenuBubbleSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel";
}
