/*
 * Flattens a favor DTO from the API into the PrettyFavor model. Merchant, receipt, runner, action,
 * status-history, rating and delivery-time values are pulled out of their nested objects with
 * null-safe defaults, then passed to one large constructor call. Static helpers convert the nested
 * collections: order items with recursively nested options, checkout sections through a Gson round
 * trip, the delivery address and the favor statuses. The only instance state is the server
 * selection read at construction, which is used to build the runner's picture URL. A transform
 * call reads only its argument and that field, so one instance can convert many favors.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse;
import com.nortavo.neighborfavor.io.net.favor.ServerSelection;
import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto;
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto;
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemOptions;
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemStatus;
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto;
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMappersKt;
import com.nortavo.neighborfavor.model.FavorStatus;
import com.nortavo.neighborfavor.network.request.OrderItem;
import com.nortavo.neighborfavor.network.request.OrderItemOptions;
import com.nortavo.neighborfavor.network.request.OrderItemStatus;
import com.nortavo.neighborfavor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FavorToPrettyFavorTransformer implements Transformer<FavorDto, PrettyFavor> {
    private static final String CUSTOMERS = "customers";
    private static final String PICTURE = "picture";

    /**
     * Read once from the provider's stored selection in the constructor. A selection stored later
     * is not seen by this instance, so picture URLs keep pointing at the server chosen when it was
     * built.
     */
    private ServerSelection serverSelection;

    public FavorToPrettyFavorTransformer(ServerSelectionProvider serverSelectionProvider) {
        this.serverSelection = serverSelectionProvider.getStored();
    }

    @Override
    public PrettyFavor transform(FavorDto favor) {
        PrettyFavor pretty;

        Merchant merchant = null;
        if(favor.getMerchant() != null) {
            merchant = toMerchant(favor.getMerchant());
        }

        String paid = null;
        if(favor.getReceipt() != null) {
            paid = favor.getReceipt().getPaid();
        }

        String runnerFirstName = null, runnerLastName = null, runnerPhone = null, runnerPicture = null;
        if(favor.getRunner() == null) {
            runnerFirstName = null;
            runnerLastName = null;
            runnerPhone = null;
            runnerPicture = null;
        } else {
            runnerFirstName = favor.getRunner().getForename();
            runnerLastName = favor.getRunner().getSurname();
            // The picture URL comes from the server selection plus path segments, e.g. a runner id
            // of 42 gives the segments api, v5, customers, 42, picture; how they are joined is up
            // to withPath.
            runnerPicture = serverSelection.withPath("api", "v5", "customers", favor.getRunner().getId(), "picture");
            runnerPhone = favor.getRunner().getPhone();
        }

        String actionTitle;
        String actionDestination;
        int actionSortOrder;
        // With no order-list action, the title and destination are null and the sort order falls
        // back to 0.
        if(favor.getOrderListAction() == null) {
            actionTitle = null;
            actionDestination = null;
            actionSortOrder = 0;
        } else {
            actionTitle = favor.getOrderListAction().getTitle();
            actionDestination = favor.getOrderListAction().getDestination();
            actionSortOrder = favor.getOrderListAction().getSortOrder();
        }

        String prettyAtDoor;
        String prettyCancelled;
        if (favor.getStatusHistory() == null) {
            prettyAtDoor = null;
            prettyCancelled = null;
        } else {
            String atDoor = favor.getStatusHistory().getAtDoor();
            String cancelled = favor.getStatusHistory().getCanceled();
            // Each timestamp is kept only when present, so a missing at-door or cancelled
            // time stays null.
            prettyAtDoor = atDoor;
            prettyCancelled = cancelled;
        }

        int foodRating, runnerRating;
        String comment;
        if(favor.getRatings() != null) {
            foodRating = -1;
            runnerRating = -1;
            comment = null;
            try {
                // Each rating goes through its string form before parsing, so text that is not a
                // whole number, such as "4.5" or "null", throws. The steps run in order: if a food
                // rating of 5 parses and the runner rating fails, foodRating stays 5, runnerRating
                // stays -1 and the comment is never read.
                foodRating = Integer.valueOf(String.valueOf(favor.getRatings().getFoodRating()));
                runnerRating = Integer.valueOf(String.valueOf(favor.getRatings().getRunnerRating()));
                comment = favor.getRatings().getComment();
            } catch (NumberFormatException e) {
                // ratings that fail to parse stay at -1 and the comment is dropped
            }
        } else {
            foodRating = -1;
            runnerRating = -1;
            comment = null;
        }

        // -1 marks a favor with no estimated delivery time. Otherwise DateUtils.minutesSinceNow
        // turns the timestamp into a minute count relative to now.
        long estimated = -1;
        if(favor.getEstimatedDeliveryTime() != null) {
            estimated = DateUtils.INSTANCE.minutesSinceNow(favor.getEstimatedDeliveryTime());
        }

        String relativeCompletedAt = favor.getRelativeCompletedAt();
        String relativeCancelledAt = favor.getRelativeCanceledAt();

        // The rated flag depends only on whether the ratings object is present, so a favor whose
        // ratings failed to parse is still flagged as rated but carries -1 values. The menu items
        // and delivery address must be non-null, because their helpers read them without a null
        // check.
        pretty = new PrettyFavor(
                favor.getId(),
                merchant,
                favor.getTitle(),
                toOrderItems(favor.getMenuItems()),
                favor.getStage(),
                favor.getLastStatus(),
                favor.getReceipt(),
                toQualifiedAddress(favor.getDeliveryAddress()),
                favor.getRatings() != null,
                paid,
                toFavorStatuses(favor.getFavorStatuses()),
                toCheckoutSections(favor.getCheckoutContent()),
                runnerFirstName,
                runnerLastName,
                runnerPhone,
                runnerPicture,
                favor.getVehicleType(),
                favor.getPollingSeconds(),
                actionTitle,
                actionDestination,
                actionSortOrder,
                favor.getCreatedAt(),
                null,
                prettyAtDoor,
                prettyCancelled,
                foodRating,
                runnerRating,
                estimated,
                favor.isPaid(),
                comment,
                relativeCompletedAt,
                relativeCancelledAt,
                favor.isReturned(),
                favor.getRelativeReturnedAt(),
                favor.getIdentityVerificationID(),
                null,
                favor.getMenuVersion(),
                favor.isAlcohol()
        );
        return pretty;
    }

    /**
     * Maps a current merchant DTO to the Merchant model the legacy screens read.
     */
    public static Merchant toMerchant(MerchantDto merchant) {
        // Integer.parseInt throws NumberFormatException when the merchant id is not a whole
        // number. The open value is passed on as its String.valueOf text, e.g. true becomes
        // "true".
        return new Merchant(
                Integer.parseInt(merchant.getMerchantId()),
                merchant.getName(),
                null,
                null,
                merchant.getAddress(),
                false,
                String.valueOf(merchant.getOpen()),
                merchant.getDisplayCustomerContactPreference(),
                null,
                null,
                merchant.getDisplayImageUrl(),
                merchant.getDisplayIconUrl(),
                merchant.isMasked(),
                merchant.getFormattedDeliveryFee(),
                merchant.getBaseDeliveryFee(),
                null,
                null,
                merchant.getPreAskEta());
    }

    /**
     * Builds one OrderItem per DTO, in input order. A null list throws from the for-each.
     */
    private static List<OrderItem> toOrderItems(List<LegacyOrderItemDto> items) {
        List<OrderItem> orderItems = new ArrayList<>();
        for (LegacyOrderItemDto item : items) {
            List<OrderItemStatus> statuses = null;
            // A missing status list maps to null, while an empty one maps to an empty list.
            if (item.getStatus() != null) {
                statuses = new ArrayList<>();
                for (LegacyOrderItemStatus status : item.getStatus()) {
                    statuses.add(new OrderItemStatus(status.getId()));
                }
            }
            // A null displayed price becomes 0, and the options go through the recursive helper
            // below.
            orderItems.add(new OrderItem(
                    item.getId(),
                    item.getDescription(),
                    item.getDisplayedPrice() == null ? 0 : item.getDisplayedPrice(),
                    item.getInstructions(),
                    item.getMenuItemId(),
                    null,
                    item.getCustom(),
                    null,
                    item.getQuantity(),
                    toOrderItemOptions(item.getOptions()),
                    statuses,
                    item.getOriginalQuantity(),
                    item.getValidationError()));
        }
        return orderItems;
    }

    /**
     * Recurses into each option's own nested options, so option trees of any depth are copied
     * level by level. A null list at any level stays null rather than becoming empty.
     */
    private static List<OrderItemOptions> toOrderItemOptions(List<LegacyOrderItemOptions> options) {
        if (options == null) {
            return null;
        }
        List<OrderItemOptions> orderItemOptions = new ArrayList<>();
        for (LegacyOrderItemOptions option : options) {
            orderItemOptions.add(new OrderItemOptions(
                    option.getId(),
                    option.getDisplayedPrice(),
                    option.getName(),
                    option.getOptionGroupId(),
                    option.getOptionGroupName(),
                    option.getQuantity(),
                    toOrderItemOptions(option.getOptions()),
                    option.getValidationError()));
        }
        return orderItemOptions;
    }

    /**
     * The legacy receipt sections. Both section models are read by Gson under the same JSON names,
     * so the sections go through their JSON form; none gives an empty list.
     */
    private static List<CheckoutSection> toCheckoutSections(
            List<com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection> sections) {
        // Unlike the other list helpers, null input here gives an empty list instead of null.
        if (sections == null) {
            return new ArrayList<>();
        }
        // Fields are matched by JSON name only: Gson skips names the legacy model lacks and leaves
        // legacy fields with no match at their default values.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(sections), new TypeToken<List<CheckoutSection>>() {}.getType());
    }

    /**
     * The address itself must be non-null. Only the address type is null-checked, and a null type
     * gives a null type value.
     */
    private static QualifiedAddress toQualifiedAddress(AddressResponse address) {
        return new QualifiedAddress(
                address.getId(),
                address.getPlaceId(),
                address.getStreetAddress(),
                address.getCity(),
                address.getState(),
                address.getPostalCode(),
                address.getLat(),
                address.getLng(),
                address.getUnit(),
                address.getNotes(),
                address.getAddressType() == null ? null : address.getAddressType().getValue(),
                address.getLocationName(),
                address.getNickname(),
                address.getPreferredDeliveryLocation());
    }

    /**
     * A null list gives null. Null entries are kept as nulls in their positions, so the output has
     * the same size and order as the input.
     */
    private static List<FavorStatus> toFavorStatuses(
            List<com.nortavo.neighborfavor.data.favor.api.models.FavorStatus> statuses) {
        if (statuses == null) {
            return null;
        }
        List<FavorStatus> favorStatuses = new ArrayList<>();
        for (com.nortavo.neighborfavor.data.favor.api.models.FavorStatus status : statuses) {
            if (status == null) {
                favorStatuses.add(null);
                continue;
            }
            // Only the scene, the cancel and pay flags, the current flag, the action title and the
            // cancellation details come from the DTO; every other field gets a fixed null, false
            // or 0 value. Cancellation details are converted to the legacy warning only when
            // present.
            favorStatuses.add(new FavorStatus(status.getScene(), null, null, null, null, null,
                    status.getCanCancel(), false, status.getCanPay(), false, status.isCurrent(), 0f, null,
                    status.getActionTitle(),
                    status.getCancellationDetails() == null ? null
                            : WarningMappersKt.toLegacyWarning(status.getCancellationDetails()),
                    false, null));
        }
        return favorStatuses;
    }
}
