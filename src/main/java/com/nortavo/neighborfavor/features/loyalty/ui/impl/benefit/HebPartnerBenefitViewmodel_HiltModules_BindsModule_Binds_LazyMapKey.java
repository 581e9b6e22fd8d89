/*
 * Stores the fully qualified HebPartnerBenefitViewmodel class name in a public static string,
 * matching its Provide counterpart.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit;

public final class HebPartnerBenefitViewmodel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel";
}
