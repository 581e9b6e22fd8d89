/*
 * Declares the callbacks a review screen implements to show an order's delivery address, estimate,
 * card state, items, promo results, warnings, ID confirmation and leave-at-door options, along
 * with progress, success and error states. It holds no state, and each call carries the data to
 * show.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.network.request.OrderItem;
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse;

import java.util.List;

public interface OrderReviewInterface {

    void setDeliveryAddress(QualifiedAddress address, boolean evenIfNotActive);

    void setEstimate(EstimateResponse estimate);

    void orderError(Throwable error);

    void handleCardState(CardState state);

    void showPromoError(Warning warning);

    void showGenericPromoError(String code);

    void showPromoSuccess(String code);

    void showOutstandingWarning(Warning warning);

    void setOrderItems(int cartId, List<OrderItem> orderItems);

    void hideWarning();

    void showLocationWarning(boolean show, double travelDistance);

    void showBlockingWarningError();

    void onOrderSuccess(PrettyFavor favor);

    void showWarnings(List<Warning> warnings);

    void showAddressRequiredError();

    void showIdConfirmation(IDVerifyMetaResponse response);

    /**
     * The leave-at-door choice receives three separate inputs, the ID-scan requirement, whether ID
     * was already confirmed and the location warning, leaving the combined decision to the
     * implementation.
     */
    void showLeaveAtDoor(boolean merchantRequiresIdScan,
                         boolean alreadyConfirmedId,
                         Warning locationWarning);

    void showProgress(boolean show);

    void unableToSwitchCard(Throwable error);

    void unableToRefreshError(Throwable error);

    /**
     * Takes an UnqualifiedAddress, unlike setDeliveryAddress, which takes a QualifiedAddress.
     */
    void confirmAddress(UnqualifiedAddress needsAddressConfirmation);
}
