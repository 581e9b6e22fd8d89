/*
 * Drives the discover screen: it loads the session's location and market, then delivery warnings,
 * then spotlight content, and hands the result to a bound view. Spotlight items are regrouped into
 * header-led sections before display. Smaller actions such as opening a merchant, resolving a
 * category, routing deeplinks, resolving Branch links and loading pre-ask ETAs each run off the
 * main thread and report back on it. Call bind before any action and unbind when the screen goes
 * away. The market, location and warnings fields are written inside the loading chain and read
 * later by its success callback.
 */
package com.nortavo.neighborfavor.feature.displayContent

import com.google.common.collect.Iterables
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor
import com.nortavo.neighborfavor.bl.merchants.PreAskEta
import com.nortavo.neighborfavor.bl.spotlight.interactors.FetchSpotlightInteractor
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.feature.displayContent.cards.ActionCard
import com.nortavo.neighborfavor.feature.displayContent.cards.CategoryCard
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.cards.HeaderCard
import com.nortavo.neighborfavor.feature.displayContent.cards.HeroCard
import com.nortavo.neighborfavor.feature.displayContent.cards.MerchantCard
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryListDestination
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory
import com.nortavo.neighborfavor.io.net.BranchService
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.model.DiscoverTarget
import com.nortavo.neighborfavor.navigation.DeeplinkRouter
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractor
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverInterface
import com.nortavo.neighborfavor.ui.order.interactors.toLegacyAddress
import com.nortavo.neighborfavor.ui.order.interactors.toLegacyAlerts
import com.nortavo.neighborfavor.utils.StringUtils
import java.util.ArrayList
import rx.Observable
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Holds at most one view at a time; every callback reaches the view through a safe call, so
 * results that arrive after unbind are dropped.
 */
