/*
 * Holds the fully qualified class name of the school list view model in one public static string.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list;

public final class PtaSchoolListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel";
}
