/*
 * Decides which screen follows checkout and exposes the decision as an Observable of
 * OrderNextStepResult. determinePostOrderStep resolves the auth key, fetches cards and session
 * location together, and routes to add-card, confirm-address, or the ID verification check in
 * shouldCheckId. sendRestrictedItemConfirmation re-runs that check after the user confirms a
 * restricted item. Both checks first let a prevent-order warning stop the flow, then end in
 * fetchClientContentBeforeNextStep, which stores ID-verify metadata on the CartManager and may
 * turn an ID-check result into review. The cart is taken from CartManager and is changed in place
 * when controlled content is found.
 */
package com.nortavo.neighborfavor.ui.order.interactors;

import androidx.core.util.Pair;

import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress;
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.model.Cart;
import com.nortavo.neighborfavor.model.CartEntry;
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest;
import com.nortavo.neighborfavor.network.request.VerificationRequest;
import com.nortavo.neighborfavor.network.response.AgeRestriction;
import com.nortavo.neighborfavor.data.favor.api.models.VerificationFlowResponse;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;

import java.util.List;

import rx.Observable;
import rx.Single;

public class OrderFlowInteractor {
    /**
     * Supplies the saved cards for a user id; an empty or null list sends the user to the add-card
     * step.
     */
    private final CardRepository cardRepository;
    private final FavorAuthKeyProvider favorAuthKeyProvider;
    private final LocationProvider locationProvider;
    /**
     * Holds the ID upload state; it is cleared here only when a check reports no age restriction
     * and an upload had succeeded.
     */
    private IDVerificationData idVerificationData;
    /**
     * Passed to LegacyOrderMappings for every verification request made by this class.
     */
    private FavorService favorService;
    /**
     * Provides the cart each flow checks and receives the ID-verify metadata set in
     * fetchClientContentBeforeNextStep.
     */
    private CartManager cartManager;
    /**
     * Used only by fetchClientContentBeforeNextStep to load ID verification client content.
     */
    private IdVerificationService idVerificationService;

    public OrderFlowInteractor(CardRepository cardRepository,
                               FavorAuthKeyProvider favorAuthKeyProvider,
                               LocationProvider locationProvider,
                               IDVerificationData idVerificationData,
                               FavorService favorService,
                               CartManager cartManager,
                               IdVerificationService idVerificationService) {
        this.cardRepository = cardRepository;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.locationProvider = locationProvider;
        this.idVerificationData = idVerificationData;
        this.favorService = favorService;
        this.cartManager = cartManager;
        this.idVerificationService = idVerificationService;
    }

