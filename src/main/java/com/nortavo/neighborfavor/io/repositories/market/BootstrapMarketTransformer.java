/*
 * Converts a bootstrap market response into the session Market model as an RxJava Func1, so it can
 * be passed to an observable's map step. The relative-position string becomes a MarketMode.
 * Optional coordinates, customer support details and fees are read through null checks that
 * substitute -1.0, null or fixed numbers. The collected values are then passed by position to the
 * Market constructor.
 */
package com.nortavo.neighborfavor.io.repositories.market;

import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.data.session.api.models.MarketMode;
import com.nortavo.neighborfavor.io.net.favor.models.BootstrapMarket;
import com.nortavo.neighborfavor.io.net.favor.models.Coordinates;

import rx.functions.Func1;

public class BootstrapMarketTransformer implements Func1<BootstrapMarket, Market> {
    public BootstrapMarketTransformer() {
    }

    public Market call(BootstrapMarket bootstrapMarket) {
        String relativePosition = bootstrapMarket.getUserRelativePosition();
        // Matching ignores case, so "In-Zone" gives IN_ZONE, and any unrecognised value falls
        // through to OUT_OF_ZONE, the same result as "out-of-zone".
        MarketMode marketMode = relativePosition.equalsIgnoreCase("in-zone") ? MarketMode.IN_ZONE : (relativePosition.equalsIgnoreCase("near-zone") ? MarketMode.NEAR_ZONE : (relativePosition.equalsIgnoreCase("out-of-zone") ? MarketMode.OUT_OF_ZONE : MarketMode.OUT_OF_ZONE));
        Coordinates coordinates = bootstrapMarket.getCoordinates();
        // When the response has no coordinates, both lat and lng become -1.0.
        double lat = coordinates == null ? -1.0 : coordinates.getLat();
        double lng = coordinates == null ? -1.0 : coordinates.getLng();
        BootstrapMarket.BootstrapMarketCustomerSupport customerSupport = bootstrapMarket.getCustomerSupport();
        String phoneNumber = customerSupport == null ? null : customerSupport.getPhoneNumber();
        String smsNumber = customerSupport == null ? null : customerSupport.getSmsNumber();
        String email = customerSupport == null ? null : customerSupport.getEmail();
        BootstrapMarket.BootstrapMarketFees fees = bootstrapMarket.getFees();

        // When there is no fees object, the four amounts fall back to 200, 600, 5 and 9, in this
        // order.
        int defaultDeliveryTippingFloor = fees == null ? 200 : fees.getMinimumSuggestedTipCents();
        int defaultDeliveryFee = fees == null ? 600 : fees.getDeliveryFeeCents();
        int processingFeeMin = fees == null ? 5 : fees.getBoostrapMarketFeesProcessing().getMin();
        int processingFeeMax = fees == null ? 9 : fees.getBoostrapMarketFeesProcessing().getMax();

        boolean storesOpen = bootstrapMarket.isOpen();

        // The constructor takes its arguments by position. The tipping floor goes after the
        // processing maximum, not next to the delivery fee, so reordering these int arguments
        // would swap values without a compile error.
        return new Market(bootstrapMarket.getId(), storesOpen, marketMode, phoneNumber, smsNumber, email, bootstrapMarket.getAnnouncements(), bootstrapMarket.getName(), defaultDeliveryFee, processingFeeMin, processingFeeMax, defaultDeliveryTippingFloor, lat, lng, bootstrapMarket.getAppImageUrl());
    }
}
