/*
 * Holds typed references to the views of a toolbar layout rooted at a CoordinatorLayout: an app
 * bar with toolbar controls, two progress bars, bottom sheet views, a ViewStub content slot and an
 * embedded error layout. The inflate overloads inflate the activity_toolbar layout and hand its
 * root to bind. bind looks up each child by id and builds the instance through the private
 * constructor. The error layout is wrapped rather than stored as a plain view: bind finds its root
 * and passes it to ErrorTryAgainLayoutBinding.bind, so binding fails if that included layout lacks
 * its own views.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public final class ActivityToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ViewStub is a lazy placeholder, and this reference stays the stub object even after the stub
   * is inflated and replaced in the hierarchy. Callers reach the content through the view that
   * ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub activityToolbarContainer;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View bottomSheetBackground;

  @NonNull
  public final FrameLayout bottomSheetLayout;

  @NonNull
  public final RecyclerView bottomSheetRecycler;

  /**
   * fullScreenProgressBar and pageContentProgressBar come from different ids, so they are separate
   * views and showing one leaves the other unchanged.
   */
  @NonNull
  public final FavorProgressBar fullScreenProgressBar;

  @NonNull
  public final FavorProgressBar pageContentProgressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton toolbarAction;

  @NonNull
  public final ImageButton toolbarActionImage;

  @NonNull
  public final TextView toolbarCenterTitle;

  /**
   * A nested binding rather than a View: its getRoot gives the error layout's root, and its fields
   * give that layout's icon, texts and retry view.
   */
  @NonNull
  public final ErrorTryAgainLayoutBinding toolbarContainerErrorLayout;

  @NonNull
  public final ImageView toolbarFavorLogo;

  @NonNull
  public final TextView toolbarTitleLeft;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument
   * and built the nested error binding.
   */
  private ActivityToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewStub activityToolbarContainer, @NonNull AppBarLayout appbar,
      @NonNull View bottomSheetBackground, @NonNull FrameLayout bottomSheetLayout,
      @NonNull RecyclerView bottomSheetRecycler, @NonNull FavorProgressBar fullScreenProgressBar,
      @NonNull FavorProgressBar pageContentProgressBar, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton toolbarAction, @NonNull ImageButton toolbarActionImage,
      @NonNull TextView toolbarCenterTitle,
      @NonNull ErrorTryAgainLayoutBinding toolbarContainerErrorLayout,
      @NonNull ImageView toolbarFavorLogo, @NonNull TextView toolbarTitleLeft) {
    this.rootView = rootView;
    this.activityToolbarContainer = activityToolbarContainer;
    this.appbar = appbar;
    this.bottomSheetBackground = bottomSheetBackground;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetRecycler = bottomSheetRecycler;
    this.fullScreenProgressBar = fullScreenProgressBar;
    this.pageContentProgressBar = pageContentProgressBar;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarActionImage = toolbarActionImage;
    this.toolbarCenterTitle = toolbarCenterTitle;
    this.toolbarContainerErrorLayout = toolbarContainerErrorLayout;
    this.toolbarFavorLogo = toolbarFavorLogo;
    this.toolbarTitleLeft = toolbarTitleLeft;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is never
   * attached anywhere.
   */
  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attachToRoot, so a given parent is used only to build the root's
   * layout params. Attaching happens afterwards through addView when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All fourteen lookups must succeed to reach the return. Each failure breaks out of the block
    // with id set to the resource id that failed.
    missingId: {
      id = R.id.activity_toolbar_container;
      ViewStub activityToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_background;
      View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBackground == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_recycler;
      RecyclerView bottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecycler == null) {
        break missingId;
      }

      id = R.id.full_screen_progress_bar;
      FavorProgressBar fullScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenProgressBar == null) {
        break missingId;
      }

      id = R.id.page_content_progress_bar;
      FavorProgressBar pageContentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pageContentProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      MaterialButton toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_action_image;
      ImageButton toolbarActionImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionImage == null) {
        break missingId;
      }

      id = R.id.toolbar_center_title;
      TextView toolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container_error_layout;
      View toolbarContainerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerErrorLayout == null) {
        break missingId;
      }
      // The wrapping happens before the remaining lookups. If the included layout lacks
      // error_icon, for example, ErrorTryAgainLayoutBinding.bind throws its own
      // NullPointerException naming that id, and the ids after it here are never checked. That
      // call also casts the included root to ConstraintLayout.
      ErrorTryAgainLayoutBinding binding_toolbarContainerErrorLayout = ErrorTryAgainLayoutBinding.bind(toolbarContainerErrorLayout);

      id = R.id.toolbar_favor_logo;
      ImageView toolbarFavorLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavorLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title_left;
      TextView toolbarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleLeft == null) {
        break missingId;
      }

      return new ActivityToolbarBinding((CoordinatorLayout) rootView, activityToolbarContainer,
          appbar, bottomSheetBackground, bottomSheetLayout, bottomSheetRecycler,
          fullScreenProgressBar, pageContentProgressBar, toolbar, toolbarAction, toolbarActionImage,
          toolbarCenterTitle, binding_toolbarContainerErrorLayout, toolbarFavorLogo,
          toolbarTitleLeft);
    }
    // getResourceName maps the failing int id to its qualified name, of the form package:id/name,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
