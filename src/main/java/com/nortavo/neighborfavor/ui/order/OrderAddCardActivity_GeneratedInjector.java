/*
 * Declares one method that receives an OrderAddCardActivity, the entry point a Hilt component
 * implements to fill that activity's injected members.
 */
package com.nortavo.neighborfavor.ui.order;

public interface OrderAddCardActivity_GeneratedInjector {
  void injectOrderAddCardActivity(OrderAddCardActivity orderAddCardActivity);
}
