package com.nortavo.neighborfavor.io.net.favor.transformers;

import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.io.net.favor.ServerSelection;
import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider;
import com.nortavo.neighborfavor.io.net.favor.models.favor.Favor;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.utils.DateUtils;

/**
 * Flattens a Favor into PrettyFavor, replacing absent nested objects with null or sentinel values.
 */
public class FavorToPrettyFavorTransformer implements Transformer<Favor, PrettyFavor> {
    private static final String CUSTOMERS = "customers";
    private static final String PICTURE = "picture";

    private ServerSelection serverSelection;

    public FavorToPrettyFavorTransformer(ServerSelectionProvider serverSelectionProvider) {
        // The stored server is read once here, so later changes to the stored selection are not
        // seen by this instance.
        this.serverSelection = serverSelectionProvider.getStored();
    }

    @Override
    public PrettyFavor transform(Favor favor) {
        PrettyFavor pretty;

        Merchant merchant = null;
        if(favor.getMerchant() != null) {
            merchant = favor.getMerchant();
        }

        String paid = null;
        if(favor.getReceipt() != null) {
            paid = favor.getReceipt().getPaid();
        }

        // Runner fields are all null when there is no runner.
        String runnerFirstName = null, runnerLastName = null, runnerPhone = null, runnerPicture = null;
        if(favor.getRunner() == null) {
            runnerFirstName = null;
            runnerLastName = null;
            runnerPhone = null;
            runnerPicture = null;
        } else {
            runnerFirstName = favor.getRunner().getForename();
            runnerLastName = favor.getRunner().getSurname();
            // The picture URL is built from the stored server and the runner's id, not taken from
            // the favor.
            runnerPicture = serverSelection.withPath("api", "v5", "customers", favor.getRunner().getId(), "picture");
            runnerPhone = favor.getRunner().getPhone();
        }

        String actionTitle;
        String actionDestination;
        int actionSortOrder;
        if(favor.getOrderListAction() == null) {
            actionTitle = null;
            actionDestination = null;
            // Sort order falls back to 0 when there is no list action.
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
            String cancelled = favor.getStatusHistory().getCancelled();
            // Each timestamp is formatted only when present, so a missing at-door or cancelled
            // time stays null.
            prettyAtDoor = atDoor == null ? null : DateUtils.INSTANCE.prettyPrintTimeElapsed(atDoor);
            prettyCancelled = cancelled == null ? null : DateUtils.INSTANCE.prettyPrintTimeElapsed(cancelled);
        }

        int foodRating, runnerRating;
        String comment;
        if(favor.getRatings() != null) {
            foodRating = -1;
            runnerRating = -1;
            comment = null;
            try {
                // Parsing runs in order. A food rating that parses keeps its value even if the
                // runner rating then fails, and the comment is read only after both parse. A null
                // rating string also throws NumberFormatException, so it ends up as -1.
                foodRating = Integer.valueOf(favor.getRatings().getFoodRating());
                runnerRating = Integer.valueOf(favor.getRatings().getRunnerRating());
                comment = favor.getRatings().getComment();
            } catch (NumberFormatException e) {
                // ratings that fail to parse stay at -1 and the comment is dropped
            }
        } else {
            foodRating = -1;
            runnerRating = -1;
            comment = null;
        }

        // -1 means no estimated delivery time.
        long estimated = -1;
        if(favor.getEstimatedDeliveryTime() != null) {
            estimated = DateUtils.INSTANCE.minutesSinceNow(favor.getEstimatedDeliveryTime());
        }

        String relativeCompletedAt = favor.getRelativeCompletedAt();
        String relativeCancelledAt = favor.getRelativeCancelledAt();

        // The has-ratings flag is true whenever a ratings object exists, even if its values failed
        // to parse and stayed -1.
        pretty = new PrettyFavor(
                favor.getId(),
                merchant,
                favor.getTitle(),
                favor.getMenuItems(),
                favor.getStage(),
                favor.getLastStatus(),
                favor.getReceipt(),
                favor.getDeliveryAddress(),
                favor.getRatings() != null,
                paid,
                favor.getFavorStatuses(),
                favor.getCheckoutContent(),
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
                favor.getFavorCancellation(),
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
                favor.getTracking(),
                favor.menuVersion,
                favor.isAlcohol
        );
        return pretty;
    }
}
