package com.nortavo.neighborfavor.network.interactor

import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer
import com.nortavo.neighborfavor.tools.rx.asObservable
import rx.Observable

class ReorderFavorInteractor(private val fetchFavorInteractor: FetchFavorInteractor,
                             private val reorderFavorInteractor: ReorderFavorInteractorImpl,
                             private val favorToPrettyFavorTransformer: FavorToPrettyFavorTransformer) {

    /**
     * Places the declined favor again (identity verification and cart as ReorderFavorInteractorImpl
     * does it) and emits the new favor.
     */
    fun reorderDeclinedFavor(favorId:String): Observable<PrettyFavor>{
       return reorderFavorInteractor.reorderDeclinedFavor(favorId)
                .asObservable()
                .concatMap { newFavorId -> fetchFavorInteractor.fetchFavor(newFavorId) }
                .map { favor -> favorToPrettyFavorTransformer.transform(favor) }
    }
}
