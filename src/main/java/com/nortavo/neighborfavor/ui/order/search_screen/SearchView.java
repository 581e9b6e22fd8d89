/*
 * Operations for driving the search screen: toggling progress, delivering results or errors,
 * setting categories and the address text, passing pre-ask ETAs for an address, and opening a
 * category or an Intent.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.content.Intent;

import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress;
import com.nortavo.neighborfavor.bl.merchants.PreAskEta;
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory;
import com.nortavo.neighborfavor.io.net.favor.models.Category;

import java.util.List;

public interface SearchView {

    void showProgress(boolean isInProgress);

    /**
     * The query inside may be null, which SearchAdapter treats as category mode.
     */
    void showSearchResults(SearchResultModel searchResults);

    void onError(Throwable throwable);

    void openCategory(DiscoverCategory category);

    void onFetchPreAskEtas(List<PreAskEta> preAskEtas, UnqualifiedAddress address);

    void openIntent(Intent intent);

    void setCategories(List<Category> categories);

    void setupAddressLocation(String address);
}
