/*
 * Static setters that place each dependency into a matching field of a FavorStatusActivity
 * instance, one setter per field. Each method does a plain assignment and nothing else: it checks
 * nothing for null and returns nothing. Calling one again replaces the earlier value. The methods
 * share no state, so their order does not matter, but all of them must run before the activity
 * uses these fields. The fields must be visible from this package for the direct assignments to
 * compile.
 */
package com.nortavo.neighborfavor.ui.favor;

import com.nortavo.neighborfavor.bl.favors.interactors.PayFavor;
import com.nortavo.neighborfavor.bl.interactor.AddCampaignCodeToFavorInteractor;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.squareup.otto.Bus;

public final class FavorStatusActivity_MembersInjector {
  public static void injectAddCampaignCodeToFavorInteractor(FavorStatusActivity instance,
      AddCampaignCodeToFavorInteractor addCampaignCodeToFavorInteractor) {
    instance.addCampaignCodeToFavorInteractor = addCampaignCodeToFavorInteractor;
  }

  public static void injectCardManager(FavorStatusActivity instance, CardManager cardManager) {
    instance.cardManager = cardManager;
  }

  public static void injectFetchFavor(FavorStatusActivity instance, FetchFavorInteractor fetchFavor) {
    instance.fetchFavor = fetchFavor;
  }

  public static void injectFavorToPrettyFavorTransformer(FavorStatusActivity instance,
      FavorToPrettyFavorTransformer favorToPrettyFavorTransformer) {
    instance.favorToPrettyFavorTransformer = favorToPrettyFavorTransformer;
  }

  public static void injectBus(FavorStatusActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectReorderFavor(FavorStatusActivity instance, ReorderFavorInteractor reorderFavor) {
    instance.reorderFavor = reorderFavor;
  }

  public static void injectPayFavor(FavorStatusActivity instance, PayFavor payFavor) {
    instance.payFavor = payFavor;
  }

  public static void injectDonationRepository(FavorStatusActivity instance,
      DonationRepository donationRepository) {
    instance.donationRepository = donationRepository;
  }

  public static void injectIdVerificationData(FavorStatusActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  public static void injectFavorRepository(FavorStatusActivity instance,
      FavorRepository favorRepository) {
    instance.favorRepository = favorRepository;
  }

  public static void injectOrderInteractor(FavorStatusActivity instance,
      OrderInteractor orderInteractor) {
    instance.orderInteractor = orderInteractor;
  }
}