    /**
     * Each key emitted by the provider is handled in turn through concatMap, so results come out
     * in key order. A logged-out key ends the stream with UnauthorizedException before any card or
     * location fetch is made.
     */
    public Observable<OrderNextStepResult> determinePostOrderStep() {
        return favorAuthKeyProvider.getKey()
                .concatMap(key -> {
                    if(!key.isLoggedIn()) {
                        return Observable.error(new UnauthorizedException());
                    }
                    // zip waits for both the card list and the session location and pairs them
                    // into first and second; if either source errors, the whole result errors.
                    return Observable.zip(cardRepository.fetch(key.getUserId()),
                            locationProvider.fetch(key, false),
                            Pair::new);
                })
                .concatMap(response -> {
                    List<PrettyCard> cardsResponse = response.first;
                    SessionLocation sessionResponse = response.second;
                    // A null card list counts as zero cards, which leads to the add-card step.
                    int cards = cardsResponse != null ? cardsResponse.size() : 0;
                    boolean isQualifiedServiceArea = sessionResponse.isQualified();
                    Cart cart = cartManager.getCart();

                    // Checks run in priority order: no cards wins over an unqualified area, so a
                    // user with zero cards in an unqualified area is sent to add a card. The ID
                    // check is reached only with at least one card and a qualified area.
                    if (cards == 0) {
                        //no cards, then user must have a card on file
                        return Observable.just(OrderNextStepResult.resultForAddCard());
                    } else if (!isQualifiedServiceArea) {
                        //user is in an unqualified area, confirm their address
                        UnqualifiedAddress selectedAddress = sessionResponse.getContentAddress();

                        com.nortavo.neighborfavor.bl.address.QualifiedAddress address =
                                new com.nortavo.neighborfavor.bl.address.QualifiedAddress(null,
                                        selectedAddress.getPlaceId(),
                                        selectedAddress.getStreetAddress(),
                                        selectedAddress.getCity(),
                                        selectedAddress.getState(),
                                        selectedAddress.getPostalCode(),
                                        selectedAddress.getLat(),
                                        selectedAddress.getLng(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        null);

                        for (PrettyCard card : cardsResponse) {
                            if(card.isDefault()) {
                                break;
                            }
                        }
                        return Observable.just(OrderNextStepResult.resultForConfirmAddress());
                    }
                    //card is on file and service area is qualified, check if restricted content is in cart
                    return shouldCheckId(cart, sessionResponse.deliveryAddress);
                });
    }

    /**
     * Asks the server whether the cart needs ID verification for the delivery address and turns
     * the answer into a step. An empty confirm path is sent, unlike
     * sendRestrictedItemConfirmation, which sends item and group.
     */
    private Observable<OrderNextStepResult> shouldCheckId(Cart cart, QualifiedAddress deliveryAddress) {
        VerificationRequest request = createVerificationRequest(cart, deliveryAddress);
        Single<VerificationFlowResponse> response;

        // Menu versions 1 and 2 are passed through as they are; any other value, for example 0 or
        // 3, is sent as 0.
        if(1 == cart.getMenuVersion()) {
            response = LegacyOrderMappings.checkIsVerificationRequiredSingle(favorService, "", request, 1);
        } else if(2 == cart.getMenuVersion()) {
            response = LegacyOrderMappings.checkIsVerificationRequiredSingle(favorService, "", request, 2);
        } else {
            response = LegacyOrderMappings.checkIsVerificationRequiredSingle(favorService, "", request, 0);
        }

        return response.toObservable()
                .concatMap(idCheckResponse -> {
                    // A prevent-order warning takes precedence over the age result, so a response
                    // carrying one stops the flow even when the restriction is YES.
                    Observable<? extends OrderNextStepResult> preventOrderResult =
                            handlePreventOrderWarning(idCheckResponse);
                    if(preventOrderResult != null) {
                        return preventOrderResult;
                    }

                    // The restriction string is upper-cased before lookup, so "yes" maps to YES; a
                    // string matching no constant makes valueOf throw and the stream ends with
                    // that error.
                    AgeRestriction ageRestriction = AgeRestriction.valueOf(idCheckResponse.getAgeRestriction().toUpperCase());
                    // YES marks the cart as holding controlled content and fetches client content
                    // with an ID expected. MAYBE asks the user to confirm only when warnings
                    // exist; MAYBE with an empty warning list falls to the final branch and goes
                    // to review.
                    if(AgeRestriction.YES == ageRestriction) {
                        //restricted content in cart, check id
                        cart.addControlledContent("alcohol");
                        return fetchClientContentBeforeNextStep(true, OrderNextStepResult.resultForIdCheck());
                    } else if (AgeRestriction.MAYBE == ageRestriction &&
                            !idCheckResponse.getWarnings().isEmpty()) {
                        //maybe restricted content in cart, ask user to confirm
                        return Observable.just(
                                OrderNextStepResult.resultForConfirmRestrictedItems(idCheckResponse.getWarnings()));
                    } else if (AgeRestriction.NO == ageRestriction) {
                        //all items cleared, go straight to review screen
                        if(idVerificationData.hasUploadSuccess()) {
                            // A previous successful upload is discarded once the check reports no
                            // restriction.
                            idVerificationData.clearData();
                        }
                        return fetchClientContentBeforeNextStep(false, OrderNextStepResult.resultForReview());
                    } else {
                        //any other outcome defaults to the review screen
                        return fetchClientContentBeforeNextStep(false, OrderNextStepResult.resultForReview());
                    }
                })
                .doOnError(err -> fetchClientContentBeforeNextStep(false, OrderNextStepResult.resultForReview()));
    }

    /**
     * Builds the request from each formatted cart entry, in cart order, plus the delivery address
     * id and the cart's merchant id and store name. An empty cart yields an empty item list.
     * deliveryAddress must be non-null because its id is read directly.
     */
    private VerificationRequest createVerificationRequest(Cart cart, QualifiedAddress deliveryAddress) {
        List<OrderItemRequest> orderItems = Lists.newArrayList();
        for(CartEntry entry : cart.getFormattedItems()) {
            orderItems.add(LegacyOrderMappings.toOrderItemRequest(entry.orderItem));
        }
        return new VerificationRequest(deliveryAddress.getId(),
                cart.getMerchantId(), cart.getStoreName(), orderItems);
    }

    /**
     * Re-runs the verification check after the user confirms a restricted item, sending
     * "itemName:groupName" as the confirm path; for example "Wine" and "primary" give
     * "Wine:primary". The cart is read from CartManager at call time, and the caller supplies the
     * delivery address.
     */
    public Observable<OrderNextStepResult> sendRestrictedItemConfirmation(String itemName,
                                                                          String groupName,
                                                                          QualifiedAddress deliveryAddress) {
        Cart cart = cartManager.getCart();
        VerificationRequest request = createVerificationRequest(cart, deliveryAddress);
        String confirmPath = itemName + ":" + groupName;
        Single<VerificationFlowResponse> response;

        if(1 == cart.getMenuVersion()) {
            response = LegacyOrderMappings.checkIsVerificationRequiredSingle(favorService, confirmPath, request, 1);
        } else if(2 == cart.getMenuVersion()) {
            response = LegacyOrderMappings.checkIsVerificationRequiredSingle(favorService, confirmPath, request, 2);
        } else {
            response = LegacyOrderMappings.checkIsVerificationRequiredSingle(favorService, confirmPath, request, 0);
        }

        return response.toObservable()
                .concatMap(idCheckResponse -> {
                    Observable<? extends OrderNextStepResult> preventOrderResult =
                            handlePreventOrderWarning(idCheckResponse);
                    if(preventOrderResult != null) {
                        return preventOrderResult;
                    }
                    // Only a group named primary, in any letter case, leads to the ID check and
                    // marks the cart; any other group, for example "secondary", goes to review.
                    if("primary".equalsIgnoreCase(groupName)) {
                        cart.addControlledContent("alcohol");
                        return fetchClientContentBeforeNextStep(true, OrderNextStepResult.resultForIdCheck());
                    } else {
                        return fetchClientContentBeforeNextStep(false, OrderNextStepResult.resultForReview());
                    }
        });
    }

    /**
     * Returns a one-item Observable holding a restricted-stop result for the first warning whose
     * behaviors ask to prevent the order, or null when none do. Callers must test for null, not
     * for an empty stream. Warnings with null behaviors are skipped.
     */
    public Observable<? extends OrderNextStepResult> handlePreventOrderWarning(
            VerificationFlowResponse idCheckResponse) {
        if(!idCheckResponse.getWarnings().isEmpty()) {
            for(Warning warning : idCheckResponse.getWarnings()) {
                if(warning.getBehaviors() != null &&
                        warning.getBehaviors().getPreventOrder()) {
                    return Observable.just(OrderNextStepResult.resultForRestrictedStop(warning));
                }
            }
        }
        return null;
    }

    /**
     * Loads ID verification client content, stores it on the CartManager as ID-verify metadata,
     * then emits resultIfContentExists or review.
     */
    private Observable<OrderNextStepResult> fetchClientContentBeforeNextStep(boolean shouldHaveId,
                                                                             OrderNextStepResult resultIfContentExists) {
        return LegacyOrderMappings.fetchIdVerificationClientContentSingle(idVerificationService, shouldHaveId)
                .toObservable()
                .concatMap(idResponse -> {
                    // The metadata is stored for every response, before the result is chosen,
                    // including when the step ends up as review.
                    cartManager.setIDVerifyMeta(LegacyOrderMappings.toLegacyIDVerifyMeta(idResponse));
                    // An ID-check result with no start content is replaced by review; for example
                    // a YES response in shouldCheckId still ends at review when getStart() is
                    // null. The test uses equals against a fresh resultForIdCheck(), so it depends
                    // on how OrderNextStepResult defines equality.
                    if(resultIfContentExists.equals(OrderNextStepResult.resultForIdCheck()) &&
                            idResponse.getStart() == null) {
                        //no content, don't need to check id, skip to review
                        return Observable.just(OrderNextStepResult.resultForReview());
                    }
                    return Observable.just(resultIfContentExists);
                });
    }
}
