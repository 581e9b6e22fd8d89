/*
 * Declares one operation that takes a CameraActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.verification;

public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
