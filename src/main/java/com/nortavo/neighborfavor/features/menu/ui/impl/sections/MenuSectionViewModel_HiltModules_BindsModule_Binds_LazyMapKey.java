/*
 * Exposes the MenuSectionViewModel class name through a public static field that is not final, so
 * any assignment changes the value that every reader sees.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections;

// 保存 MenuSectionViewModel 的完整类名，作为 ViewModel 映射的懒加载键。
public final class MenuSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel";
}
