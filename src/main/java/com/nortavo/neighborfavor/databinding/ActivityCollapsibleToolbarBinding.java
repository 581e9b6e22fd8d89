/*
 * Holds typed references to every required view of the activity_collapsible_toolbar layout, so
 * callers read fields instead of repeating id lookups. Both inflate overloads end in bind, which
 * looks up each id under the root in a fixed order. It builds the binding only when all are found,
 * and otherwise throws a NullPointerException naming the first id it did not find. An instance
 * holds nothing but these final references, which stay tied to the views of one inflated tree.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressButton;
import com.nortavo.neighborfavor.views.TermsAndConditionsTextView;

public final class ActivityCollapsibleToolbarBinding implements ViewBinding {
  /**
   * The top view of the tree; getRoot returns it, and it is the view an activity sets as content
   * or a parent attaches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub is a placeholder: once it is inflated, its layout replaces it in the hierarchy and
   * this reference no longer points at a visible view, so inflated content must be reached through
   * the view that inflate returns.
   */
  @NonNull
  public final ViewStub activityCollapseToolbarContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FavorProgressButton buttonSubmit;

  @NonNull
  public final View buttonWhiteBackground;

  /**
   * Holds the nested binding for the included error layout rather than the raw view, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final ErrorTryAgainLayoutBinding collapseToolbarContainerErrorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * setting visibility on one of those views directly can be overridden by the group.
   */
  @NonNull
  public final Group favorButtonGroup;

  /**
   * Hosts Compose content; like the other ComposeView fields, it shows nothing until content is
   * set on it.
   */
  @NonNull
  public final ComposeView freeTrialBanner;

  @NonNull
  public final FavorProgressButton freeTrialButton;

  @NonNull
  public final View gradient;

  @NonNull
  public final ComposeView loyaltyConfirmation;

  @NonNull
  public final FavorProgressBar progressBar;

  @NonNull
  public final ComposeView promoPicker;

  @NonNull
  public final ComposeView savingsBanner;

  @NonNull
  public final View savingsBannerBackground;

  @NonNull
  public final TermsAndConditionsTextView termsAndConditions;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that only bind creates instances, which means every argument was found before
   * construction.
   */
  private ActivityCollapsibleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub activityCollapseToolbarContainer, @NonNull AppBarLayout appBarLayout,
      @NonNull FavorProgressButton buttonSubmit, @NonNull View buttonWhiteBackground,
      @NonNull ErrorTryAgainLayoutBinding collapseToolbarContainerErrorLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Group favorButtonGroup,
      @NonNull ComposeView freeTrialBanner, @NonNull FavorProgressButton freeTrialButton,
      @NonNull View gradient, @NonNull ComposeView loyaltyConfirmation,
      @NonNull FavorProgressBar progressBar, @NonNull ComposeView promoPicker,
      @NonNull ComposeView savingsBanner, @NonNull View savingsBannerBackground,
      @NonNull TermsAndConditionsTextView termsAndConditions, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityCollapseToolbarContainer = activityCollapseToolbarContainer;
    this.appBarLayout = appBarLayout;
    this.buttonSubmit = buttonSubmit;
    this.buttonWhiteBackground = buttonWhiteBackground;
    this.collapseToolbarContainerErrorLayout = collapseToolbarContainerErrorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.favorButtonGroup = favorButtonGroup;
    this.freeTrialBanner = freeTrialBanner;
    this.freeTrialButton = freeTrialButton;
    this.gradient = gradient;
    this.loyaltyConfirmation = loyaltyConfirmation;
    this.progressBar = progressBar;
    this.promoPicker = promoPicker;
    this.savingsBanner = savingsBanner;
    this.savingsBannerBackground = savingsBannerBackground;
    this.termsAndConditions = termsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because LayoutInflater returns
    // the parent rather than the inflated root when it attaches, and bind needs the layout's own
    // root. Passing the parent still lets it supply layout params. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_collapsible_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollapsibleToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id first, so after a break id holds exactly the id that failed. Checks run
    // in the order written and only the first missing view is reported: if both gradient and
    // toolbar are absent, the message names gradient.
    missingId: {
      id = R.id.activity_collapse_toolbar_container;
      // findChildViewById searches the views beneath rootView, and the result is cast to the local
      // variable's type; a view of another class under this id throws a ClassCastException at this
      // assignment.
      ViewStub activityCollapseToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCollapseToolbarContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_submit;
      FavorProgressButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.button_white_background;
      View buttonWhiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhiteBackground == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_container_error_layout;
      View collapseToolbarContainerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarContainerErrorLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding; only this nested binding, not the raw view, is
      // passed to the constructor.
      ErrorTryAgainLayoutBinding binding_collapseToolbarContainerErrorLayout = ErrorTryAgainLayoutBinding.bind(collapseToolbarContainerErrorLayout);

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.favor_button_group;
      Group favorButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (favorButtonGroup == null) {
        break missingId;
      }

      id = R.id.free_trial_banner;
      ComposeView freeTrialBanner = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialBanner == null) {
        break missingId;
      }

      id = R.id.free_trial_button;
      FavorProgressButton freeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.loyalty_confirmation;
      ComposeView loyaltyConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyConfirmation == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FavorProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_picker;
      ComposeView promoPicker = ViewBindings.findChildViewById(rootView, id);
      if (promoPicker == null) {
        break missingId;
      }

      id = R.id.savings_banner;
      ComposeView savingsBanner = ViewBindings.findChildViewById(rootView, id);
      if (savingsBanner == null) {
        break missingId;
      }

      id = R.id.savings_banner_background;
      View savingsBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (savingsBannerBackground == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TermsAndConditionsTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout root to be
      // a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityCollapsibleToolbarBinding((ConstraintLayout) rootView,
          activityCollapseToolbarContainer, appBarLayout, buttonSubmit, buttonWhiteBackground,
          binding_collapseToolbarContainerErrorLayout, collapsingToolbar, coordinatorLayout,
          favorButtonGroup, freeTrialBanner, freeTrialButton, gradient, loyaltyConfirmation,
          progressBar, promoPicker, savingsBanner, savingsBannerBackground, termsAndConditions,
          toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing button_submit yields a
    // message ending in id/button_submit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
