/*
 * Assigns the given FavorRepository to a FavorCancellationActivity's field, with no other effect.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;

public final class FavorCancellationActivity_MembersInjector {
  public static void injectFavorRepository(FavorCancellationActivity instance,
      FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }
}
