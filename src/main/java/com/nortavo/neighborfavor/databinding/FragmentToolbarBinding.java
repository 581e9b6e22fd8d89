/*
 * Wraps the toolbar fragment layout as typed, non-null references. These cover its app bar,
 * toolbar with action button, action image and centred title, a progress bar, an included error
 * layout and a ViewStub. inflate creates the tree from R.layout.fragment_toolbar and passes its
 * root to bind. bind checks eight ids in order and returns a binding only when all of them are
 * present; otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public final class FragmentToolbarBinding implements ViewBinding {
  /**
   * bind casts the view it receives to CoordinatorLayout, so a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FavorProgressBar fragmentProgressBar;

  /**
   * A nested binding for an included layout, built from the included view's root during bind.
   */
  @NonNull
  public final ErrorTryAgainLayoutBinding fragmentToolbarContainerErrorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton toolbarAction;

  @NonNull
  public final ImageView toolbarActionImage;

  @NonNull
  public final TextView toolbarCenterTitle;

  /**
   * This is the stub as found during bind. A ViewStub replaces itself in the hierarchy when it is
   * inflated, so after that this field refers to a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStubFragmentToolbarContainer;

  private FragmentToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FavorProgressBar fragmentProgressBar,
      @NonNull ErrorTryAgainLayoutBinding fragmentToolbarContainerErrorLayout,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialButton toolbarAction,
      @NonNull ImageView toolbarActionImage, @NonNull TextView toolbarCenterTitle,
      @NonNull ViewStub viewStubFragmentToolbarContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fragmentProgressBar = fragmentProgressBar;
    this.fragmentToolbarContainerErrorLayout = fragmentToolbarContainerErrorLayout;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarActionImage = toolbarActionImage;
    this.toolbarCenterTitle = toolbarCenterTitle;
    this.viewStubFragmentToolbarContainer = viewStubFragmentToolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, so bind receives this layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id always holds the lookup in progress. For example, if appbar, the progress bar and the
      // error layout are found but toolbar is not, the break leaves id as R.id.toolbar, and the
      // nested error binding has already been built by then.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      FavorProgressBar fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar_container_error_layout;
      View fragmentToolbarContainerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbarContainerErrorLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once by its own binding, before toolbar and the later ids
      // are checked.
      ErrorTryAgainLayoutBinding binding_fragmentToolbarContainerErrorLayout = ErrorTryAgainLayoutBinding.bind(fragmentToolbarContainerErrorLayout);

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
      ImageView toolbarActionImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionImage == null) {
        break missingId;
      }

      id = R.id.toolbar_center_title;
      TextView toolbarCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterTitle == null) {
        break missingId;
      }

      id = R.id.view_stub_fragment_toolbar_container;
      ViewStub viewStubFragmentToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFragmentToolbarContainer == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; the root is cast, not looked up.
      return new FragmentToolbarBinding((CoordinatorLayout) rootView, appbar, fragmentProgressBar,
          binding_fragmentToolbarContainerErrorLayout, toolbar, toolbarAction, toolbarActionImage,
          toolbarCenterTitle, viewStubFragmentToolbarContainer);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
