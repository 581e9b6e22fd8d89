/*
 * Declares one operation that takes a NewWarningActivity to inject its dependencies into.
 */
package com.nortavo.neighborfavor.ui.order.warning;

public interface NewWarningActivity_GeneratedInjector {
  void injectNewWarningActivity(NewWarningActivity newWarningActivity);
}
