/*
 * Gives typed, final references to the views of the activity_order_details layout, so callers can
 * reach them without doing their own id lookups. The inflate overloads inflate that layout without
 * attaching it, optionally add it to a parent, and then hand the root to bind. bind fetches each
 * required id under the root in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise the private constructor stores every reference. The
 * root must be a CoordinatorLayout, and the error area is exposed as its own nested
 * ErrorTryAgainLayoutBinding rather than as a plain view.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.favor.cell.FavorCellView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.views.FavorButton;

/**
 * Instances can only come from bind, directly or through inflate, and every field is final, so a
 * binding always reflects the view tree it was built from. If the views are inflated again, a new
 * binding is needed.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * This is the layout root after the cast in bind, and getRoot returns it. It is the same object
   * as orderDetailsRootLayout, so either reference reaches the identical CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like most fields here, this is the view found under the root by its matching id, with the
   * exact type declared. bind guarantees it is non-null by the time the binding exists.
   */
  @NonNull
  public final TextView actionRating;

  @NonNull
  public final View appProgressBarBackground;

  @NonNull
  public final View borderAddress;

  @NonNull
  public final View borderCancel;

  @NonNull
  public final View borderCostSummary;

  @NonNull
  public final View borderPayment;

  @NonNull
  public final View borderRating;

  /**
   * This is a ConstraintLayout Group, which is a helper rather than a container: changing its
   * visibility applies that visibility to the views it references, not to children of its own.
   */
  @NonNull
  public final Group cancelGroup;

  @NonNull
  public final LinearLayout cancelTitleDescription;

  @NonNull
  public final ImageView caretOrderSummaryCost;

  @NonNull
  public final MaterialToolbar collapsedToolbar;

  @NonNull
  public final TextView descriptionCancel;

  /**
   * This is not a view but a nested binding built from the view with id error_layout. The views
   * inside that included area are reached through this object, and the outer view itself is not
   * kept as a separate field.
   */
  @NonNull
  public final ErrorTryAgainLayoutBinding errorLayout;

  @NonNull
  public final View gradient;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final TextView labelCancel;

  @NonNull
  public final TextView labelDeliveryAddress;

  @NonNull
  public final TextView labelOrderSummary;

  @NonNull
  public final TextView labelOrderSummaryItems;

  @NonNull
  public final TextView labelPaymentDetails;

  @NonNull
  public final TextView labelPaymentMethod;

  @NonNull
  public final TextView labelRating;

  @NonNull
  public final TextView labelRatingItems;

  @NonNull
  public final TextView labelRatingService;

  /**
   * This is a second Group, distinct from ratingGroup. Each one controls only the views it
   * references, so showing one does not hide the other.
   */
  @NonNull
  public final Group legacyRatingGroup;

  @NonNull
  public final TextView merchantDetails;

  @NonNull
  public final TextView merchantTitle;

  @NonNull
  public final AppBarLayout orderDetailsAppbar;

  @NonNull
  public final CollapsingToolbarLayout orderDetailsCollapsingToolbarLayout;

  @NonNull
  public final NestedScrollView orderDetailsContent;

  @NonNull
  public final ConstraintLayout orderDetailsLayout;

  @NonNull
  public final ImageView orderDetailsMerchantImage;

  @NonNull
  public final FavorProgressBar orderDetailsProgress;

  /**
   * This field is not looked up by id. bind assigns the root view itself to it, so it always
   * equals what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout orderDetailsRootLayout;

  /**
   * This is a ComposeView, so what it displays is supplied as composable content rather than
   * through child views declared in the layout.
   */
  @NonNull
  public final ComposeView orderDetailsScheduledInfo;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final TextView ratingTags;

  @NonNull
  public final FavorButton reorderButton;

  @NonNull
  public final ConstraintLayout reorderButtonLayout;

  @NonNull
  public final FavorCellView runnerContactFavorCell;

  @NonNull
  public final FavorCellView supportContactFavorCell;

  @NonNull
  public final View targetOrderSummary;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topBorder;

  @NonNull
  public final TextView valueDeliveryAddress;

  @NonNull
  public final TextView valueDeliveryNotes;

  @NonNull
  public final TextView valueOrderSummaryCost;

  @NonNull
  public final TextView valuePaymentMethod;

  @NonNull
  public final RatingBar valueRating;

  /**
   * This field, bound from value_rating_comment, is a different view from valueRatingComments,
   * which is bound from value_rating_comments. The two names differ by one letter, so take care
   * not to mix them up.
   */
  @NonNull
  public final TextView valueRatingComment;

  @NonNull
  public final TextView valueRatingComments;

  @NonNull
  public final RatingBar valueRatingItems;

  @NonNull
  public final RatingBar valueRatingService;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, which is why each
   * parameter can be marked non-null. Parameters are positional and many share a type, such as
   * View or TextView, so a reordering would still compile but would wire the wrong views.
   */
  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionRating, @NonNull View appProgressBarBackground,
      @NonNull View borderAddress, @NonNull View borderCancel, @NonNull View borderCostSummary,
      @NonNull View borderPayment, @NonNull View borderRating, @NonNull Group cancelGroup,
      @NonNull LinearLayout cancelTitleDescription, @NonNull ImageView caretOrderSummaryCost,
      @NonNull MaterialToolbar collapsedToolbar, @NonNull TextView descriptionCancel,
      @NonNull ErrorTryAgainLayoutBinding errorLayout, @NonNull View gradient,
      @NonNull TextView helpButton, @NonNull ImageView iconCancel, @NonNull TextView labelCancel,
      @NonNull TextView labelDeliveryAddress, @NonNull TextView labelOrderSummary,
      @NonNull TextView labelOrderSummaryItems, @NonNull TextView labelPaymentDetails,
      @NonNull TextView labelPaymentMethod, @NonNull TextView labelRating,
      @NonNull TextView labelRatingItems, @NonNull TextView labelRatingService,
      @NonNull Group legacyRatingGroup, @NonNull TextView merchantDetails,
      @NonNull TextView merchantTitle, @NonNull AppBarLayout orderDetailsAppbar,
      @NonNull CollapsingToolbarLayout orderDetailsCollapsingToolbarLayout,
      @NonNull NestedScrollView orderDetailsContent, @NonNull ConstraintLayout orderDetailsLayout,
      @NonNull ImageView orderDetailsMerchantImage, @NonNull FavorProgressBar orderDetailsProgress,
      @NonNull CoordinatorLayout orderDetailsRootLayout,
      @NonNull ComposeView orderDetailsScheduledInfo, @NonNull Group ratingGroup,
      @NonNull ConstraintLayout ratingLayout, @NonNull TextView ratingTags,
      @NonNull FavorButton reorderButton, @NonNull ConstraintLayout reorderButtonLayout,
      @NonNull FavorCellView runnerContactFavorCell, @NonNull FavorCellView supportContactFavorCell,
      @NonNull View targetOrderSummary, @NonNull TextView toolbarTitle, @NonNull View topBorder,
      @NonNull TextView valueDeliveryAddress, @NonNull TextView valueDeliveryNotes,
      @NonNull TextView valueOrderSummaryCost, @NonNull TextView valuePaymentMethod,
      @NonNull RatingBar valueRating, @NonNull TextView valueRatingComment,
      @NonNull TextView valueRatingComments, @NonNull RatingBar valueRatingItems,
      @NonNull RatingBar valueRatingService) {
    // These are plain assignments with no checks or copies. Each field keeps the exact instance
    // found in the view tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.actionRating = actionRating;
    this.appProgressBarBackground = appProgressBarBackground;
    this.borderAddress = borderAddress;
    this.borderCancel = borderCancel;
    this.borderCostSummary = borderCostSummary;
    this.borderPayment = borderPayment;
    this.borderRating = borderRating;
    this.cancelGroup = cancelGroup;
    this.cancelTitleDescription = cancelTitleDescription;
    this.caretOrderSummaryCost = caretOrderSummaryCost;
    this.collapsedToolbar = collapsedToolbar;
    this.descriptionCancel = descriptionCancel;
    this.errorLayout = errorLayout;
    this.gradient = gradient;
    this.helpButton = helpButton;
    this.iconCancel = iconCancel;
    this.labelCancel = labelCancel;
    this.labelDeliveryAddress = labelDeliveryAddress;
    this.labelOrderSummary = labelOrderSummary;
    this.labelOrderSummaryItems = labelOrderSummaryItems;
    this.labelPaymentDetails = labelPaymentDetails;
    this.labelPaymentMethod = labelPaymentMethod;
    this.labelRating = labelRating;
    this.labelRatingItems = labelRatingItems;
    this.labelRatingService = labelRatingService;
    this.legacyRatingGroup = legacyRatingGroup;
    this.merchantDetails = merchantDetails;
    this.merchantTitle = merchantTitle;
    this.orderDetailsAppbar = orderDetailsAppbar;
    this.orderDetailsCollapsingToolbarLayout = orderDetailsCollapsingToolbarLayout;
    this.orderDetailsContent = orderDetailsContent;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderDetailsMerchantImage = orderDetailsMerchantImage;
    this.orderDetailsProgress = orderDetailsProgress;
    this.orderDetailsRootLayout = orderDetailsRootLayout;
    this.orderDetailsScheduledInfo = orderDetailsScheduledInfo;
    this.ratingGroup = ratingGroup;
    this.ratingLayout = ratingLayout;
    this.ratingTags = ratingTags;
    this.reorderButton = reorderButton;
    this.reorderButtonLayout = reorderButtonLayout;
    this.runnerContactFavorCell = runnerContactFavorCell;
    this.supportContactFavorCell = supportContactFavorCell;
    this.targetOrderSummary = targetOrderSummary;
    this.toolbarTitle = toolbarTitle;
    this.topBorder = topBorder;
    this.valueDeliveryAddress = valueDeliveryAddress;
    this.valueDeliveryNotes = valueDeliveryNotes;
    this.valueOrderSummaryCost = valueOrderSummaryCost;
    this.valuePaymentMethod = valuePaymentMethod;
    this.valueRating = valueRating;
    this.valueRatingComment = valueRatingComment;
    this.valueRatingComments = valueRatingComments;
    this.valueRatingItems = valueRatingItems;
    this.valueRatingService = valueRatingService;
  }

  /**
   * This is required by the ViewBinding interface. It returns the CoordinatorLayout root, narrowed
   * from View, and that root is what can be passed to setContentView or added to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with no parent and no attach. Without a parent, the root's layout_* attributes
   * are not turned into LayoutParams, so whoever later attaches the root must supply them, as
   * setContentView does.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used for LayoutParams and optionally as the place to attach the root.
   * In either case the returned binding wraps the inflated layout root, never the parent.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag to inflate is always false, even when attaching. With true, LayoutInflater
    // would return the parent instead of the inflated root, so bind would search and cast the
    // wrong view. Passing the parent still lets it build LayoutParams from the XML root.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching is a separate addView step taken after inflation. A caller that passes true must
    // also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result is either a fully populated binding or an exception, never null. rootView must be
   * the root of this layout, or an equivalent tree carrying the same ids, and must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // A successful run leaves this block through the return statement at its end, while every
    // failed lookup jumps past the block to the error lines. Lookups run in the order written, so
    // only the first missing id is reported. For example, if both border_cancel and gradient were
    // absent, the message would name border_cancel only.
    missingId: {
      id = R.id.action_rating;
      // findChildViewById is generic, and its result type is inferred from the local variable. A
      // view that exists with this id but has an unrelated type fails with a ClassCastException,
      // not with the missing-view error below.
      TextView actionRating = ViewBindings.findChildViewById(rootView, id);
      if (actionRating == null) {
        break missingId;
      }

      id = R.id.app_progress_bar_background;
      View appProgressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBarBackground == null) {
        break missingId;
      }

      id = R.id.border_address;
      View borderAddress = ViewBindings.findChildViewById(rootView, id);
      if (borderAddress == null) {
        break missingId;
      }

      id = R.id.border_cancel;
      View borderCancel = ViewBindings.findChildViewById(rootView, id);
      if (borderCancel == null) {
        break missingId;
      }

      id = R.id.border_cost_summary;
      View borderCostSummary = ViewBindings.findChildViewById(rootView, id);
      if (borderCostSummary == null) {
        break missingId;
      }

      id = R.id.border_payment;
      View borderPayment = ViewBindings.findChildViewById(rootView, id);
      if (borderPayment == null) {
        break missingId;
      }

      id = R.id.border_rating;
      View borderRating = ViewBindings.findChildViewById(rootView, id);
      if (borderRating == null) {
        break missingId;
      }

      id = R.id.cancel_group;
      Group cancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelGroup == null) {
        break missingId;
      }

      id = R.id.cancel_title_description;
      LinearLayout cancelTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (cancelTitleDescription == null) {
        break missingId;
      }

      id = R.id.caret_order_summary_cost;
      ImageView caretOrderSummaryCost = ViewBindings.findChildViewById(rootView, id);
      if (caretOrderSummaryCost == null) {
        break missingId;
      }

      id = R.id.collapsed_toolbar;
      MaterialToolbar collapsedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedToolbar == null) {
        break missingId;
      }

      id = R.id.description_cancel;
      TextView descriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCancel == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The included error area is first found as a plain View, so its nullness can be checked
      // like any other id before it is wrapped.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Only the nested binding produced here is passed to the constructor, and the local View is
      // not stored. Any checks on the views inside the included layout belong to
      // ErrorTryAgainLayoutBinding.bind.
      ErrorTryAgainLayoutBinding binding_errorLayout = ErrorTryAgainLayoutBinding.bind(errorLayout);

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.icon_cancel;
      ImageView iconCancel = ViewBindings.findChildViewById(rootView, id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.label_cancel;
      TextView labelCancel = ViewBindings.findChildViewById(rootView, id);
      if (labelCancel == null) {
        break missingId;
      }

      id = R.id.label_delivery_address;
      TextView labelDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.label_order_summary;
      TextView labelOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSummary == null) {
        break missingId;
      }

      id = R.id.label_order_summary_items;
      TextView labelOrderSummaryItems = ViewBindings.findChildViewById(rootView, id);
      if (labelOrderSummaryItems == null) {
        break missingId;
      }

      id = R.id.label_payment_details;
      TextView labelPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentDetails == null) {
        break missingId;
      }

      id = R.id.label_payment_method;
      TextView labelPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (labelPaymentMethod == null) {
        break missingId;
      }

      id = R.id.label_rating;
      TextView labelRating = ViewBindings.findChildViewById(rootView, id);
      if (labelRating == null) {
        break missingId;
      }

      id = R.id.label_rating_items;
      TextView labelRatingItems = ViewBindings.findChildViewById(rootView, id);
      if (labelRatingItems == null) {
        break missingId;
      }

      id = R.id.label_rating_service;
      TextView labelRatingService = ViewBindings.findChildViewById(rootView, id);
      if (labelRatingService == null) {
        break missingId;
      }

      id = R.id.legacy_rating_group;
      Group legacyRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (legacyRatingGroup == null) {
        break missingId;
      }

      id = R.id.merchant_details;
      TextView merchantDetails = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetails == null) {
        break missingId;
      }

      id = R.id.merchant_title;
      TextView merchantTitle = ViewBindings.findChildViewById(rootView, id);
      if (merchantTitle == null) {
        break missingId;
      }

      id = R.id.order_details_appbar;
      AppBarLayout orderDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAppbar == null) {
        break missingId;
      }

      id = R.id.order_details_collapsing_toolbar_layout;
      CollapsingToolbarLayout orderDetailsCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.order_details_content;
      NestedScrollView orderDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsContent == null) {
        break missingId;
      }

      id = R.id.order_details_layout;
      ConstraintLayout orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }

      id = R.id.order_details_merchant_image;
      ImageView orderDetailsMerchantImage = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsMerchantImage == null) {
        break missingId;
      }

      id = R.id.order_details_progress;
      FavorProgressBar orderDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsProgress == null) {
        break missingId;
      }

      // This step has no null check and does not update id, because it reuses rootView rather than
      // searching for it. If the root is not a CoordinatorLayout, the cast throws a
      // ClassCastException here instead of reaching the missing-view message.
      CoordinatorLayout orderDetailsRootLayout = (CoordinatorLayout) rootView;

      id = R.id.order_details_scheduled_info;
      // A ComposeView is looked up like any other view. Being a Compose host changes nothing about
      // how bind treats it.
      ComposeView orderDetailsScheduledInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScheduledInfo == null) {
        break missingId;
      }

      id = R.id.rating_group;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_tags;
      TextView ratingTags = ViewBindings.findChildViewById(rootView, id);
      if (ratingTags == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      FavorButton reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.reorder_button_layout;
      ConstraintLayout reorderButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonLayout == null) {
        break missingId;
      }

      id = R.id.runner_contact_favor_cell;
      FavorCellView runnerContactFavorCell = ViewBindings.findChildViewById(rootView, id);
      if (runnerContactFavorCell == null) {
        break missingId;
      }

      id = R.id.support_contact_favor_cell;
      FavorCellView supportContactFavorCell = ViewBindings.findChildViewById(rootView, id);
      if (supportContactFavorCell == null) {
        break missingId;
      }

      id = R.id.target_order_summary;
      View targetOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (targetOrderSummary == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.value_delivery_address;
      TextView valueDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (valueDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.value_delivery_notes;
      TextView valueDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (valueDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.value_order_summary_cost;
      TextView valueOrderSummaryCost = ViewBindings.findChildViewById(rootView, id);
      if (valueOrderSummaryCost == null) {
        break missingId;
      }

      id = R.id.value_payment_method;
      TextView valuePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (valuePaymentMethod == null) {
        break missingId;
      }

      id = R.id.value_rating;
      RatingBar valueRating = ViewBindings.findChildViewById(rootView, id);
      if (valueRating == null) {
        break missingId;
      }

      id = R.id.value_rating_comment;
      TextView valueRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (valueRatingComment == null) {
        break missingId;
      }

      id = R.id.value_rating_comments;
      TextView valueRatingComments = ViewBindings.findChildViewById(rootView, id);
      if (valueRatingComments == null) {
        break missingId;
      }

      id = R.id.value_rating_items;
      RatingBar valueRatingItems = ViewBindings.findChildViewById(rootView, id);
      if (valueRatingItems == null) {
        break missingId;
      }

      id = R.id.value_rating_service;
      RatingBar valueRatingService = ViewBindings.findChildViewById(rootView, id);
      if (valueRatingService == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is cast again
      // here for the rootView field, while orderDetailsRootLayout holds the result of the earlier
      // cast, so both end up referencing the same object.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, actionRating,
          appProgressBarBackground, borderAddress, borderCancel, borderCostSummary, borderPayment,
          borderRating, cancelGroup, cancelTitleDescription, caretOrderSummaryCost, collapsedToolbar,
          descriptionCancel, binding_errorLayout, gradient, helpButton, iconCancel, labelCancel,
          labelDeliveryAddress, labelOrderSummary, labelOrderSummaryItems, labelPaymentDetails,
          labelPaymentMethod, labelRating, labelRatingItems, labelRatingService, legacyRatingGroup,
          merchantDetails, merchantTitle, orderDetailsAppbar, orderDetailsCollapsingToolbarLayout,
          orderDetailsContent, orderDetailsLayout, orderDetailsMerchantImage, orderDetailsProgress,
          orderDetailsRootLayout, orderDetailsScheduledInfo, ratingGroup, ratingLayout, ratingTags,
          reorderButton, reorderButtonLayout, runnerContactFavorCell, supportContactFavorCell,
          targetOrderSummary, toolbarTitle, topBorder, valueDeliveryAddress, valueDeliveryNotes,
          valueOrderSummaryCost, valuePaymentMethod, valueRating, valueRatingComment,
          valueRatingComments, valueRatingItems, valueRatingService);
    }
    // This line is reached only through a break, and id still holds the value assigned just before
    // the failed lookup. getResourceName returns the full name in the form package:id/entry, so a
    // missing gradient view would be reported with a name ending in id/gradient.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as an exception rather than returned as null, which keeps the @NonNull
    // promise of bind and of both inflate overloads. Any caller that wants to recover has to catch
    // this exception around the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
