/*
 * Declares the single method that injects dependencies into an OrderReviewActivity.
 */
package com.nortavo.neighborfavor.feature.order.review;

public interface OrderReviewActivity_GeneratedInjector {
  void injectOrderReviewActivity(OrderReviewActivity orderReviewActivity);
}
