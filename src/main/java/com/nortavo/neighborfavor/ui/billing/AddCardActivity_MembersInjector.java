/*
 * Five static setters each assign one argument to the AddCardActivity field of the same type:
 * AddCardPresenter, CardIoManager, FetchSessionLocation, LocationProvider and CardCountInteractor.
 * They share no state beyond the activity, return nothing and may run in any order. A later call
 * overwrites an earlier value and a null argument is stored as is. A null activity throws
 * NullPointerException.
 */
package com.nortavo.neighborfavor.ui.billing;

import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

public final class AddCardActivity_MembersInjector {
  public static void injectPresenter(AddCardActivity addCardActivity, AddCardPresenter presenter) {
    addCardActivity.presenter = presenter;
  }

  public static void injectCardIoManager(AddCardActivity addCardActivity,
      CardIoManager cardIoManager) {
    addCardActivity.cardIoManager = cardIoManager;
  }

  public static void injectFetchSessionLocation(AddCardActivity addCardActivity,
      FetchSessionLocation fetchSessionLocation) {
    addCardActivity.fetchSessionLocation = fetchSessionLocation;
  }

  public static void injectLocationProvider(AddCardActivity addCardActivity,
      LocationProvider locationProvider) {
    addCardActivity.locationProvider = locationProvider;
  }

  public static void injectCardCountInteractor(AddCardActivity addCardActivity,
      CardCountInteractor cardCountInteractor) {
    addCardActivity.cardCountInteractor = cardCountInteractor;
  }
}
