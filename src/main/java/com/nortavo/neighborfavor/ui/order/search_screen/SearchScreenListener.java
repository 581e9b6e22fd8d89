/*
 * Callbacks that the search rows raise for impressions, clicks and merchant binds, implemented by
 * whatever owns SearchAdapter.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;

public interface SearchScreenListener {
    void onCategoryImpression(int position, String categoryId);

    /**
     * merchantId is null when the impression comes from the custom row.
     */
    void onResultImpression(int position, String query, String merchantId);

    void onSearchCategoryClicked(String categoryId);

    void onSearchCustomClicked(String query);

    void onSearchResultClicked(int position, Merchant merchant);

    void onBindResultVH(Merchant merchant);
}
