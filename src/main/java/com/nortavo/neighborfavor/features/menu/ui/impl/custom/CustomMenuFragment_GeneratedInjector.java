/*
 * Declares the one method that injects dependencies into a given CustomMenuFragment instance.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom;

// 依赖注入接口：声明 CustomMenuFragment_GeneratedInjector 接口，负责将自定义菜单页所需依赖注入到目标对象中。
public interface CustomMenuFragment_GeneratedInjector {
  void injectCustomMenuFragment(CustomMenuFragment customMenuFragment);
}
