package com.nortavo.neighborfavor.ui.favor.cancel;

import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;

/**
 * Assigns the given dependencies straight to the fields. Nothing is checked, so a null is stored
 * as given.
 */
public final class FavorCancellationActivity_MembersInjector {
  public static void injectFavorManager(FavorCancellationActivity instance,
      FavorManager favorManager) {
    instance.favorManager = favorManager;
  }

  public static void injectFetchFavor(FavorCancellationActivity instance,
      FetchFavorInteractor fetchFavor) {
    instance.fetchFavor = fetchFavor;
  }
}
