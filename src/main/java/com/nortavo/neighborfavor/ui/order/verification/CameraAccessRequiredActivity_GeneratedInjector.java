/*
 * Declares one operation that takes a CameraAccessRequiredActivity to inject its dependencies
 * into.
 */
package com.nortavo.neighborfavor.ui.order.verification;

public interface CameraAccessRequiredActivity_GeneratedInjector {
  void injectCameraAccessRequiredActivity(CameraAccessRequiredActivity cameraAccessRequiredActivity);
}
