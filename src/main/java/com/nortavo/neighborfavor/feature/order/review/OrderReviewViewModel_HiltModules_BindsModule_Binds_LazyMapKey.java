/*
 * Holds the fully qualified OrderReviewViewModel class name in one public static string field.
 */
package com.nortavo.neighborfavor.feature.order.review;

public final class OrderReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel";
}
