/*
 * Exposes the MenuSearchViewModel class name through a public static field that is not final, so
 * any assignment changes the value that every reader sees.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search;

// LazyClassKey 文件，用于把 MenuSearchViewModel 的类名注册到 ViewModel 映射表。
public final class MenuSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel";
}
