/*
 * Component method that assigns LocalGuideActivity's injected fields, called from
 * Hilt_LocalGuideActivity.inject().
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl;

public interface LocalGuideActivity_GeneratedInjector {
  void injectLocalGuideActivity(LocalGuideActivity localGuideActivity);
}
