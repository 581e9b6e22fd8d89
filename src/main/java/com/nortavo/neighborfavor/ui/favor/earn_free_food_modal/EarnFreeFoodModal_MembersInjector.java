/*
 * Writes the share interactor directly into EarnFreeFoodModal's package-private field, so that
 * field must stay accessible from this package.
 */
package com.nortavo.neighborfavor.ui.favor.earn_free_food_modal;

import com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor;

public final class EarnFreeFoodModal_MembersInjector  {

  public static void injectFetchShareInteractor(EarnFreeFoodModal instance,
      FetchShareInteractor fetchShareInteractor) {
    instance.fetchShareInteractor = fetchShareInteractor;
  }
}
