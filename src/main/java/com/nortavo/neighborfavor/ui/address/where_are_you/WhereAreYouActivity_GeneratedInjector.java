/*
 * Interface whose one method injects a WhereAreYouActivity's dependencies.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you;

public interface WhereAreYouActivity_GeneratedInjector {
  void injectWhereAreYouActivity(WhereAreYouActivity whereAreYouActivity);
}
