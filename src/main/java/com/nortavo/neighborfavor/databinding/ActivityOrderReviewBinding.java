/*
 * Binds the order review layout's view tree to typed references. bind takes an already inflated
 * root and looks up each required child by resource id in a fixed order. It then hands every
 * result, together with the root, to the private constructor, which stores each one in a final
 * field. The first id that finds nothing ends the lookup and becomes a NullPointerException naming
 * that resource, so an instance exists only when every view was found.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.favor.cell.FavorCellView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.nortavo.neighborfavor.R;

/**
 * Holds one final reference per required view of the layout, all fixed once bind returns; nothing
 * here inflates views or changes them.
 */
public final class ActivityOrderReviewBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, since bind fills both from the one root it was given; it is
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View borderAddress;

  @NonNull
  public final View borderDeliveryNotes;

  @NonNull
  public final View borderIdVerification;

  /**
   * Not looked up by id but taken from the root itself, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView deliveryEta;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is still required: bind fails if
   * end_guideline is absent, just as it does for a visible view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ComposeView estimateSummary;

  @NonNull
  public final ImageView idVerificationCheck;

  /**
   * A ConstraintLayout Group is a helper view, but bind treats it like any other required child
   * and fails if it is absent.
   */
  @NonNull
  public final Group idVerificationGroup;

  @NonNull
  public final MaterialCheckBox leaveAtDoorCheckbox;

  @NonNull
  public final Group leaveAtDoorGroup;

  @NonNull
  public final TextView leaveAtDoorText;

  @NonNull
  public final ImageView leaveAtDoorTooltip;

  @NonNull
  public final View leaveAtDoorView;

  @NonNull
  public final ConstraintLayout notesContainer;

  @NonNull
  public final FavorCellView orderItemsCell;

  @NonNull
  public final EditText orderReviewAddressNotes;

  @NonNull
  public final TextView orderReviewAddressNotesAction;

  @NonNull
  public final TextView orderReviewAddressNotesTitle;

  @NonNull
  public final FavorCellView orderReviewCardCell;

  @NonNull
  public final FavorCellView orderReviewDeliveryAddress;

  @NonNull
  public final TextView orderReviewDeliveryLocationWarning;

  @NonNull
  public final ComposeView orderReviewDeliverySetPin;

  @NonNull
  public final TextView orderReviewIdVerificationDescription;

  @NonNull
  public final TextView orderReviewIdVerificationTitle;

  @NonNull
  public final ConstraintLayout orderReviewLayout;

  @NonNull
  public final ComposeView priorityBannerView;

  @NonNull
  public final ComposeView promosBannerView;

  @NonNull
  public final ComposeView punchCardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ComposeView tipPillsComposeView;

  @NonNull
  public final ComposeView warningBannersView;

  /**
   * Private, so the null checks in bind are the only way an instance gets built; the parameter
   * order must match the argument order of the call at the end of bind.
   */
  private ActivityOrderReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View borderAddress, @NonNull View borderDeliveryNotes,
      @NonNull View borderIdVerification, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ComposeView deliveryEta, @NonNull Guideline endGuideline,
      @NonNull ComposeView estimateSummary, @NonNull ImageView idVerificationCheck,
      @NonNull Group idVerificationGroup, @NonNull MaterialCheckBox leaveAtDoorCheckbox,
      @NonNull Group leaveAtDoorGroup, @NonNull TextView leaveAtDoorText,
      @NonNull ImageView leaveAtDoorTooltip, @NonNull View leaveAtDoorView,
      @NonNull ConstraintLayout notesContainer, @NonNull FavorCellView orderItemsCell,
      @NonNull EditText orderReviewAddressNotes, @NonNull TextView orderReviewAddressNotesAction,
      @NonNull TextView orderReviewAddressNotesTitle, @NonNull FavorCellView orderReviewCardCell,
      @NonNull FavorCellView orderReviewDeliveryAddress,
      @NonNull TextView orderReviewDeliveryLocationWarning,
      @NonNull ComposeView orderReviewDeliverySetPin,
      @NonNull TextView orderReviewIdVerificationDescription,
      @NonNull TextView orderReviewIdVerificationTitle,
      @NonNull ConstraintLayout orderReviewLayout, @NonNull ComposeView priorityBannerView,
      @NonNull ComposeView promosBannerView, @NonNull ComposeView punchCardView,
      @NonNull NestedScrollView scrollView, @NonNull Guideline startGuideline,
      @NonNull ComposeView tipPillsComposeView, @NonNull ComposeView warningBannersView) {
    this.rootView = rootView;
    this.borderAddress = borderAddress;
    this.borderDeliveryNotes = borderDeliveryNotes;
    this.borderIdVerification = borderIdVerification;
    this.coordinatorLayout = coordinatorLayout;
    this.deliveryEta = deliveryEta;
    this.endGuideline = endGuideline;
    this.estimateSummary = estimateSummary;
    this.idVerificationCheck = idVerificationCheck;
    this.idVerificationGroup = idVerificationGroup;
    this.leaveAtDoorCheckbox = leaveAtDoorCheckbox;
    this.leaveAtDoorGroup = leaveAtDoorGroup;
    this.leaveAtDoorText = leaveAtDoorText;
    this.leaveAtDoorTooltip = leaveAtDoorTooltip;
    this.leaveAtDoorView = leaveAtDoorView;
    this.notesContainer = notesContainer;
    this.orderItemsCell = orderItemsCell;
    this.orderReviewAddressNotes = orderReviewAddressNotes;
    this.orderReviewAddressNotesAction = orderReviewAddressNotesAction;
    this.orderReviewAddressNotesTitle = orderReviewAddressNotesTitle;
    this.orderReviewCardCell = orderReviewCardCell;
    this.orderReviewDeliveryAddress = orderReviewDeliveryAddress;
    this.orderReviewDeliveryLocationWarning = orderReviewDeliveryLocationWarning;
    this.orderReviewDeliverySetPin = orderReviewDeliverySetPin;
    this.orderReviewIdVerificationDescription = orderReviewIdVerificationDescription;
    this.orderReviewIdVerificationTitle = orderReviewIdVerificationTitle;
    this.orderReviewLayout = orderReviewLayout;
    this.priorityBannerView = priorityBannerView;
    this.promosBannerView = promosBannerView;
    this.punchCardView = punchCardView;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.tipPillsComposeView = tipPillsComposeView;
    this.warningBannersView = warningBannersView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a CoordinatorLayout whose descendants carry every listed id. It returns
   * a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityOrderReviewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted, so when a break leaves the block it still
    // names the view that was not found.
    int id;
    // Each failed check breaks out of this labeled block to the error path below, and the only
    // normal exit from the block is the return. Reaching the code after the block therefore always
    // means a lookup found nothing.
    missingId: {
      id = R.id.border_address;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id. That null is the only signal of a missing view, and every lookup below follows the
      // same check-and-break pattern.
      View borderAddress = ViewBindings.findChildViewById(rootView, id);
      if (borderAddress == null) {
        break missingId;
      }

      id = R.id.border_delivery_notes;
      View borderDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (borderDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.border_id_verification;
      View borderIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (borderIdVerification == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so the coordinator is taken by
      // casting rootView instead. A root of another type throws ClassCastException here, but only
      // after the three border lookups above have succeeded, so a missing border is reported
      // first.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.delivery_eta;
      // The lookup's generic return type is fixed by this declaration. A view that has the id but
      // is not a ComposeView fails with ClassCastException at this assignment instead of reaching
      // the null check.
      ComposeView deliveryEta = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEta == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.estimate_summary;
      ComposeView estimateSummary = ViewBindings.findChildViewById(rootView, id);
      if (estimateSummary == null) {
        break missingId;
      }

      id = R.id.id_verification_check;
      ImageView idVerificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationCheck == null) {
        break missingId;
      }

      id = R.id.id_verification_group;
      Group idVerificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (idVerificationGroup == null) {
        break missingId;
      }

      id = R.id.leave_at_door_checkbox;
      MaterialCheckBox leaveAtDoorCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtDoorCheckbox == null) {
        break missingId;
      }

      id = R.id.leave_at_door_group;
      Group leaveAtDoorGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtDoorGroup == null) {
        break missingId;
      }

      id = R.id.leave_at_door_text;
      TextView leaveAtDoorText = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtDoorText == null) {
        break missingId;
      }

      id = R.id.leave_at_door_tooltip;
      ImageView leaveAtDoorTooltip = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtDoorTooltip == null) {
        break missingId;
      }

      id = R.id.leave_at_door_view;
      View leaveAtDoorView = ViewBindings.findChildViewById(rootView, id);
      if (leaveAtDoorView == null) {
        break missingId;
      }

      id = R.id.notes_container;
      ConstraintLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.order_items_cell;
      FavorCellView orderItemsCell = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsCell == null) {
        break missingId;
      }

      id = R.id.order_review_address_notes;
      EditText orderReviewAddressNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewAddressNotes == null) {
        break missingId;
      }

      id = R.id.order_review_address_notes_action;
      TextView orderReviewAddressNotesAction = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewAddressNotesAction == null) {
        break missingId;
      }

      id = R.id.order_review_address_notes_title;
      TextView orderReviewAddressNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewAddressNotesTitle == null) {
        break missingId;
      }

      id = R.id.order_review_card_cell;
      FavorCellView orderReviewCardCell = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewCardCell == null) {
        break missingId;
      }

      id = R.id.order_review_delivery_address;
      FavorCellView orderReviewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.order_review_delivery_location_warning;
      TextView orderReviewDeliveryLocationWarning = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewDeliveryLocationWarning == null) {
        break missingId;
      }

      id = R.id.order_review_delivery_set_pin;
      ComposeView orderReviewDeliverySetPin = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewDeliverySetPin == null) {
        break missingId;
      }

      id = R.id.order_review_id_verification_description;
      TextView orderReviewIdVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewIdVerificationDescription == null) {
        break missingId;
      }

      id = R.id.order_review_id_verification_title;
      TextView orderReviewIdVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewIdVerificationTitle == null) {
        break missingId;
      }

      id = R.id.order_review_layout;
      ConstraintLayout orderReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewLayout == null) {
        break missingId;
      }

      id = R.id.priority_banner_view;
      ComposeView priorityBannerView = ViewBindings.findChildViewById(rootView, id);
      if (priorityBannerView == null) {
        break missingId;
      }

      id = R.id.promos_banner_view;
      ComposeView promosBannerView = ViewBindings.findChildViewById(rootView, id);
      if (promosBannerView == null) {
        break missingId;
      }

      id = R.id.punch_card_view;
      ComposeView punchCardView = ViewBindings.findChildViewById(rootView, id);
      if (punchCardView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tip_pills_compose_view;
      ComposeView tipPillsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tipPillsComposeView == null) {
        break missingId;
      }

      id = R.id.warning_banners_view;
      ComposeView warningBannersView = ViewBindings.findChildViewById(rootView, id);
      if (warningBannersView == null) {
        break missingId;
      }

      // Reached only after every check passed, so each argument is non-null, which matches the
      // NonNull fields. The root is cast a second time here, and this cast cannot fail because the
      // same cast already succeeded above.
      return new ActivityOrderReviewBinding((CoordinatorLayout) rootView, borderAddress,
          borderDeliveryNotes, borderIdVerification, coordinatorLayout, deliveryEta, endGuideline,
          estimateSummary, idVerificationCheck, idVerificationGroup, leaveAtDoorCheckbox,
          leaveAtDoorGroup, leaveAtDoorText, leaveAtDoorTooltip, leaveAtDoorView, notesContainer,
          orderItemsCell, orderReviewAddressNotes, orderReviewAddressNotesAction,
          orderReviewAddressNotesTitle, orderReviewCardCell, orderReviewDeliveryAddress,
          orderReviewDeliveryLocationWarning, orderReviewDeliverySetPin,
          orderReviewIdVerificationDescription, orderReviewIdVerificationTitle, orderReviewLayout,
          priorityBannerView, promosBannerView, punchCardView, scrollView, startGuideline,
          tipPillsComposeView, warningBannersView);
    }
    // Turns the last id tried into its full resource name. For example, if delivery_eta is absent,
    // the lookups before it succeed, id still holds R.id.delivery_eta, and getResourceName returns
    // a name ending in ":id/delivery_eta".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any ids later in the order are never checked on this
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
