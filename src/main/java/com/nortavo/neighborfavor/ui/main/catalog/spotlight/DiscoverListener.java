/*
 * Declares the events a discover list reports back: item impressions, merchant view-holder binds,
 * clicks on merchants, spotlight items and category cards, and the see-all-categories action.
 */
package com.nortavo.neighborfavor.ui.main.catalog.spotlight;

import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem;
import com.nortavo.neighborfavor.io.net.favor.models.Category;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;

public interface DiscoverListener {

  void onImpression(DisplayContentItem item);

  void onBindMerchantVH(DisplayContentItem item);

  void onMerchantClicked(Merchant merchant, String eventLabel);

  void onSpotlightItemClicked(DisplayContentItem item);

  void onCategoryCardClicked(Category category);

  void onSeeAllCategoriesClicked();
}
