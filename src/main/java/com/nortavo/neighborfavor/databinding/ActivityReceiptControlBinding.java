/*
 * Binds a receipt summary layout: three TextViews for booking fee, label and total, plus a
 * ShapeableImageView, all under a ConstraintLayout root. bind locates each child by id and passes
 * them, with the cast root, to the private constructor, which only stores them. Outside code
 * cannot create an instance any other way. getRoot returns that root.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavo.neighborfavor.R;

public final class ActivityReceiptControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView activityReceiptBookingFee;

    @NonNull
    public final TextView activityReceiptLabel;

    /**
     * A Material ShapeableImageView rather than a plain ImageView, so the shape and stroke
     * settings from that library are available on it.
     */
    @NonNull
    public final ShapeableImageView activityReceiptReceipt;

    @NonNull
    public final TextView activityReceiptTotal;

    private ActivityReceiptControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView activityReceiptBookingFee, @NonNull TextView activityReceiptLabel,
            @NonNull ShapeableImageView activityReceiptReceipt,
            @NonNull TextView activityReceiptTotal) {
        this.rootView = rootView;
        this.activityReceiptBookingFee = activityReceiptBookingFee;
        this.activityReceiptLabel = activityReceiptLabel;
        this.activityReceiptReceipt = activityReceiptReceipt;
        this.activityReceiptTotal = activityReceiptTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run booking fee, label, receipt, total, and the first absent one aborts binding. For
     * example, a missing total gives "Missing required view with ID:
     * com.nortavo.neighborfavor:id/activity_receipt_total".
     */
    @NonNull
    public static ActivityReceiptControlBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        // Views found before a failed lookup are discarded along with the block, so no partly
        // filled binding escapes.
        missingId: {
            id = R.id.activity_receipt_booking_fee;
            TextView activityReceiptBookingFee = ViewBindings.findChildViewById(rootView, id);
            if (activityReceiptBookingFee == null) {
                break missingId;
            }

            id = R.id.activity_receipt_label;
            TextView activityReceiptLabel = ViewBindings.findChildViewById(rootView, id);
            if (activityReceiptLabel == null) {
                break missingId;
            }

            id = R.id.activity_receipt_receipt;
            // The result is assigned to ShapeableImageView, so a view under this id of a different
            // class throws ClassCastException instead of returning null.
            ShapeableImageView activityReceiptReceipt = ViewBindings.findChildViewById(rootView, id);
            if (activityReceiptReceipt == null) {
                break missingId;
            }

            id = R.id.activity_receipt_total;
            TextView activityReceiptTotal = ViewBindings.findChildViewById(rootView, id);
            if (activityReceiptTotal == null) {
                break missingId;
            }

            return new ActivityReceiptControlBinding((ConstraintLayout) rootView,
                    activityReceiptBookingFee, activityReceiptLabel, activityReceiptReceipt,
                    activityReceiptTotal);
        }
        // Resources.getResourceName throws NotFoundException for an id that is not a resource, but
        // here id is always one of the R.id constants assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
