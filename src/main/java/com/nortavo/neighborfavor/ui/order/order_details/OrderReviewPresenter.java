/*
 * Runs the order review screen: it loads card state, the cart's merchant, the session and its
 * alert warnings, keeps them in fields, and pushes them to a bound view that may be detached at
 * any time. refresh fills the shared fields and ends in handleOrderData, which updates the view
 * and then runs any order or card switch that was queued to wait for the refresh. handleOrderClick
 * reads those same fields to gate ordering on address and warnings, then places the order directly
 * or after a fresh primetime check. bind must come before refresh or ordering, since the cart
 * snapshot is taken there, and unbind cancels the refresh and order streams.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.content.SharedPreferences;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.data.session.api.models.User;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.exceptions.NoDeliveryAddressException;
import com.nortavo.neighborfavor.exceptions.PrimetimeUpdatedException;
import com.nortavo.neighborfavor.extensions.WarningExtensionsKt;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.feature.order.review.data.api.PurchaseAnalyticsEvent;
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.session.Session;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.model.Cart;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.network.response.DoorstepDeliveryStatus;
import com.nortavo.neighborfavor.ui.order.interactors.LegacyOrderMappings;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.nortavo.neighborfavor.utils.WarningUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderReviewPresenter {

    /**
     * Bound screen, or null after unbind; every asynchronous callback that touches the UI is meant
     * to run only while this is set.
     */
    private OrderReviewInterface view;

    private OrderFavorInteractor api;
    private SessionRepository sessionRepository;
    private CardManager cardManager;
    private MerchantManager merchantManager;
    private ActiveMarketProvider activeMarketProvider;
    private CodeRepository campaignRepository;
    private EstimateManager estimateManager;
    private WarningsRepository warningsRepository;
    private CartManager cartManager;
    private LocationManager locationManager;
    private AnalyticsEventManager analyticsEventManager;
    protected SharedPreferences sharedPreferences;
    private FavorToPrettyFavorTransformer favorTransformer;

    private Market activeMarket;
    private User user;

    /**
     * Loaded in refresh only when the cart names a merchant; its id scopes the warnings lookup,
     * and its primetime-exempt flag picks the order path.
     */
    protected Merchant merchant;
    /**
     * Session delivery address converted to the legacy model; ordering is refused while this is
     * null.
     */
    protected QualifiedAddress deliveryAddress;
    /**
     * Address supplied for a masked merchant; when non-null it is shown in place of
     * deliveryAddress, but orders are still sent to deliveryAddress.
     */
    protected QualifiedAddress overrideAddress;
    /**
     * Market fetched at order time for the delivery coordinates; its delivery fee is used when a
     * primetime change is reported for a cart without a merchant.
     */
    private Market fetchedMarket;

    private Session session;
    private Cart cart;

    protected CardState cardState;

    private String deliveryNotes = "";
    private String deliveryLocation = "";

    /**
     * When set, the next successful handleOrderData clears it and places the order.
     */
    private boolean orderOnRefreshDone;
    /**
     * Together with newDefaultCard, queues a card switch that handleOrderData runs after a
     * refresh, but only when no order is queued in the same pass.
     */
    private boolean updateCardOnRefresh;
    private PrettyCard newDefaultCard;

    /**
     * Alert warnings from the last refresh; they drive the warning banner, the blocking check and
     * the outstanding-warning prompt.
     */
    protected List<Warning> warnings;
    private List<Warning> tooltips;

    /**
     * Recomputed on each refresh; it lets handleOrderClick show an outstanding warning once before
     * the order goes through.
     */
    protected boolean showWarningOnNext;

    /**
     * Holds the refresh and order subscriptions so that unbind can cancel them together.
     */
    private final CompositeSubscription compositeSubscription;

    /**
     * Only stores collaborators; no request starts until bind and refresh are called.
     */
    OrderReviewPresenter(SessionRepository sessionRepository, CardManager cardManager, MerchantManager merchantManager, ActiveMarketProvider activeMarketProvider, OrderFavorInteractor api, CodeRepository campaignRepository, EstimateManager estimateManager, WarningsRepository warningsRepository, FeatureFlagInteractor featureFlagInteractor, CartManager cartManager, LocationManager locationManager, AnalyticsEventManager analyticsEventManager, ABManager abManager, SharedPreferences sharedPreferences, FavorToPrettyFavorTransformer favorTransformer) {
        this.sessionRepository = sessionRepository;
        this.cardManager = cardManager;
        this.merchantManager = merchantManager;
        this.activeMarketProvider = activeMarketProvider;
        this.api = api;
        this.campaignRepository = campaignRepository;
        this.estimateManager = estimateManager;
        this.warningsRepository = warningsRepository;
        this.cartManager = cartManager;
        this.locationManager = locationManager;
        this.analyticsEventManager = analyticsEventManager;
        this.sharedPreferences = sharedPreferences;
        this.favorTransformer = favorTransformer;

        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Sent with each order request, together with deliveryNotes.
     */
    void setDeliveryLocation(String deliveryLoc){
        deliveryLocation = deliveryLoc;
    }

    /**
     * Takes the cart snapshot that refresh, the warning checks and the order requests all read, so
     * this must run before any of them.
     */
    public void bind(OrderReviewInterface view){
        this.view = view;
        this.cart = cartManager.getCart();
    }

    public void unbind(){
        // clear() cancels the current subscriptions but leaves the composite usable, so a later
        // bind and refresh can add new ones.
        compositeSubscription.clear();
        view = null;
    }

    /**
     * CartManager returns the updated cart; replacing the snapshot makes getWarningToSee skip this
     * warning from now on.
     */
    public void updateCartWarningSeen(Warning warning){
        cart = cartManager.addSeenWarning(warning);
    }

    /**
     * Builds lazy chains and subscribes to one of them: card state, then the merchant lookup when
     * the cart has a merchant id, then session and warnings. Every result is stored in fields
     * before handleOrderData reads them.
     */
    public void refresh() {
        if(view != null) view.showProgress(true);

        // order matters!  gotta get them in order.
        Observable<CardState> cardObservable = cardManager.getCardState()
                .map(cardState1 -> {
                    // Caches the card state as a side effect so that handleOrderData can pass it
                    // to the view.
                    OrderReviewPresenter.this.cardState = cardState1;
                    return cardState1;
                });

        Single<AlertsResponse> session = sessionRepository.getSession()
                .flatMap(session1 -> {
                    com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress sessionDeliveryAddress = session1.getSessionLocation().deliveryAddress;
                    QualifiedAddress sessionLocationAddress = sessionDeliveryAddress != null ? LegacyOrderMappings.toLegacyAddress(sessionDeliveryAddress) : null;
                    // The session is stored before the address check below, so onError can still
                    // read its content address when NoDeliveryAddressException is raised.
                    OrderReviewPresenter.this.session = session1;
                    deliveryAddress = sessionLocationAddress;
                    user = session1.getUser();
                    activeMarket = session1.getActiveMarket();

                    // Fails the whole chain; onError then asks the view to confirm the session's
                    // content address instead of showing a refresh error.
                    if(sessionLocationAddress == null){
                        return Observable.error(new NoDeliveryAddressException());
                    }

                    // This lambda runs only after the merchant step has finished, so a merchant
                    // loaded in the same refresh is used; -1 means no merchant. A non-numeric id
                    // throws here and reaches onError.
                    int merchantId = merchant != null ? Integer.parseInt(merchant.getMerchantId()) : -1;
                    return merchantManager.warningsForMerchant(merchantId, cart.getFixedMerchant(), Integer.parseInt(activeMarket.getId()), deliveryAddress.getLat(), deliveryAddress.getLng(), "white")
                            .map(LegacyOrderMappings::toLegacyAlerts);
                })
                .map(response -> {
                    // Stores the tooltips and warnings for handleOrderData, getWarningToSee and
                    // getBlockingWarning.
                    OrderReviewPresenter.this.tooltips = response.getTooltips();
                    OrderReviewPresenter.this.warnings = response.getWarningsList();
                    return response;
                })
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // A cart with a merchant id needs the merchant and any override address before the
        // warnings lookup, which uses the merchant's id.
        if(cart != null && !StringUtils.isEmptyOrWhiteSpace(cart.getMerchantId())){
            // we have a cart in order review, let's get the merchant fixed address.
            Observable<QualifiedAddress> merchantObservable = sessionRepository.getSession()
                    .concatMap(session1 -> merchantManager.merchantForId(cart.getMerchantId(), session1.getSessionLocation().getContentLat(), session1.getSessionLocation().getContentLng())
                            .map(LegacyOrderMappings::toLegacyMerchant))
                    .concatMap(merchant -> {
                        // Cached for the warnings lookup and for the exempt check in
                        // handleOrderClick.
                        OrderReviewPresenter.this.merchant = merchant;
                        // A masked merchant gets an address from the merchant service. Any other
                        // merchant emits null, which clears an override left by an earlier
                        // refresh.
                        if (merchant.isMasked()) {
                            return merchantManager.overrideAddress(merchant.getMerchantId())
                                    .map(address -> address != null ? LegacyOrderMappings.toLegacyAddress(address) : null);
                        }

                        return Observable.just(null);
                    })
                    .map(address -> {
                        overrideAddress = address;
                        return address;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> FavorLog.e(throwable, "onRefresh Error"));

            // Runs card state, then merchant, then session strictly in sequence. toSingle fails
            // the chain if the merchant step completes with no item or emits more than one.
            compositeSubscription.add(
                    cardObservable
                            .flatMap(__ -> merchantObservable)
                            .toSingle()
                            .flatMap(__ -> session)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<AlertsResponse>() {
                                @Override
                                public void onSuccess(AlertsResponse value) {
                                    handleOrderData();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    FavorLog.e(error, "onRefresh Error");
                                    if (view != null) {
                                        if (error instanceof NoDeliveryAddressException) {
                                            // Offers the session's content address, since no
                                            // delivery address exists yet to confirm.
                                            view.confirmAddress(LegacyOrderMappings.toLegacyAddress(OrderReviewPresenter.this.session.getSessionLocation().getContentAddress()));
                                        } else {
                                            // On any other failure, hides leave-at-door and the
                                            // progress bar before reporting the error.
                                            view.showLeaveAtDoor(false, false, null);
                                            view.showProgress(false);
                                            view.unableToRefreshError(error);
                                        }
                                    }
                                }
                            }));

        } else {
            // With no merchant id on the cart, the merchant lookup is skipped; card state then
            // session run with the same error handling as above.
            compositeSubscription.add(
                    cardObservable
                            .toSingle()
                            .flatMap(__ -> session)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleSubscriber<AlertsResponse>() {
                                @Override
                                public void onSuccess(AlertsResponse value) {
                                    handleOrderData();
                                }

                                @Override
                                public void onError(Throwable error) {
                                    FavorLog.e(error, "onRefresh Error");
                                    if (view != null) {
                                        if (error instanceof NoDeliveryAddressException) {
                                            view.confirmAddress(LegacyOrderMappings.toLegacyAddress(OrderReviewPresenter.this.session.getSessionLocation().getContentAddress()));
                                        } else {
                                            view.showLeaveAtDoor(false, false, null);
                                            view.showProgress(false);
                                            view.unableToRefreshError(error);
                                        }
                                    }
                                }
                            }));
        }
    }

    /**
     * Finds the first warning that requires action, has not been seen in the cart and is not
     * acknowledged in the repository. A warning with id market-primetime is never returned: it is
     * rejected by the explicit check when unacknowledged, and by the final condition when
     * acknowledged.
     */
    private Warning getWarningToSee(){
        if(warnings != null && warnings.size() > 0){
            List<Warning> gotWarnings = warnings;

            Optional<Warning> warningOptional = Iterables.tryFind(gotWarnings, new Predicate<Warning>() {
                public boolean apply(Warning warning) {
                    // Null warnings and warnings without behaviors never qualify.
                    if (warning != null && warning.getBehaviors() != null) {
                        if (cart.hasSeenWarning(warning)) {
                            return false;
                        }

                        if ("market-primetime".equalsIgnoreCase(warning.getId()) && !warningsRepository.isWarningAcknowledged(warning)) {
                            return false;
                        }

                        return warning.getBehaviors().getRequiresAction() && !warningsRepository.isWarningAcknowledged(warning);
                    }
                    return false;
                }
            });

            return warningOptional.orNull();
        }

        return null;
    }

    /**
     * Returns the first warning whose behaviors prevent ordering; warnings with null behaviors are
     * logged and skipped.
     */
    private Warning getBlockingWarning(){
        if(warnings != null && warnings.size() > 0){
            List<Warning> gotWarnings = warnings;

            Optional<Warning> warningOptional = Iterables.tryFind(gotWarnings, new Predicate<Warning>() {
                public boolean apply(Warning warning) {
                    if (warning.getBehaviors() != null) {
                        return warning.getBehaviors().getPreventOrder();
                    } else {
                        FavorLog.d("warning null behaviors, " + warning.getId());
                        return false;
                    }
                }
            });

            return warningOptional.orNull();
        }

        return null;
    }

    protected void handleOrderData(){
        if(view != null) {
            view.showProgress(false);

            // Non-empty warnings are shown and the prompt flag is recomputed; otherwise stored
            // warnings are cleared and the banner hidden.
            if(warnings != null && warnings.size() > 0) {
                view.showWarnings(warnings);
                showWarningOnNext = getWarningToSee() != null;
            } else {
                warningsRepository.clearWarnings();
                view.hideWarning();
            }

            view.handleCardState(cardState);

            // Example: with no override, the session address is shown and defaultAddress is true;
            // with a masked merchant's override, that address is shown and defaultAddress is
            // false.
            QualifiedAddress sessionLocationAddress = overrideAddress == null ? deliveryAddress : overrideAddress;
            boolean defaultAddress = overrideAddress == null;

            // Asynchronous; the location warning reaches the view after this method returns.
            checkDisplayLocationWarning(sessionLocationAddress);
            view.setDeliveryAddress(sessionLocationAddress, defaultAddress);
            view.setOrderItems(cart.getMenuVersion(), cart.getOrderItems());
            view.setEstimate(this.estimateManager.getEstimate());

            // Looks up the leave-at-door tooltip by id; absent when tooltips is null or empty.
            Optional<Warning> warningOptional = tooltips == null || tooltips.size() <= 0 ? Optional.<Warning>absent() : Iterables.tryFind(tooltips, new Predicate<Warning>() {
                public boolean apply(Warning warning1) {
                    return warning1 != null && warning1.getId().equals("preferred-delivery-location-leave-at-door");
                }
            });

            // Leave-at-door is offered only for carts with ID-verification metadata. The toggle's
            // state comes from the contactless_delivery preference, falling back to the server's
            // default for the user.
            if (cart.getIdVerifyMeta() != null) {
                DoorstepDeliveryStatus doorstepAvailable = cart.getIdVerifyMeta().getReview().getDoorstepAvailable();
                view.showLeaveAtDoor(doorstepAvailable.isAvailable(), sharedPreferences.getBoolean("contactless_delivery", doorstepAvailable.getUserDefaultValue()), warningOptional.orNull());
                view.showIdConfirmation(cart.getIdVerifyMeta());
            } else {
                view.showLeaveAtDoor(false, false, null);
            }

            // A queued order takes precedence. A queued card switch then stays pending until a
            // later refresh in which no order is queued.
            if (orderOnRefreshDone) {
                orderOnRefreshDone = false;
                handleOrderClick();
            } else if (updateCardOnRefresh) {
                updateCardOnRefresh = false;
                setDefaultCard(newDefaultCard, true);
            }
        }
    }

    /**
     * With refreshAfter true, the screen reloads so the new card state is shown; otherwise only
     * the progress bar is hidden. Does nothing while no view is bound.
     */
    public void setDefaultCard(final PrettyCard card, final boolean refreshAfter) {
        if(view != null){
            view.showProgress(true);
           cardManager.updateCard(card, true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(card1 -> {
                        if (refreshAfter) {
                            refresh();
                        } else if (view != null) {
                            view.showProgress(false);
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showProgress(false);
                            view.unableToSwitchCard(throwable);
                        }
                    });
        }
    }

    /**
     * Checks in order: a delivery address, then no blocking warning, then an outstanding warning.
     * The first failing check hides progress, reports it and stops. On the order path, progress is
     * hidden by the success callback.
     */
    public void handleOrderClick(){
        if(view != null) {
            view.showProgress(true);
            if (deliveryAddress == null) {
                view.showProgress(false);
                view.showAddressRequiredError();
                return;
            } else if (getBlockingWarning() != null) {
                view.showProgress(false);
                view.showBlockingWarningError();
                return;
            } else if (showWarningOnNext && getWarningToSee() != null) {
                showWarningOnNext = false;
                view.showProgress(false);
                view.showOutstandingWarning(getWarningToSee());
                return;
            }

            // Primetime-exempt merchants skip the market re-fetch and the primetime comparison.
            if(merchant != null && merchant.isPrimetimeExempt()) {
                orderPrimetimeExemptFavor();
            } else {
                orderFavor();
            }
        }

    }

    /**
     * Re-fetches the market and its warnings for the delivery coordinates before ordering, so a
     * primetime change since the screen loaded is caught. The warnings request passes -1 as the
     * merchant id.
     */
    private void orderFavor(){

        if(deliveryAddress != null) {
            double lat = deliveryAddress.getLat();
            double lng = deliveryAddress.getLng();
            // Taken before the request, so the comparison uses the multiplier known when the order
            // was started.
            WarningsRepository.CurrentPrimetime currentPrimetime = warningsRepository.getCurrentPrimetime();

            compositeSubscription.add(activeMarketProvider.fetch(lat, lng, true)
                    .concatMap(market -> {
                        fetchedMarket = market;
                        return merchantManager.warningsForMerchant(-1, false, Integer.valueOf(market.getId()), lat, lng, "white")
                                .map(LegacyOrderMappings::toLegacyAlerts);
                    })
                    .concatMap(alert -> {
                        Warning primetimeWarning = alert.getPrimetimeWarning();
                        // Orders only when no primetime is present or its markup is not higher.
                        // Example: stored 1.5, new 2.0 gives PrimetimeUpdatedException; new 1.5 or
                        // 1.2 places the order; no stored value with a primetime warning present
                        // also raises the exception.
                        if(primetimeWarning != null && WarningExtensionsKt.getPrimetime(primetimeWarning) != null){
                            double newMultiplier = WarningExtensionsKt.getPrimetime(primetimeWarning).getMarkup();

                            if(currentPrimetime != null) {
                                if(newMultiplier > currentPrimetime.multiplier){
                                    FavorLog.d("new multiplier greater than old, show primetime changed dialog");
                                    return handlePrimetimeChanged(primetimeWarning, newMultiplier);
                                } else {
                                    FavorLog.d("new multiplier less than old, place order");
                                    return LegacyOrderMappings.requestFavor(api, cart, deliveryAddress, deliveryLocation, deliveryNotes);
                                }
                            } else {
                                FavorLog.d("current primetime null, show primetime changed dialog");
                                return handlePrimetimeChanged(primetimeWarning, newMultiplier);
                            }
                        } else {
                            FavorLog.d("place order");
                            return LegacyOrderMappings.requestFavor(api, cart, deliveryAddress, deliveryLocation, deliveryNotes);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favor -> {
                        // The quote subtotal is null when there is no estimate or no subtotal. The
                        // estimate is cleared only after the purchase event has read it.
                        EstimateResponse estimate = estimateManager.getEstimate();
                        Double quoteSubtotal = estimate != null && estimate.getSubtotal() != null
                                ? Double.valueOf(estimate.getSubtotal().value.getAmount()) : null;
                        analyticsEventManager.sendEvent(new PurchaseAnalyticsEvent(favor, quoteSubtotal, cart.getAppliedPromoCode()));
                        estimateManager.clearEstimate();

                        if(view != null) {
                            view.showProgress(false);
                            view.onOrderSuccess(favorTransformer.transform(favor));
                        }
                    }, throwable -> {
                        if(view != null) view.orderError(throwable);
                    }));
        } else {
            // A missing address becomes an order error instead of a request.
            if(view != null) view.orderError(new Throwable("delivery address is empty"));
        }
    }

    /**
     * Always ends the chain with PrimetimeUpdatedException after clearing the estimate and marking
     * the new primetime warning acknowledged. The fee is the fetched market's fee when the cart
     * has no merchant id and a non-zero merchant delivery fee; otherwise it is the cart's merchant
     * delivery fee.
     */
    private Observable<? extends FavorDto> handlePrimetimeChanged(Warning newAlerts, double multiplier){
        estimateManager.clearEstimate();
        warningsRepository.setWarningAcknowledged(newAlerts);

        if(StringUtils.isEmptyOrWhiteSpace(cart.getMerchantId()) && cart.getMerchantDeliveryFee().intValue() != 0) {
            return Observable.error(new PrimetimeUpdatedException(fetchedMarket.getDeliveryFeeCents(), multiplier));
        } else {
            return Observable.error(new PrimetimeUpdatedException(cart.getMerchantDeliveryFee(), multiplier));
        }
    }

    /**
     * Places the order with no market or primetime check and sends no purchase analytics event; it
     * clears the estimate on success.
     */
    private void orderPrimetimeExemptFavor() {
        compositeSubscription.add(LegacyOrderMappings.requestFavor(api, cart, deliveryAddress, deliveryLocation, deliveryNotes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favor -> {
                    estimateManager.clearEstimate();
                    if (view != null) {
                        view.showProgress(false);
                        view.onOrderSuccess(favorTransformer.transform(favor));
                    }
                }, throwable -> view.orderError(throwable)));
    }

    public QualifiedAddress getDeliveryAddress(){
        return deliveryAddress;
    }

    public void updateDeliveryNotes(String notes){
        deliveryNotes = notes;
    }

    /**
     * Queues an order to run when the next refresh completes.
     */
    public void setOrderOnRefresh(){
        orderOnRefreshDone = true;
    }

    /**
     * Needs the user loaded by refresh; with none, a generic error with a null message is shown.
     * On success the code is recorded on the cart, the estimate is cleared, and the formatted
     * value is shown when present. On failure a structured warning is shown if one can be read
     * from the exception, otherwise a generic message.
     */
    public void addPromoCode(final String code){
        view.showProgress(true);
        if(user != null) {
            campaignRepository.addCode(user.getCustomerId(), code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Uses CartManager's current cart rather than the snapshot taken in bind.
                        if(cartManager.getCart() != null){
                            cartManager.getCart().addAppliedPromoCode(response.getCampaign().getCode());
                        }

                        estimateManager.clearEstimate();
                        String value = response.getCampaign().getUSDFormattedValue();
                        if (view != null) {
                            view.showProgress(false);
                            if (value != null) view.showPromoSuccess(value);
                        }
                    }, throwable -> {
                        if (view != null) {
                            Warning warning = WarningUtil.getWarningFromException(throwable);
                            view.showProgress(false);
                            if (warning != null) {
                                view.showPromoError(warning);
                            } else {
                                view.showGenericPromoError(WarningUtil.getGenericMessageFromException(throwable));
                            }
                        }
                    });
        } else {
            view.showProgress(false);
            view.showGenericPromoError(null);
        }
    }

    /**
     * Queues a default-card switch that handleOrderData runs after the next refresh.
     */
    public void updateCardOnRefresh(PrettyCard card) {
        updateCardOnRefresh = true;
        newDefaultCard = card;
    }

    /**
     * Requests one high-accuracy location fix with a 30-second interval and compares it with the
     * address. More than 1 mile shows the warning; the distance is passed in meters. Example: 2000
     * m is about 1.24 miles, so the warning is shown; 1000 m is about 0.62 miles, so it is not. A
     * failed fix hides the warning and passes -1.
     */
    public void checkDisplayLocationWarning(final QualifiedAddress address) {
        LocationRequest req = LocationManager.createLocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY, TimeUnit.SECONDS.toMillis(30), 1);
        locationManager.getUpdatedLocation(req, 30)
                .map(location -> new LatLng(location.getLatitude(), location.getLongitude()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LatLng>() {
                    @Override
                    public void onSuccess(LatLng currentLatLng) {
                        QualifiedAddress deliveryAddressToCheck = address;
                        LatLng deliveryLatLng = new LatLng(deliveryAddressToCheck.getLat(), deliveryAddressToCheck.getLng());
                        float distance = locationManager.distanceBetween(currentLatLng.latitude, currentLatLng.longitude, deliveryLatLng.latitude, deliveryLatLng.longitude);
                        if (LocationManager.convertMetersToMiles(distance) > 1) {
                            if (view != null) view.showLocationWarning(true, distance);
                        } else {
                            if (view != null) view.showLocationWarning(false, distance);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (view != null) view.showLocationWarning(false, -1);
                    }
                });
    }
}
