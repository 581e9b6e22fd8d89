/*
 * Binds the fragment_discover layout, whose root is a CoordinatorLayout. inflate inflates it
 * without attaching and calls bind. bind looks up fifteen views by ID and stops at the first one
 * absent; it then either builds the binding from all of them or throws a NullPointerException
 * naming the missing ID. Nine of those views are exposed as public fields. The app bar, loader
 * title, three shimmer cards and toolbar must exist but are not kept.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorBannerWarning;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.ui.widgets.LoadingCardView;

public final class FragmentDiscoverBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView addressCaret;

  @NonNull
  public final TextView addressPlaceholder;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view the group
   * references.
   */
  @NonNull
  public final Group discoverAddressWrapper;

  @NonNull
  public final FavorBannerWarning discoverBannersView;

  @NonNull
  public final FavorProgressBar discoverProgressBar;

  @NonNull
  public final RecyclerView discoverRecyclerview;

  @NonNull
  public final ImageView navProfile;

  @NonNull
  public final Group shimmerLoader;

  @NonNull
  public final TextView toolbarAddress;

  /**
   * Arguments follow bind's lookup order; appbar, loaderTitle, the three shimmer cards and toolbar
   * are checked by bind but not assigned to fields.
   */
  private FragmentDiscoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView addressCaret, @NonNull TextView addressPlaceholder,
      @NonNull AppBarLayout appbar, @NonNull Group discoverAddressWrapper,
      @NonNull FavorBannerWarning discoverBannersView,
      @NonNull FavorProgressBar discoverProgressBar, @NonNull RecyclerView discoverRecyclerview,
      @NonNull TextView loaderTitle, @NonNull ImageView navProfile,
      @NonNull LoadingCardView shimmerBlock1, @NonNull LoadingCardView shimmerBlock2,
      @NonNull LoadingCardView shimmerHero, @NonNull Group shimmerLoader,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarAddress) {
    this.rootView = rootView;
    this.addressCaret = addressCaret;
    this.addressPlaceholder = addressPlaceholder;
    this.discoverAddressWrapper = discoverAddressWrapper;
    this.discoverBannersView = discoverBannersView;
    this.discoverProgressBar = discoverProgressBar;
    this.discoverRecyclerview = discoverRecyclerview;
    this.navProfile = navProfile;
    this.shimmerLoader = shimmerLoader;
    this.toolbarAddress = toolbarAddress;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params during inflation; with
    // attachToParent false the caller must add the returned root itself.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run top to bottom, and id is overwritten before each one, so after a break
    // it holds the first missing view's ID. If both shimmer_hero and toolbar were missing, the
    // message would name shimmer_hero because it is searched first.
    missingId: {
      id = R.id.address_caret;
      ImageView addressCaret = ViewBindings.findChildViewById(rootView, id);
      if (addressCaret == null) {
        break missingId;
      }

      id = R.id.address_placeholder;
      TextView addressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (addressPlaceholder == null) {
        break missingId;
      }

      id = R.id.appbar;
      // Required for binding to succeed, although no field exposes it afterwards.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.discover_address_wrapper;
      Group discoverAddressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (discoverAddressWrapper == null) {
        break missingId;
      }

      id = R.id.discover_banners_view;
      FavorBannerWarning discoverBannersView = ViewBindings.findChildViewById(rootView, id);
      if (discoverBannersView == null) {
        break missingId;
      }

      id = R.id.discover_progress_bar;
      FavorProgressBar discoverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (discoverProgressBar == null) {
        break missingId;
      }

      id = R.id.discover_recyclerview;
      RecyclerView discoverRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discoverRecyclerview == null) {
        break missingId;
      }

      id = R.id.loader_title;
      TextView loaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (loaderTitle == null) {
        break missingId;
      }

      id = R.id.nav_profile;
      ImageView navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.shimmer_block_1;
      LoadingCardView shimmerBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBlock1 == null) {
        break missingId;
      }

      id = R.id.shimmer_block_2;
      LoadingCardView shimmerBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBlock2 == null) {
        break missingId;
      }

      id = R.id.shimmer_hero;
      LoadingCardView shimmerHero = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHero == null) {
        break missingId;
      }

      id = R.id.shimmer_loader;
      Group shimmerLoader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_address;
      TextView toolbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddress == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or the cast throws ClassCastException before any
      // binding is returned.
      return new FragmentDiscoverBinding((CoordinatorLayout) rootView, addressCaret,
          addressPlaceholder, appbar, discoverAddressWrapper, discoverBannersView,
          discoverProgressBar, discoverRecyclerview, loaderTitle, navProfile, shimmerBlock1,
          shimmerBlock2, shimmerHero, shimmerLoader, toolbar, toolbarAddress);
    }
    // Reached only through a break, never after a successful return, so id here always belongs to
    // a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
