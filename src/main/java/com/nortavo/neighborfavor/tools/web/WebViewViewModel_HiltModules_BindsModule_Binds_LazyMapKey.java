/*
 * Publishes WebViewViewModel's fully qualified class name in a mutable static string.
 */
package com.nortavo.neighborfavor.tools.web;

public final class WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.tools.web.WebViewViewModel";
}
