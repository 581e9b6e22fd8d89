/*
 * Loads an order estimate together with the user's card state and hands both to a bound
 * OrderEstimateInterface view. Callers construct it with its collaborators, call setCartAddress,
 * bind a view, then call getEstimateDetails; unbind drops the view. A saved estimate in
 * EstimateManager is reused instead of requesting a new one, but the card state is fetched on each
 * call. Results arrive on the main thread and end in loadDetailsEstimate or loadError, and both
 * skip view updates once the view is unbound.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;
import com.nortavo.neighborfavor.model.Cart;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.LegacyOrderMappings;

import rx.Observable;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderEstimatePresenter {

    private CardManager cardManager;

    private OrderFavorInteractor orderFavor;

    private EstimateManager estimateManager;

    private LegacyCartService cartService;

    private OrderEstimateInterface view;

    private QualifiedAddress deliveryAddress;
    private Cart cart;

    /**
     * Card state from the latest emission, stored before the estimate is shown so
     * loadDetailsEstimate can pass it to showContent alongside the estimate.
     */
    private CardState cardState;

    public OrderEstimatePresenter(CardManager cardManager, OrderFavorInteractor orderFavor, EstimateManager estimateManager, LegacyCartService cartService) {
        this.cardManager = cardManager;
        this.orderFavor = orderFavor;
        this.estimateManager = estimateManager;
        this.cartService = cartService;
    }

    public void setCartAddress(Cart cart, QualifiedAddress address) {
        this.cart = cart;
        this.deliveryAddress = address;
    }

    public void bind(OrderEstimateInterface view) {
        this.view = view;
    }

    public void unbind() {
        this.view = null;
    }

    public void getEstimateDetails() {
        // With no view bound there is nothing to show progress on, so no work is started.
        if (view == null) {
            return;
        }

        view.showProgress(true);

        Observable<CardState> cardStateObservable = cardManager.getCardState();

        // Cached path: only the card state is fetched, and the saved estimate goes straight to
        // loadDetailsEstimate once the card state arrives.
        if (estimateManager.getEstimate() != null){
            //An estimate is already saved, don't request a new one
            EstimateResponse estimate = estimateManager.getEstimate();
            // toSingle signals onError unless the card state source emits exactly one item; the
            // work runs on an io thread and the callbacks run on the main thread.
            cardStateObservable.toSingle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<CardState>() {
                @Override
                public void onSuccess(CardState cardState) {
                    OrderEstimatePresenter.this.cardState = cardState;
                    loadDetailsEstimate(estimate);
                }

                @Override
                public void onError(Throwable error) {
                    loadError(error);
                }
            });
        } else {
            // Network path: concatMap waits for the card state, stores it, and only then requests
            // the estimate for the cart set by setCartAddress, so the request always follows a
            // known card state.
            cardStateObservable.concatMap((Func1<CardState, Observable<EstimateResponse>>) cardState -> {
                OrderEstimatePresenter.this.cardState = cardState;
                return LegacyOrderMappings.requestEstimate(cartService, cart);
            }).toSingle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<EstimateResponse>() {
                        @Override
                        public void onSuccess(EstimateResponse value) {
                            loadDetailsEstimate(value);
                        }

                        @Override
                        public void onError(Throwable error) {
                            loadError(error);
                        }
                    });
        }
    }

    /**
     * Turns progress off and reports the error; if the view was unbound while the request ran, the
     * error is dropped.
     */
    private void loadError(Throwable error) {
        if (view != null) {
            view.showProgress(false);
            view.handleDetailsError(error);
        }
    }

    private void loadDetailsEstimate(EstimateResponse estimate) {

        // Saved before the view check so a result that arrives after unbind is still reused by the
        // next getEstimateDetails call; on the cached path this saves the same estimate again.
        estimateManager.saveEstimate(estimate);

        if (view != null) {
            view.showProgress(false);
            view.setUpAnchoredButtonsUX();
            view.showContent(cardState, estimate);
        }
    }
}
