/*
 * Loads favors page by page through FetchFavorsInteractor and hands them to a MyFavorsView. Each
 * request maps DTOs to PrettyFavor on an io thread and delivers on the main thread, and every
 * subscription goes into one CompositeSubscription that unbind cancels. bind must come before
 * fetchFavors, and fetchFavors must succeed before fetchNextPage, because view and
 * paginationResponse are lateinit. The latest PaginationResponse decides whether a next page
 * exists and which one to ask for.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.core.util.Pair

import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.data.favor.api.models.hasNextPage
import com.nortavo.neighborfavor.data.favor.api.models.nextPage
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor

import java.util.concurrent.TimeUnit

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class MyFavorsPresenter(
        private val favorsInteractor: FetchFavorsInteractor,
        private val favorToPrettyFavorTransformer: FavorToPrettyFavorTransformer,
) {

    private val compositeSubscription: CompositeSubscription = CompositeSubscription()
    lateinit var view: MyFavorsView
    /**
     * Replaced by each successful response and left as it was on failure.
     */
    lateinit var paginationResponse: PaginationResponse

    fun bind(view: MyFavorsView) {
        this.view = view
    }

    fun unbind() {
        // An unsubscribed CompositeSubscription also unsubscribes anything added to it later, so
        // this instance cannot start new requests after unbind.
        compositeSubscription.unsubscribe()
    }

    fun fetchFavors() {
        view.showProgress(true)
        compositeSubscription.add(
                favorsInteractor.getPaginatedFavors(1)
                        .map { toPrettyFavors(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleSubscriber<Pair<MutableList<PrettyFavor>, PaginationResponse>>() {
                            override fun onSuccess(p: Pair<MutableList<PrettyFavor>, PaginationResponse>) {
                                val favors: MutableList<PrettyFavor> = p.first!!
                                paginationResponse = p.second!!
                                view.showProgress(false)
                                // An empty first page shows the empty view instead of the list.
                                if (favors.isEmpty()) {
                                    view.setEmptyView()
                                } else {
                                    view.setFavors(favors)
                                }
                            }

                            override fun onError(error: Throwable) {
                                view.showProgress(false)
                                view.showError()
                            }
                        })
        )
    }

    fun fetchNextPage() {
        // With no next page, loading ends at once, so the fragment's guard resets and the loading
        // row hides.
        if (paginationResponse.hasNextPage()) {
            // Each next page is held back one second after mapping before it reaches the main
            // thread.
            compositeSubscription.add(
                    favorsInteractor.getPaginatedFavors(paginationResponse.nextPage())
                            .map { toPrettyFavors(it) }
                            .delay(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleSubscriber<Pair<MutableList<PrettyFavor>, PaginationResponse>>() {
                                override fun onSuccess(p: Pair<MutableList<PrettyFavor>, PaginationResponse>) {
                                    val favors: MutableList<PrettyFavor> = p.first!!
                                    paginationResponse = p.second!!
                                    // An empty page adds nothing, but loading is still ended.
                                    if (!favors.isEmpty()) {
                                        view.addFavors(favors, paginationResponse.page, paginationResponse.pageSize)
                                    }
                                    view.endLoading()
                                }

                                // Errors only end loading; paginationResponse stays the same, so
                                // the next scroll to the bottom asks for the same page again.
                                override fun onError(error: Throwable) {
                                    view.endLoading()
                                }
                            })
            )
        } else {
            view.endLoading()
        }
    }

    /**
     * Both halves of the pair are asserted non-null; a null throws inside map and reaches onError.
     */
    private fun toPrettyFavors(p: Pair<List<FavorDto>, PaginationResponse>): Pair<MutableList<PrettyFavor>, PaginationResponse> =
            Pair(p.first!!.map { favorToPrettyFavorTransformer.transform(it) }.toMutableList(), p.second!!)
}
