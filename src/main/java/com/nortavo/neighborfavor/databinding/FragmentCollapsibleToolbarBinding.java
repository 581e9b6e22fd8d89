/*
 * Holds typed references to a collapsing-toolbar screen rooted at a ConstraintLayout: an app bar,
 * its collapsing layout and toolbar, a progress bar, and a ViewStub content slot. inflate inflates
 * the fragment_collapsible_toolbar layout and passes the root to bind. bind finds the five
 * children by id before calling the private constructor. Only the three-argument inflate exists,
 * so callers always choose a parent and whether to attach.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public final class FragmentCollapsibleToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This stays the stub object after ViewStub.inflate replaces it in the hierarchy, so the content
   * has to be reached through the view that inflate returns.
   */
  @NonNull
  public final ViewStub fragmentCollapseToolbarContainer;

  @NonNull
  public final FavorProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentCollapsibleToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewStub fragmentCollapseToolbarContainer,
      @NonNull FavorProgressBar progressBar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fragmentCollapseToolbarContainer = fragmentCollapseToolbarContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent goes to the inflater only to build layout params, since attachToRoot is false there.
   * When attachToParent is true, the root is added with addView, so parent must then be non-null;
   * bind still runs after that attach.
   */
  @NonNull
  public static FragmentCollapsibleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collapsible_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollapsibleToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id then names that view. For example, a layout without
    // progress_bar passes the first three checks, fails with a message naming progress_bar, and
    // never checks toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_collapse_toolbar_container;
      ViewStub fragmentCollapseToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCollapseToolbarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FavorProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCollapsibleToolbarBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, fragmentCollapseToolbarContainer, progressBar, toolbar);
    }
    // The resource name built from id goes into the exception message, so the text shows the
    // layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
