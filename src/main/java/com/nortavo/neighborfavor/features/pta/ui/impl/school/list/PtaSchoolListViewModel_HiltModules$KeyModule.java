/*
 * Offers one static method that always returns true; its private constructor stops any instance
 * from being created.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list;

public final class PtaSchoolListViewModel_HiltModules$KeyModule {
  private PtaSchoolListViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
