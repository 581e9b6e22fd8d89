/*
 * Searches for merchants near a coordinate and returns them as one RxJava list. resultsForQuery
 * wraps the suspending FavorApi.search call in a blocking coroutine, flattens the response's
 * results, turns each payload into a merchant through the injected transformer and then
 * FavorToPrettyFavorTransformer.toMerchant, and gathers the merchants back into a single list.
 */
package com.nortavo.neighborfavor.bl.search;

import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.io.net.favor.responses.SearchResponse;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import rx.Observable;

public class SearchRepository {
    private final FavorApi favorApi;
    private final SearchResultToMerchantTransformer transformer;

    public SearchRepository(FavorApi favorApi, SearchResultToMerchantTransformer transformer) {
        this.favorApi = favorApi;
        this.transformer = transformer;
    }

    public Observable<List<Merchant>> resultsForQuery(String query, double latitude, double longitude, String filter) {
        // fromCallable delays the request until subscription, and runBlocking holds the
        // subscribing thread until search returns. concatMap keeps result order, so three results
        // give three merchants in the same order, and toList emits that list once, on completion.
        return Observable.fromCallable(() -> BuildersKt.<SearchResponse>runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> favorApi.search(query, latitude, longitude, filter, continuation)))
                .map(SearchResponse::getResults)
                .concatMap(Observable::from)
                .map(result -> FavorToPrettyFavorTransformer.toMerchant(transformer.transform(result.getPayload())))
                .toList();
    }
}
