/*
 * Offers only a static provide method that always returns true; the private constructor stops any
 * instance from being created.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom;

// 说明：这是 Hilt 自动生成的绑定类，负责把 CustomMenuViewModel 纳入依赖注入映射。
public final class CustomMenuViewModel_HiltModules$KeyModule {
  private CustomMenuViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
