/*
 * Exposes the CustomMenuViewModel class name through a public static field that is not final, so
 * any assignment changes the value that every reader sees.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom;

// 保存 CustomMenuViewModel 的完整类名，作为 ViewModel 映射的懒加载键。
public final class CustomMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel";
}
