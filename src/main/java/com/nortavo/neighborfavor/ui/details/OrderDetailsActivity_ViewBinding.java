/*
 * Looks up each view the order details screen uses inside the source layout and assigns it to a
 * field of OrderDetailsActivity. These cover the toolbar and app bar, the merchant header, the
 * progress bar, the order summary, payment and delivery values, the reorder and help controls, and
 * the cancellation, rating and error sections. No click listeners are installed, so unbind only
 * has to null those fields. Each lookup is required: a missing id or a view of the wrong class
 * throws during construction, after the fields bound before it have already been set.
 */
package com.nortavo.neighborfavor.ui.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public final class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * source is the root searched for each id; all lookups run here, so the fields are usable as
   * soon as the constructor returns.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.collapsed_toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.order_details_appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.merchantTitle = Utils.findRequiredViewAsType(source, R.id.details_header_merchant_title, "field 'merchantTitle'", TextView.class);
    target.titleDetails = Utils.findRequiredViewAsType(source, R.id.details_header_merchant_details, "field 'titleDetails'", TextView.class);
    target.merchantImage = Utils.findRequiredViewAsType(source, R.id.order_details_merchant_image, "field 'merchantImage'", ImageView.class);
    // FavorProgressBar is a custom widget, and the lookup checks that the found view is an
    // instance of it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.order_details_progress, "field 'progressBar'", FavorProgressBar.class);
    target.summaryCost = Utils.findRequiredViewAsType(source, R.id.value_order_summary_cost, "field 'summaryCost'", TextView.class);
    target.summaryItems = Utils.findRequiredViewAsType(source, R.id.label_order_summary_items, "field 'summaryItems'", TextView.class);
    // Looked up without a class, so any View satisfies it; the same holds for content,
    // reorderLayout and rateAction.
    target.orderSummaryTapTarget = Utils.findRequiredView(source, R.id.target_order_summary, "field 'orderSummaryTapTarget'");
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.value_payment_method, "field 'paymentMethod'", TextView.class);
    target.paymentDisclaimer = Utils.findRequiredViewAsType(source, R.id.label_payment_details, "field 'paymentDisclaimer'", TextView.class);
    target.deliveryAddress = Utils.findRequiredViewAsType(source, R.id.value_delivery_address, "field 'deliveryAddress'", TextView.class);
    target.deliveryNotes = Utils.findRequiredViewAsType(source, R.id.value_delivery_notes, "field 'deliveryNotes'", TextView.class);
    target.content = Utils.findRequiredView(source, R.id.order_details_content, "field 'content'");
    target.reorderLayout = Utils.findRequiredView(source, R.id.reorder_button_layout, "field 'reorderLayout'");
    target.reorderButton = Utils.findRequiredViewAsType(source, R.id.reorder_button, "field 'reorderButton'", Button.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help, "field 'helpButton'", TextView.class);
    // Group is a ConstraintLayout helper whose visibility applies to each view it references, so
    // one field can show or hide a whole section; ratingGroup, legacyRateGroup and errorGroup are
    // bound the same way.
    target.cancellationDetails = Utils.findRequiredViewAsType(source, R.id.cancel_group, "field 'cancellationDetails'", Group.class);
    target.cancelLabel = Utils.findRequiredViewAsType(source, R.id.label_cancel, "field 'cancelLabel'", TextView.class);
    target.cancelDescription = Utils.findRequiredViewAsType(source, R.id.description_cancel, "field 'cancelDescription'", TextView.class);
    target.ratingGroup = Utils.findRequiredViewAsType(source, R.id.group_rating, "field 'ratingGroup'", Group.class);
    target.rateAction = Utils.findRequiredView(source, R.id.action_rating, "field 'rateAction'");
    target.legacyRateGroup = Utils.findRequiredViewAsType(source, R.id.group_rated, "field 'legacyRateGroup'", Group.class);
    target.serviceRating = Utils.findRequiredViewAsType(source, R.id.value_rating_service, "field 'serviceRating'", RatingBar.class);
    target.itemsRating = Utils.findRequiredViewAsType(source, R.id.value_rating_items, "field 'itemsRating'", RatingBar.class);
    target.ratingComment = Utils.findRequiredViewAsType(source, R.id.value_rating_comment, "field 'ratingComment'", TextView.class);
    target.leadingIndicatorRatingBar = Utils.findRequiredViewAsType(source, R.id.value_rating, "field 'leadingIndicatorRatingBar'", RatingBar.class);
    target.ratingTagsTextView = Utils.findRequiredViewAsType(source, R.id.rating_tags, "field 'ratingTagsTextView'", TextView.class);
    target.leadingIndicatorComments = Utils.findRequiredViewAsType(source, R.id.value_rating_comments, "field 'leadingIndicatorComments'", TextView.class);
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    target.refreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which marks the
    // binding as spent.
    OrderDetailsActivity target = this.target;
    // Throws on a second call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views so the layout can be
    // released. Every field set in the constructor is cleared here, so a new field has to be added
    // to both lists.
    target.toolbar = null;
    target.appbar = null;
    target.toolbarTitle = null;
    target.merchantTitle = null;
    target.titleDetails = null;
    target.merchantImage = null;
    target.progressBar = null;
    target.summaryCost = null;
    target.summaryItems = null;
    target.orderSummaryTapTarget = null;
    target.paymentMethod = null;
    target.paymentDisclaimer = null;
    target.deliveryAddress = null;
    target.deliveryNotes = null;
    target.content = null;
    target.reorderLayout = null;
    target.reorderButton = null;
    target.helpButton = null;
    target.cancellationDetails = null;
    target.cancelLabel = null;
    target.cancelDescription = null;
    target.ratingGroup = null;
    target.rateAction = null;
    target.legacyRateGroup = null;
    target.serviceRating = null;
    target.itemsRating = null;
    target.ratingComment = null;
    target.leadingIndicatorRatingBar = null;
    target.ratingTagsTextView = null;
    target.leadingIndicatorComments = null;
    target.errorGroup = null;
    target.refreshIcon = null;
  }
}
