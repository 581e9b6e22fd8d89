/*
 * Carries one search response to the view: the merchant list and the query it answers.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import androidx.annotation.Nullable;

import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;

import java.util.List;

public class SearchResultModel {

    private List<Merchant> searchResults;
    private String query;

    public SearchResultModel(List<Merchant> searchResults, String query) {
        this.searchResults = searchResults;
        this.query = query;
    }

    /**
     * May be null; SearchAdapter.update treats a null query as category mode.
     */
    @Nullable
    public String getQuery() {
        return query;
    }

    List<Merchant> getSearchResults() {
        return searchResults;
    }
}
