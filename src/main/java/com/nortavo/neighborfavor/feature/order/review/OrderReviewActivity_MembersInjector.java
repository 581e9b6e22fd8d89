/*
 * Supplies an OrderReviewActivity's ten collaborator fields, from market and merchant data through
 * SharedPreferences to three navigation objects, with one static method per field. Each method is
 * a single reference assignment with no null check, so a null argument simply leaves that field
 * null. The methods share no state and may be called in any order.
 */
package com.nortavo.neighborfavor.feature.order.review;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class OrderReviewActivity_MembersInjector {
  // The provider is stored as passed; which market it reports is decided outside this class.
  public static void injectActiveMarketProvider(OrderReviewActivity instance,
      ActiveMarketProvider activeMarketProvider) {
    instance.activeMarketProvider = activeMarketProvider;
  }

  public static void injectMerchantRepository(OrderReviewActivity instance,
      MerchantRepository merchantRepository) {
    instance.merchantRepository = merchantRepository;
  }

  public static void injectWarningsRepository(OrderReviewActivity instance,
      WarningsRepository warningsRepository) {
    instance.warningsRepository = warningsRepository;
  }

  public static void injectIdVerificationData(OrderReviewActivity instance,
      IDVerificationData idVerificationData) {
    instance.idVerificationData = idVerificationData;
  }

  // Stores the SharedPreferences object as given; which preferences file it reads is chosen by the
  // caller, not here.
  public static void injectSharedPreferences(OrderReviewActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectWarningUtil(OrderReviewActivity instance, WarningUtil warningUtil) {
    instance.warningUtil = warningUtil;
  }

  // The Aldabex instance is stored as passed; no setup is done on it here.
  public static void injectAldabex(OrderReviewActivity instance, Aldabex aldabex) {
    instance.aldabex = aldabex;
  }

  // This method and the two below store the three navigation objects as references only; none of
  // them is called here.
  public static void injectCweNavigation(OrderReviewActivity instance, CweNavigation cweNavigation) {
    instance.cweNavigation = cweNavigation;
  }

  public static void injectHomeNavigation(OrderReviewActivity instance,
      HomeNavigation homeNavigation) {
    instance.homeNavigation = homeNavigation;
  }

  public static void injectAddCodeNavigation(OrderReviewActivity instance,
      AddCodeNavigation addCodeNavigation) {
    instance.addCodeNavigation = addCodeNavigation;
  }
}
