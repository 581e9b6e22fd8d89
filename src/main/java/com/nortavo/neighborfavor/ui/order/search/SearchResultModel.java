/*
 * Pairs one search's merchant results with the query text that produced them, for reading within
 * this package.
 */
package com.nortavo.neighborfavor.ui.order.search;

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto;

import kotlinx.collections.immutable.ImmutableList;

public class SearchResultModel {

    private ImmutableList<MerchantDto> searchResults;
    private String query;


    public SearchResultModel(ImmutableList<MerchantDto> searchResults, String query) {
        this.searchResults = searchResults;
        this.query = query;
    }

    /**
     * Both getters are package-private and return the same references the constructor received, so
     * the list is not copied here.
     */
    ImmutableList<MerchantDto> getSearchResults() {
        return searchResults;
    }

    String getQuery() {
        return query;
    }

}
