/*
 * Offers only a static provide method that always returns true; the private constructor stops any
 * instance from being created.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.search;

// 说明：这是 Hilt 自动生成的绑定类，负责把 MenuSearchViewModel 纳入依赖注入映射。
public final class MenuSearchViewModel_HiltModules$KeyModule {
  private MenuSearchViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
