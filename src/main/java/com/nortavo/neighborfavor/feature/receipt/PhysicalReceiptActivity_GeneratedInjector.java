/*
 * Declares the single method that injects dependencies into a PhysicalReceiptActivity.
 */
package com.nortavo.neighborfavor.feature.receipt;

public interface PhysicalReceiptActivity_GeneratedInjector {
  void injectPhysicalReceiptActivity(PhysicalReceiptActivity physicalReceiptActivity);
}
