/*
 * Holds WebViewViewModel's fully qualified class name as a public, reassignable static string.
 */
package com.nortavo.neighborfavor.tools.web;

public final class WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.tools.web.WebViewViewModel";
}
