/*
 * Offers only a static provide method that always returns true; the private constructor stops any
 * instance from being created.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections;

// 说明：这是 Hilt 自动生成的绑定类，负责把 MenuSectionViewModel 纳入依赖注入映射。
public final class MenuSectionViewModel_HiltModules$KeyModule {
  private MenuSectionViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
