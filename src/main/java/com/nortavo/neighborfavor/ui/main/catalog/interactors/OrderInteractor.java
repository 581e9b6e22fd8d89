/*
 * Prepares a new order cart and picks the screen to open next, through four entry points: by
 * franchise, by merchant, by reordering a past favor, or as a free-form titled order. Every path
 * first takes the auth key and rejects logged-out users with UnauthorizedException. It then
 * fetches the session location and fails with NoLocationServicesException when that location is
 * null. The gathered values are zipped into NextStepForMerchantOrder or NextStepForCustomOrder,
 * which stop while any fetched favor needs payment. Otherwise they hand a new Cart to the shared
 * CartManager and return a DeferredIntent. Nothing runs until the returned Observable is
 * subscribed.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors;

import android.util.Pair;

import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto;
import com.nortavo.neighborfavor.data.favor.api.models.FavorDtoExtensionsKt;
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException;
import com.nortavo.neighborfavor.extensions.PrettyFavorExtensionsKt;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.model.Cart;
import com.nortavo.neighborfavor.model.CartEntry;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.network.request.OrderItem;
import com.nortavo.neighborfavor.network.request.OrderItemKt;
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination;
import com.nortavo.neighborfavor.ui.order.interactors.LegacyOrderMappings;
import com.nortavo.neighborfavor.ui.order.menu.NoMenuActivity;
import com.nortavo.neighborfavor.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Func5;
import rx.functions.Func8;

public class OrderInteractor {
    /**
     * Receives every cart built here through createCart, and is the only dependency that is not
     * final.
     */
    private CartManager cartManager;
    protected final ActiveMarketProvider activeMarketProvider;
    protected final FavorAuthKeyProvider favorAuthKeyProvider;
    protected final LegacyFavorRepository favorRepository;
    protected final LocationProvider locationProvider;
    protected final MerchantRepository merchantRepository;


    public OrderInteractor(ActiveMarketProvider activeMarketProvider, final FavorAuthKeyProvider favorAuthKeyProvider,
                           final LegacyFavorRepository favorRepository, final LocationProvider locationProvider,
                           final MerchantRepository merchantRepository, CartManager cartManager) {
        this.activeMarketProvider = activeMarketProvider;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.favorRepository = favorRepository;
        this.locationProvider = locationProvider;
        this.merchantRepository = merchantRepository;
        this.cartManager = cartManager;
    }

    /**
     * Works like the merchant path, but the merchant is looked up by the given franchise id near
     * the session's content coordinates. The cart starts with no previous items, isReorder false,
     * no menu version and no item error.
     */
    public Observable<DeferredIntent> createOrderForFranchise(String value, String note) {
        return favorAuthKeyProvider.getKey()
                .concatMap(authKey -> {
                    // concatMap handles each auth key emission in turn, and only logged-in keys
                    // reach the location fetch, which is called with false.
                    if (authKey.isLoggedIn()) {
                        return locationProvider.fetch(authKey, false);
                    } else {
                        return Observable.error(new UnauthorizedException());
                    }
                })
                .concatMap(sessionLocation -> {
                    if (sessionLocation != null) {
                        // The zip arguments must match NextStepForMerchantOrder's eight parameters
                        // in order. The active market is read when the location arrives. Because
                        // each just source emits once, zip emits at most one intent.
                        return Observable.zip(
                                Observable.just(activeMarketProvider.readLastValue()),
                                merchantRepository.merchantForFranchiseId(value, sessionLocation.getContentLat(), sessionLocation.getContentLng())
                                        .map(LegacyOrderMappings::toLegacyMerchant),
                                Observable.just(Lists.newArrayList()),
                                Observable.just(false),
                                favorRepository.fetchList(true),
                                Observable.just(note),
                                Observable.just(null),
                                Observable.just(false),
                                new NextStepForMerchantOrder());
                    } else {
                        return Observable.error(new NoLocationServicesException());
                    }
                });
    }

    public Observable<DeferredIntent> createOrderForMerchant(final String merchantId, final boolean isReorder, String note) {
        // Starts a cart with no previous items, no menu version and no item error.
        return createOrderForMerchant(merchantId, isReorder, new ArrayList<>(), note, null, false);
    }

    /**
     * Shared by the public overload and by reorders; items, menuVersion and hasItemError pass
     * through unchanged to the cart step.
     */
    private Observable<DeferredIntent> createOrderForMerchant(final String merchantId, final boolean isReorder, final List<OrderItem> items, final String note, final Integer menuVersion, final boolean hasItemError) {
        return favorAuthKeyProvider.getKey()
                .concatMap(authKey -> {
                    if (authKey.isLoggedIn()) {
                        return locationProvider.fetch(authKey, false);
                    } else {
                        return Observable.error(new UnauthorizedException());
                    }
                })
                .concatMap(sessionLocation -> {
                    if (sessionLocation != null) {
                        return Observable.zip(
                                Observable.just(activeMarketProvider.readLastValue()),
                                merchantRepository.getMerchant(merchantId, sessionLocation.getContentLat(), sessionLocation.getContentLng())
                                        .map(LegacyOrderMappings::toLegacyMerchant),
                                Observable.just(items),
                                Observable.just(isReorder),
                                favorRepository.fetchList(true),
                                Observable.just(note),
                                Observable.just(menuVersion),
                                Observable.just(hasItemError),
                                new NextStepForMerchantOrder());
                    } else {
                        return Observable.error(new NoLocationServicesException());
                    }
                });
    }

    /**
     * Rebuilds the items of a past favor, then routes to the merchant path if the favor has a
     * merchant, otherwise to the custom-order path if it has a title, and otherwise fails.
     */
    public Observable<DeferredIntent> createReorderFromFavor(final PrettyFavor favor, String note) {
        return favorAuthKeyProvider.getKey()
                .concatMap(authKey -> {
                    if (authKey.isLoggedIn()) {
                        return locationProvider.fetch(authKey, false);
                    } else {
                        return Observable.error(new UnauthorizedException());
                    }
                })
                .concatMap(sessionLocation -> {
                    if (sessionLocation != null) {
                        // Additional items are skipped, and every other item has its quantity set
                        // back to its original quantity on the item object itself before it is
                        // added to the new list.
                        List<OrderItem> items = Lists.newArrayList();
                        for (OrderItem item : favor.getItems()) {
                            if (!item.isAdditionalItem()) {
                                item.setQuantity(item.getOriginalQuantity());
                                items.add(item);
                            }
                        }

                        // Within 12 hours of the original order, items that failed validation are dropped
                        long orderCreatedTimeMillis = favor.getcTime() * 1000L;
                        // cTime is taken as seconds, so a cTime of 3,600 becomes 3,600,000 ms. The
                        // cutoff is that instant plus 12 hours.
                        Calendar earliestReorderTime = Calendar.getInstance();
                        earliestReorderTime.setTimeInMillis(orderCreatedTimeMillis);
                        earliestReorderTime.add(Calendar.HOUR_OF_DAY, 12);
                        boolean hasError = false;
                        // Only while now is before the cutoff are EFS error items filtered out and
                        // the favor's validation error flag carried into the cart. Later reorders
                        // keep every item, and hasError stays false.
                        if (Calendar.getInstance().before(earliestReorderTime)) {
                            items = OrderItemKt.filterEFSErrorItems(items);
                            hasError = PrettyFavorExtensionsKt.hasItemValidationError(favor);
                        }

                        // The nested call repeats the auth and location checks, so a reorder
                        // fetches the key and the location twice.
                        if (favor.getMerchant() != null) {
                            return createOrderForMerchant(favor.getMerchant().getMerchantId(), true, items, note, favor.menuVersion, hasError);
                        } else if (favor.getTitle() != null) {
                            return createOrderAnythingOrder(favor.getTitle(), items, note, favor.menuVersion);
                        } else {
                            // When there is neither a merchant nor a title, the stream ends with a
                            // RuntimeException carrying a user-facing message.
                            return Observable.error(new RuntimeException("We could not re-make this Favor for you, please try ordering a new one!"));
                        }
                    } else {
                        return Observable.error(new NoLocationServicesException());
                    }
                });
    }

    public Observable<DeferredIntent> createOrderAnythingOrder(final String title, String note) {
        // Starts a titled custom cart with no previous items and no menu version.
        return createOrderAnythingOrder(title, new ArrayList<>(), note, null);
    }

    private Observable<DeferredIntent> createOrderAnythingOrder(final String title, final List<OrderItem> items, final String note, final Integer menuVersion) {
        return favorAuthKeyProvider.getKey()
                .concatMap(authKey -> {
                    if (authKey.isLoggedIn()) {
                        // The key is zipped with the location into a Pair, and only the location
                        // half is checked below.
                        return Observable.zip(
                                Observable.just(authKey),
                                locationProvider.fetch(authKey, false),
                                Pair::new);
                    } else {
                        return Observable.error(new UnauthorizedException());
                    }
                })
                .concatMap(authSessionPair -> {
                    // A null location ends the stream with NoLocationServicesException, as on the
                    // merchant paths.
                    if (authSessionPair.second != null) {
                        // The zip arguments must match NextStepForCustomOrder's five parameters in
                        // order.
                        return Observable.zip(
                                Observable.just(title),
                                Observable.just(items),
                                favorRepository.fetchList(true),
                                Observable.just(note),
                                Observable.just(menuVersion),
                                new NextStepForCustomOrder());
                    } else {
                        return Observable.error(new NoLocationServicesException());
                    }
                });
    }

    /**
     * Final zip step for merchant orders; it runs once per zip emission, validating and then
     * creating the cart as a side effect.
     */
    class NextStepForMerchantOrder implements Func8<Market, Merchant, List<OrderItem>, Boolean, List<FavorDto>, String, Integer, Boolean, DeferredIntent> {
        @Override
        public DeferredIntent call(Market activeMarket, Merchant merchant, List<OrderItem> previousOrderItems, Boolean isReorder, List<FavorDto> user, String note, Integer previousOrderMenuVersion, Boolean hasItemError) {
            // Any favor in NEEDS_PAID aborts the step before a cart is made. Wrapping the error in
            // OnErrorThrowable lets Rx deliver the UnpaidFavorsException, built with that favor,
            // to the subscriber as onError.
            for (FavorDto favor : user) {
                if (FavorDtoExtensionsKt.getMetaState(favor) == FavorMetaState.NEEDS_PAID) {
                    throw OnErrorThrowable.from(new UnpaidFavorsException(favor));
                }
            }

            Cart cart = Cart.cartWithKnownMerchant(merchant, isReorder, note, hasItemError);
            // Previous items and the menu version are applied only when the list is non-empty, so
            // a menu version with no items is ignored.
            if (!CollectionUtils.isEmpty(previousOrderItems)) {
                for (OrderItem item : previousOrderItems) {
                    cart.addEntry(CartEntry.cartEntryFromPreviousItem(item));
                }
                if (previousOrderMenuVersion != null) {
                    cart.setPreviousOrderMenuVersion(previousOrderMenuVersion);
                }
            }
            // The cart is handed to CartManager before the intent is built and returned.
            cartManager.createCart(cart);

            // Merchants with an expanded menu go to the menu destination keyed only by merchant
            // id, and all other merchants go to the no-menu screen for that merchant.
            if (merchant.getHasExpandedMenu()) {
                return new MenuNavigationImpl().getNavigationDeferredIntent(
                        new MenuDestination(merchant.getMerchantId(), null, null, null, null));
            } else {
                return NoMenuActivity.create(merchant);
            }
        }
    }

    /**
     * Final zip step for titled custom orders. It runs the same unpaid check and cart steps as the
     * merchant variant but always returns the no-menu screen without a merchant.
     */
    class NextStepForCustomOrder implements Func5<String, List<OrderItem>, List<FavorDto>, String, Integer, DeferredIntent> {
        @Override
        public DeferredIntent call(String title, List<OrderItem> previousOrderItems, List<FavorDto> user, String note, Integer previousOrderMenuVersion) {
            for (FavorDto favor : user) {
                if (FavorDtoExtensionsKt.getMetaState(favor) == FavorMetaState.NEEDS_PAID) {
                    throw OnErrorThrowable.from(new UnpaidFavorsException(favor));
                }
            }

            // Custom carts are built from the title and note only, with no merchant, reorder flag
            // or item error recorded.
            Cart cart = Cart.cartWithCustomMerchant(title, note);
            if (!CollectionUtils.isEmpty(previousOrderItems)) {
                for (OrderItem item : previousOrderItems) {
                    cart.addEntry(CartEntry.cartEntryFromPreviousItem(item));
                }
                if (previousOrderMenuVersion != null) {
                    cart.setPreviousOrderMenuVersion(previousOrderMenuVersion);
                }
            }
            cartManager.createCart(cart);

            return NoMenuActivity.create();
        }
    }
}
