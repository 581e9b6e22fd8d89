/*
 * Drives the search screen: it loads categories, the session address, a category by id, search
 * results and pre-ask ETAs, and starts orders. Each call builds an RxJava 1 chain that subscribes
 * on the io scheduler, delivers on the main thread and joins one CompositeSubscription. Results
 * reach the view only between bind and unbind, because every callback null-checks view. unbind
 * also cancels pending work. The presenter never turns progress on; it hides progress on success
 * and on error, and most failures go through onError.
 */
package com.nortavo.neighborfavor.ui.order.search_screen

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor
import com.nortavo.neighborfavor.bl.merchants.PreAskEta
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory
import com.nortavo.neighborfavor.io.net.favor.models.Category
import com.nortavo.neighborfavor.io.net.favor.models.CategoryDto
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor
import com.nortavo.neighborfavor.ui.main.catalog.interactors.SearchInteractor
import com.nortavo.neighborfavor.ui.order.interactors.toLegacyAddress
import kotlinx.coroutines.runBlocking
import rx.Observable

import rx.SingleSubscriber
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class SearchPresenter(private val searchInteractor: SearchInteractor,
                      private val discoverRepository: DiscoverRepository,
                      private val sessionRepository: SessionRepository,
                      private var categoryByIdInteractor: CategoryByIdInteractor,
                      private var orderInteractor: OrderInteractor,
                      private val preAskEtaInteractor: PreAskEtaInteractor) {
    private var view: SearchView? = null
    /**
     * clear() unsubscribes everything held but keeps accepting new subscriptions, so the presenter
     * can be bound and used again after unbind.
     */
    private val compositeSubscription = CompositeSubscription()
    fun bind(view: SearchView) {
        this.view = view
    }

    fun unbind() {
        view = null
        compositeSubscription.clear()
    }

    fun fetchCategories() {
        compositeSubscription.add(sessionRepository.session
                .flatMap { session: Session ->
                    Observable.fromCallable {
                        // runBlocking holds the callable until fetchCategories returns for the
                        // session's content coordinates. Each returned DTO is then mapped with
                        // toCategory.
                        runBlocking {
                            discoverRepository.fetchCategories(session.sessionLocation.contentLat,
                                    session.sessionLocation.contentLng)
                        }.map { it.toCategory() }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categoryList: List<Category> -> view?.apply { showProgress(false); setCategories(categoryList) } }, { throwable: Throwable -> onError(throwable) }))
    }

    fun getSessionLocationAddress() {
        compositeSubscription.add(sessionRepository.session
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Session>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        this@SearchPresenter.onError(e)
                    }

                    // Runs for every session emission, so the address label follows later session
                    // updates while subscribed.
                    override fun onNext(session: Session) {
                        val sessionLocation = session.sessionLocation
                        // The first line of the delivery address wins. The content street address
                        // is used when there is no delivery address or it yields no first line.
                        var locationText = sessionLocation.deliveryAddress?.toLegacyAddress()?.prettyLine1Text
                        if (locationText == null) {
                            locationText = sessionLocation.contentAddress.streetAddress
                        }
                        view?.setupAddressLocation(locationText)
                    }
                }))
    }

    fun getCategory(categoryId: String?) {
        // A null categoryId throws right away on the caller's thread instead of reaching onError.
        compositeSubscription.add(categoryByIdInteractor.getCategory(categoryId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ category: DiscoverCategory? -> view?.apply { showProgress(false); openCategory(category) } }, { throwable: Throwable -> onError(throwable) }))
    }

    /**
     * Public so the subscriber in getSessionLocationAddress can route here too. Both steps do
     * nothing while unbound.
     */
    fun onError(e: Throwable?) {
        view?.showProgress(false)
        view?.onError(e)
    }

    fun search(query: String?) {
        compositeSubscription.add(searchInteractor.addressSearchForQuery(query!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({searchResult: SearchResultModel -> view?.apply { showProgress(false); showSearchResults(searchResult) } }, { throwable: Throwable -> onError(throwable) }))
    }

    fun startMerchantOrder(context: Context?, merchantId: String?) {
        // An exception in map, such as the one from a null context, arrives as an error and goes
        // to onError.
        compositeSubscription.add(orderInteractor.createOrderForMerchant(merchantId, true,
                "search")
                .map { deferredIntent: DeferredIntent -> deferredIntent.buildIntent(context!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ intent: Intent? -> view?.apply { showProgress(false); openIntent(intent) } }, { throwable: Throwable -> onError(throwable) }))
    }

    fun startOrderAnything(context: Context?, text: String?) {
        compositeSubscription.add(orderInteractor.createOrderAnythingOrder(text, "search")
                .map { deferredIntent: DeferredIntent -> deferredIntent.buildIntent(context!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ intent: Intent? -> view?.apply { showProgress(false); openIntent(intent) } }, { throwable: Throwable -> onError(throwable) }))
    }

    /**
     * A null merchantId throws on the caller's thread. Once subscribed, every failure is ignored:
     * no error shows, and progress is left as it was.
     */
    fun fetchPreAskEtas(merchantId: String?) {
        compositeSubscription.add(preAskEtaInteractor.getPreAskEta(merchantId!!)
                .map { etas -> etas.map { PreAskEta(it.merchantId, it.preAskEta) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle()
                .subscribe(object : SingleSubscriber<List<PreAskEta>>() {
                    override fun onSuccess(preAskEtas: List<PreAskEta>) {
                        // unqualifiedAddress is read when the result arrives, not when the request
                        // starts, and passes null on if absent.
                        view?.onFetchPreAskEtas(preAskEtas, preAskEtaInteractor.unqualifiedAddress?.toLegacyAddress())
                    }

                    override fun onError(error: Throwable) {}
                }))
    }
}

/**
 * The search pills read the id, name and search icon; the categories endpoint sends no card image
 * or merchants.
 */
private fun CategoryDto.toCategory() = Category(
    id = id,
    name = name,
    tag = null,
    merchants = null,
    images = Category.CategoryImages(cardImage = "", searchIcon = searchIcon.orEmpty()),
)
