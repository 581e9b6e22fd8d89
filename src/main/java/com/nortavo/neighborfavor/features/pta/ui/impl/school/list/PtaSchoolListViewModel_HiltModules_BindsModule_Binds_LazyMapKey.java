/*
 * Keeps the school list view model's fully qualified class name in one public static string field.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list;

public final class PtaSchoolListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel";
}
