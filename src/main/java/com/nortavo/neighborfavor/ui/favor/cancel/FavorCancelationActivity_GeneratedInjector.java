/*
 * Declares the single method through which a FavorCancelationActivity receives its dependencies.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

public interface FavorCancelationActivity_GeneratedInjector {
  void injectFavorCancelationActivity(FavorCancelationActivity favorCancelationActivity);
}
