/*
 * Static helpers assign an Aldabex and a CweNavigation straight onto a SearchFragment's fields.
 * Each writes one field only, so they can be called in any order.
 */
package com.nortavo.neighborfavor.ui.order.search;

import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;

public final class SearchFragment_MembersInjector {
  /**
   * Stores the reference as given, with no null check, so passing null leaves the field null.
   */
  public static void injectAldabex(SearchFragment instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  public static void injectCweNavigation(SearchFragment instance, CweNavigation cweNavigation) {
    instance.cweNavigation = cweNavigation;
  }
}
