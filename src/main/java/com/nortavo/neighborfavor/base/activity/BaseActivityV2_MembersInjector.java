/*
 * Static setters write each injected dependency straight into a field of a BaseActivityV2 that
 * already exists. The activity's fields must be visible from this package.
 */
package com.nortavo.neighborfavor.base.activity;

import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsLifecycleObserver;
import com.nortavo.neighborfavor.base.activity.debug.BaseDebugPanelLifecycleCallbacks;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BaseActivityV2_MembersInjector {
  // Overwrites any earlier value. A null argument is stored as is, because nothing here checks it.
  public static void injectAnalyticsLifecycleObserver(BaseActivityV2 instance,
      AnalyticsLifecycleObserver analyticsLifecycleObserver) {
    instance.analyticsLifecycleObserver = analyticsLifecycleObserver;
  }

  // Works the same way as the analytics setter. Each setter is independent, so they may be called
  // in any order.
  public static void injectDebugPanelLifecycleCallbacks(BaseActivityV2 instance,
      BaseDebugPanelLifecycleCallbacks debugPanelLifecycleCallbacks) {
    instance.debugPanelLifecycleCallbacks = debugPanelLifecycleCallbacks;
  }
}
