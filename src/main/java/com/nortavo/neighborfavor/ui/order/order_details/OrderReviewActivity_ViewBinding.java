/*
 * Wires the views of an OrderReviewActivity layout onto the activity's fields and routes four
 * clickable views to its handler methods, in the Butter Knife binding style. The constructor first
 * lets ToolbarActivity_ViewBinding bind the toolbar part, then looks up each view by id in the
 * source view. unbind reverses the work: it nulls the activity fields, detaches the click
 * listeners and finally delegates to the parent. The binding keeps its own references to the four
 * clickable views because it must reach them again in unbind, including the promo action, which
 * has no activity field.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.ui.widgets.FavorBannerWarning;

public class OrderReviewActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private OrderReviewActivity target;

  private View addressNotesActionView;

  private View deliveryAddressView;

  private View promoActionView;

  private View estimateActionView;

  public OrderReviewActivity_ViewBinding(final OrderReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs a click listener, so it is stored into its own field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is missing from the layout, and also fails if the view is not of the given class, so a
    // layout change shows up at bind time rather than as a later null.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.order_review_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.warningBannersView = Utils.findRequiredViewAsType(source, R.id.warning_banners_view, "field 'warningBannersView'", FavorBannerWarning.class);
    // Two-step form for views that also get a click handler: findRequiredView returns the raw
    // view, castView checks its type, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.order_review_delivery_address, "field 'deliveryAddress' and method 'onDeliveryAddressClicked'");
    target.deliveryAddress = Utils.castView(view, R.id.order_review_delivery_address, "field 'deliveryAddress'", TextView.class);
    deliveryAddressView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
    // handled; the listener captures target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeliveryAddressClicked();
      }
    });
    target.deliveryAddressAction = Utils.findRequiredViewAsType(source, R.id.order_review_delivery_action, "field 'deliveryAddressAction'", TextView.class);
    target.addressNotes = Utils.findRequiredViewAsType(source, R.id.order_review_address_notes, "field 'addressNotes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.order_review_address_notes_action, "field 'addressNotesAction' and method 'onDeliveryNotesActionClicked'");
    target.addressNotesAction = Utils.castView(view, R.id.order_review_address_notes_action, "field 'addressNotesAction'", TextView.class);
    addressNotesActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeliveryNotesActionClicked();
      }
    });
    target.addressNotesLayout = Utils.findRequiredViewAsType(source, R.id.notes_container, "field 'addressNotesLayout'", ConstraintLayout.class);
    target.orderItemsView = Utils.findRequiredViewAsType(source, R.id.order_view_items, "field 'orderItemsView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_review_estimate_action, "field 'estimateAction' and method 'onEstimateClicked'");
    target.estimateAction = Utils.castView(view, R.id.order_review_estimate_action, "field 'estimateAction'", TextView.class);
    estimateActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEstimateClicked();
      }
    });
    // The subtotal and tip rows are bound as plain View with no type check; only their amount
    // children are typed as TextView.
    target.estimateSubTotalView = Utils.findRequiredView(source, R.id.order_review_subtotal_view, "field 'estimateSubTotalView'");
    target.estimateSubTotalAmount = Utils.findRequiredViewAsType(source, R.id.estimate_subtotal_amount, "field 'estimateSubTotalAmount'", TextView.class);
    target.estimateTipView = Utils.findRequiredView(source, R.id.order_review_tip_view, "field 'estimateTipView'");
    target.estimateTipAmount = Utils.findRequiredViewAsType(source, R.id.suggested_tip_amount, "field 'estimateTipAmount'", TextView.class);
    target.leaveAtDoorToggle = Utils.findRequiredViewAsType(source, R.id.leave_at_door_checkbox, "field 'leaveAtDoorToggle'", CheckBox.class);
    target.leaveAtDoorGroup = Utils.findRequiredViewAsType(source, R.id.leave_at_door_group, "field 'leaveAtDoorGroup'", Group.class);
    target.leaveAtDoorView = Utils.findRequiredView(source, R.id.leave_at_door_view, "field 'leaveAtDoorView'");
    target.leaveAtDoorText = Utils.findRequiredViewAsType(source, R.id.leave_at_door_text, "field 'leaveAtDoorText'", TextView.class);
    target.leaveAtDoorTooltip = Utils.findRequiredViewAsType(source, R.id.leave_at_door_tooltip, "field 'leaveAtDoorTooltip'", ImageView.class);
    target.idGroup = Utils.findRequiredViewAsType(source, R.id.id_verification_group, "field 'idGroup'", Group.class);
    target.idConfirmationTitle = Utils.findRequiredViewAsType(source, R.id.order_review_id_verification_title, "field 'idConfirmationTitle'", TextView.class);
    target.idConfirmationDescription = Utils.findRequiredViewAsType(source, R.id.order_review_id_verification_description, "field 'idConfirmationDescription'", TextView.class);
    target.deliveryLocationWarningGroup = Utils.findRequiredViewAsType(source, R.id.delivery_location_warning_group, "field 'deliveryLocationWarningGroup'", Group.class);
    target.stickyOrderActions = Utils.findRequiredViewAsType(source, R.id.order_action_sticky, "field 'stickyOrderActions'", OrderActionView.class);
    target.fillerOrderActions = Utils.findRequiredViewAsType(source, R.id.order_action_filler, "field 'fillerOrderActions'", OrderActionView.class);
    // The promo action gets only a handler and no activity field, so promoActionView is the sole
    // reference to it.
    view = Utils.findRequiredView(source, R.id.order_review_promo_action, "method 'onPromoAddClicked'");
    promoActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPromoAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method still reaches the
    // activity while a repeat call fails on the check below.
    OrderReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views of a torn-down layout.
    target.constraintLayout = null;
    target.scrollView = null;
    target.warningBannersView = null;
    target.deliveryAddress = null;
    target.deliveryAddressAction = null;
    target.addressNotes = null;
    target.addressNotesAction = null;
    target.addressNotesLayout = null;
    target.orderItemsView = null;
    target.estimateAction = null;
    target.estimateSubTotalView = null;
    target.estimateSubTotalAmount = null;
    target.estimateTipView = null;
    target.estimateTipAmount = null;
    target.leaveAtDoorToggle = null;
    target.leaveAtDoorGroup = null;
    target.leaveAtDoorView = null;
    target.leaveAtDoorText = null;
    target.leaveAtDoorTooltip = null;
    target.idGroup = null;
    target.idConfirmationTitle = null;
    target.idConfirmationDescription = null;
    target.deliveryLocationWarningGroup = null;
    target.stickyOrderActions = null;
    target.fillerOrderActions = null;

    // Listeners are removed because each one captures the activity; without this, a view outliving
    // the activity would keep it alive.
    addressNotesActionView.setOnClickListener(null);
    addressNotesActionView = null;
    deliveryAddressView.setOnClickListener(null);
    deliveryAddressView = null;
    estimateActionView.setOnClickListener(null);
    estimateActionView = null;
    promoActionView.setOnClickListener(null);
    promoActionView = null;

    // Parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
