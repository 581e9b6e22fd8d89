/*
 * Declares the callbacks a discover screen's view accepts: loading and error state, navigation to
 * a merchant or to a category's merchant list, spotlight and market content, title text, deep-link
 * intents and pre-ask ETAs.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight;

import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress;
import com.nortavo.neighborfavor.bl.merchants.PreAskEta;
import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem;
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory;
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;

import java.util.List;

public interface DiscoverInterface {
  void showProgress(boolean active);

  void onError(Throwable error);

  void openMerchant(DeferredIntent deferredIntent);

  void openMerchantList(DiscoverCategory category);

  void presentSpotlight(String spotlightId, List<DisplayContentItem> items);

  /**
   * Receives the active market and its alerts response in one call, so an implementation gets both
   * values at once.
   */
  void presentMarket(Market activeMarket, AlertsResponse alertsResponse);

  String getCategoriesTitleResource();

  String getDiscoverTitleResource();

  String getNearbyTitleResource();

  void buildIntentFromDeeplink(DeferredIntent deferredIntent);

  void buildIntentFromBranchDeeplink(DeferredIntent deferredIntent);

  /**
   * Delivers the ETA list together with an UnqualifiedAddress in the same call.
   */
  void onFetchPreAskEtas(List<PreAskEta> etas, UnqualifiedAddress address);

  void showInitialLoader();
}