class DiscoverPresenter(
    private val spotlightInteractor: FetchSpotlightInteractor,
    private val merchantRepository: MerchantRepository,
    private val sessionRepository: SessionRepository,
    private val orderInteractor: OrderInteractor,
    private val categoryByIdInteractor: CategoryByIdInteractor,
    private val deeplinkRouter: DeeplinkRouter,
    private val branchService: BranchService,
    private val preAskEtaInteractor: PreAskEtaInteractor
) {
    private var view: DiscoverInterface? = null
    /**
     * Written on the IO thread inside fetchSpotlight's warnings step and read on the main thread
     * in its onSuccess, which runs only after that step has finished.
     */
    private var activeMarket: Market? = null
    private val compositeSubscription = CompositeSubscription()
    private var sessionLocation: SessionLocation? = null
    private var warnings: AlertsResponse? = null
    /**
     * Keeps the raw spotlight list as fetched, before it is regrouped by getModifiedDiscoverList.
     */
    private var spotlights: List<DisplayContentItem> = ArrayList()
    /**
     * Replaced each time category cards are rebuilt, and holds the full uncut list. It is the same
     * list instance that the categories header's destination carries.
     */
    @JvmField
    var allCategories = ArrayList<CategoryCard>()

    fun bind(view: DiscoverInterface?) {
        this.view = view
    }

    fun unbind() {
        // clear unsubscribes pending work but leaves the CompositeSubscription reusable, so a
        // later bind can start new requests.
        compositeSubscription.clear()
        view = null
    }

    fun fetchSpotlight() {
        view?.showInitialLoader()

        // The first concatMap turns a session without a location into NoLocationServicesException,
        // so no warnings request is made without coordinates. toSingle below fails the chain
        // unless exactly one item is emitted.
        val fetchWarnings = sessionRepository.session
            .concatMap { session: Session ->
                return@concatMap if (session.sessionLocation != null) {
                    Observable.just(session)
                } else {
                    Observable.error(NoLocationServicesException())
                }
            }
            .concatMap { session: Session ->
                val sessionLocation = session.sessionLocation
                // The repeated null check lets sessionLocation smart-cast. Market and location are
                // cached here so onSuccess can build the address text and present the market.
                val warningsObservable = if (sessionLocation != null) {
                    this@DiscoverPresenter.activeMarket = session.activeMarket
                    this@DiscoverPresenter.sessionLocation = sessionLocation
                    val latLng = sessionLocation.contentLatLng

                    // Warnings are requested for the active market at the session's content
                    // coordinates. The result is converted to the legacy alerts shape the view
                    // expects.
                    merchantRepository.getWarnings(
                        -1,
                        false, session.activeMarket.id.toInt(),
                        latLng.latitude, latLng.longitude, "white",
                        ScheduledOrderRequest(dropoffWindow = null), false
                    ).map { it.toLegacyAlerts() }
                } else {
                    Observable.error<AlertsResponse>(NoLocationServicesException())
                }
                return@concatMap warningsObservable
            }
            .map { alertsResponse: AlertsResponse? ->
                warnings = alertsResponse
                return@map
            }
            .toSingle()

        // The spotlight Single is subscribed only inside the flatMap below, so content is fetched
        // only after warnings have loaded. If warnings fail, onError receives that failure
        // instead.
        val spotlightObservable = spotlightInteractor.fetchSpotlight()
            .map { prettySpotlights: List<DisplayContentItem> ->
                this@DiscoverPresenter.spotlights = prettySpotlights
                getModifiedDiscoverList(spotlights)
            }
            .toSingle()

        // subscribeOn applies to the whole chain, including the spotlight fetch. observeOn moves
        // both callbacks to the main thread.
        compositeSubscription.add(fetchWarnings
            .flatMap { spotlightObservable }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<List<DisplayContentItem>>() {
                override fun onSuccess(prettySpotlights: List<DisplayContentItem>) {
                    // The address falls back in order: the delivery address's pretty first line,
                    // then the content street address, then an empty string.
                    val addressText =
                        sessionLocation?.deliveryAddress?.toLegacyAddress()?.prettyLine1Text
                            ?: (sessionLocation?.contentAddress?.streetAddress ?: "")

                    view?.showProgress(false)
                    // A blank address skips presenting the spotlight, but the progress bar is
                    // still hidden and the market and warnings are still presented.
                    if (!StringUtils.isEmptyOrWhiteSpace(addressText)) {
                        view?.presentSpotlight(addressText, prettySpotlights)
                    }
                    view?.presentMarket(activeMarket, warnings)
                }

                override fun onError(error: Throwable) {
                    view?.showProgress(false)
                    view?.onError(error)
                }
            }))
    }

    /**
     * Drops items of any other type and builds the sections. For input [Merchant m1, Hero h1,
     * Category c1..c5, Action a1] the output is [Header(discover), h1, a1, Header(categories), c1,
     * c2, c3, Header(nearby), m1].
     */
    fun getModifiedDiscoverList(items: List<DisplayContentItem>): List<DisplayContentItem> {
        val modifiedDiscoverList = Lists.newArrayList<DisplayContentItem>()

        // An empty input returns before the category step runs, so allCategories keeps its
        // previous value.
        if (items.isEmpty()) {
            return modifiedDiscoverList
        }

        val heroCards = ArrayList<DisplayContentItem>()
        val actionCards = ArrayList<DisplayContentItem>()
        val merchantCards = ArrayList<DisplayContentItem>()
        val categoryCards = ArrayList<CategoryCard>()

        for (displayContentItem in items) {
            when (displayContentItem) {
                is HeroCard -> {
                    heroCards.add(displayContentItem)
                }
                is ActionCard -> {
                    actionCards.add(displayContentItem)
                }
                is MerchantCard -> {
                    merchantCards.add(displayContentItem)
                }
                is CategoryCard -> {
                    categoryCards.add(displayContentItem)
                }
            }
        }

        // The discover header appears only if a hero or action card exists. Heroes always come
        // before actions, whatever the input order.
        if (!heroCards.isEmpty() || !actionCards.isEmpty()) {
            modifiedDiscoverList.add(HeaderCard(DiscoverType.HEADER, view?.discoverTitleResource))
            modifiedDiscoverList.addAll(heroCards)
            modifiedDiscoverList.addAll(actionCards)
        }

        modifiedDiscoverList.addAll(getModifiedCategoryCards(categoryCards))

        // Merchant cards always come last under their own header, after the category section.
        if (!merchantCards.isEmpty()) {
            modifiedDiscoverList.add(HeaderCard(DiscoverType.HEADER, view?.nearbyTitleResource))
            modifiedDiscoverList.addAll(merchantCards)
        }

        return modifiedDiscoverList
    }

    /**
     * Returns nothing when the list is empty. Otherwise it returns a categories header whose
     * destination holds the complete list, followed by at most three inline category cards.
     */
    private fun getModifiedCategoryCards(discoverList: ArrayList<CategoryCard>?): List<DisplayContentItem> {
        val modifiedDiscoverList: MutableList<DisplayContentItem> =
            Lists.newArrayList<DisplayContentItem>()

        if (discoverList != null && !discoverList.isEmpty()) {
            modifiedDiscoverList.add(
                HeaderCard(
                    DiscoverType.HEADER, view?.categoriesTitleResource,
                    null, CategoryListDestination(DiscoverTarget.CATEGORY_LIST, discoverList)
                )
            )
        }

        allCategories = discoverList ?: ArrayList()

        // Only the first three categories are shown inline; the header links to the full list
        val reducedDiscoverlist =
            Lists.newArrayList<DisplayContentItem>(Iterables.limit(discoverList!!, 3).iterator())
        modifiedDiscoverList.addAll(reducedDiscoverlist)

        return modifiedDiscoverList
    }

    /**
     * Shows progress before the request, and both callbacks hide it again. The "discover" argument
     * is passed through to the order interactor unchanged.
     */
    fun createOrderForMerchant(merchantId: String?) {
        view?.showProgress(true)
        compositeSubscription.add(orderInteractor.createOrderForMerchant(
            merchantId,
            false,
            "discover"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
            .subscribe(object : SingleSubscriber<DeferredIntent?>() {
                override fun onSuccess(intent: DeferredIntent?) {
                    view?.showProgress(false)
                    view?.openMerchant(intent)
                }

                override fun onError(error: Throwable) {
                    view?.onError(error)
                    view?.showProgress(false)
                }
            }))
    }

    /**
     * The category is loaded on IO, and the view is asked to open its merchant list on the main
     * thread. Both callbacks hide the progress indicator.
     */
    fun getCategory(categoryId: String) {
        categoryByIdInteractor.getCategory(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
            .subscribe(object : SingleSubscriber<DiscoverCategory?>() {
                override fun onSuccess(category: DiscoverCategory?) {
                    view?.openMerchantList(category)
                    view?.showProgress(false)
                }

                override fun onError(error: Throwable) {
                    view?.onError(error)
                    view?.showProgress(false)
                }
            })
    }

    /**
     * The routed intent is handed to the view as-is, including a null result. Progress is hidden
     * on both success and failure.
     */
    fun routeDeeplink(deeplink: String?) {
        compositeSubscription.add(deeplinkRouter.route(deeplink)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
            .subscribe(object : SingleSubscriber<DeferredIntent?>() {
                override fun onSuccess(intent: DeferredIntent?) {
                    view?.buildIntentFromDeeplink(intent)
                    view?.showProgress(false)
                }

                override fun onError(error: Throwable) {
                    view?.onError(error)
                    view?.showProgress(false)
                }
            }))
    }

    /**
     * Resolves the Branch link parameters, takes the deeplink from the response's first component,
     * and routes it. Unlike the other actions, this neither shows nor hides progress.
     */
    fun getBranchData(url: String, branchKey: String) {
        compositeSubscription.add(branchService.getBranchParams(url, branchKey)
            .flatMap { (deeplink) -> deeplinkRouter.routeDeeplink(deeplink) }
            .toSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DeferredIntent>() {
                override fun onSuccess(deferredIntent: DeferredIntent) {
                    view?.buildIntentFromBranchDeeplink(deferredIntent)
                }

                override fun onError(error: Throwable) {
                    view?.onError(error)
                }
            }))
    }

    fun fetchPreAskEtas(merchantIds: String) {
        // Each interactor ETA is copied into a PreAskEta holding only the merchant id and ETA.
        compositeSubscription.add(preAskEtaInteractor.getPreAskEta(merchantIds)
            .map { etas -> etas.map { PreAskEta(it.merchantId, it.preAskEta) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle()
            .subscribe(object : SingleSubscriber<List<PreAskEta>>() {
                override fun onSuccess(preAskEtas: List<PreAskEta>) {
                    // The interactor's unqualified address is read at the moment of success, on
                    // the main thread, and converted to the legacy address form. It may be null.
                    view?.onFetchPreAskEtas(
                        preAskEtas,
                        preAskEtaInteractor.unqualifiedAddress?.toLegacyAddress()
                    )
                }

                override fun onError(error: Throwable) {
                    // Errors are ignored
                }
            }))
    }

}
