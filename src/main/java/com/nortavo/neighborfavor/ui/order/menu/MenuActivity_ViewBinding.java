/*
 * Looks up the menu screen's views in a given root view, stores them in the activity's fields and
 * routes clicks on six of them to the activity's handler methods. The constructor runs on the UI
 * thread after the layout is inflated; unbind reverses it by clearing the fields and listeners and
 * may be called only once. The six clickable views are also kept in this object's own fields so
 * unbind can detach their listeners, including the cart topper and cart back views, which the
 * activity holds no field for.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.ui.widgets.ToggleableRecyclerView;

public class MenuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected.
   */
  private MenuActivity target;

  /**
   * The view fields below are kept only so unbind can remove the click listeners attached to them.
   */
  private View toolbarNextView;

  private View backgroundView;

  private View cartNextView;

  private View cartContainerView;

  private View cartTopperView;

  private View cartBackView;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // Reused for every view that gets both a field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is of the wrong
    // class; the quoted text names the binding in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_menu_recycler, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.collapsed_toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Found once as a plain View so the same object can be cast into the field, saved for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.menu_next, "field 'toolbarNext' and method 'onHeaderNextClicked'");
    target.toolbarNext = Utils.castView(view, R.id.menu_next, "field 'toolbarNext'", TextView.class);
    toolbarNextView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself on the next
    // frame, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderNextClicked();
      }
    });
    target.merchantImage = Utils.findRequiredViewAsType(source, R.id.menu_header_merchant_image, "field 'merchantImage'", ImageView.class);
    target.merchantTitle = Utils.findRequiredViewAsType(source, R.id.menu_header_merchant_title, "field 'merchantTitle'", TextView.class);
    target.merchantDetails = Utils.findRequiredViewAsType(source, R.id.menu_header_merchant_detail, "field 'merchantDetails'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.menu_progress_bar, "field 'progressBar'", FavorProgressBar.class);
    // This view keeps its base View type in the activity; no cast is made.
    view = Utils.findRequiredView(source, R.id.activity_menu_white_background, "field 'cartTransparentBackground' and method 'onMenuActivityBackgroundClick'");
    target.cartTransparentBackground = view;
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuActivityBackgroundClick();
      }
    });
    target.cartBottomSheet = Utils.findRequiredViewAsType(source, R.id.activity_menu_bottom_sheet, "field 'cartBottomSheet'", ViewGroup.class);
    target.cartRecyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.activity_menu_cart_recyclerview_group, "field 'cartRecyclerViewGroup'", Group.class);
    // The cart list must be the ToggleableRecyclerView subclass, so a plain RecyclerView under
    // this id fails the type check here.
    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_menu_cart_recyclerview, "field 'cartRecyclerView'", ToggleableRecyclerView.class);
    target.cartUpsellRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_menu_cart_upsell_recyclerview, "field 'cartUpsellRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_menu_cart_next, "field 'cartNextButton' and method 'onCartNextClicked'");
    target.cartNextButton = Utils.castView(view, R.id.activity_menu_cart_next, "field 'cartNextButton'", Button.class);
    cartNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_cart_container, "field 'cartContainer' and method 'onPeekClicked'");
    target.cartContainer = Utils.castView(view, R.id.activity_menu_cart_container, "field 'cartContainer'", ViewGroup.class);
    cartContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeekClicked();
      }
    });
    target.cartTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_menu_cart_title, "field 'cartTitleTextView'", TextView.class);
    target.cartWrapper = Utils.findRequiredViewAsType(source, R.id.activity_menu_cart_wrapper, "field 'cartWrapper'", FrameLayout.class);
    // Bound with no class check, so any view type is accepted under this id.
    target.cartColorBg = Utils.findRequiredView(source, R.id.activity_menu_cart_color, "field 'cartColorBg'");
    target.cartPeekTextView = Utils.findRequiredViewAsType(source, R.id.activity_menu_cart_peek, "field 'cartPeekTextView'", TextView.class);
    // The topper and back views get only a click handler; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.activity_menu_cart_topper, "method 'onCartTopperClick'");
    cartTopperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartTopperClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_menu_cart_back, "method 'onCartBackToMenuClick'");
    cartBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartBackToMenuClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before any other work makes a repeated unbind fail at once with
    // IllegalStateException instead of touching views twice.
    MenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the old view tree.
    target.recyclerView = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbarTitle = null;
    target.toolbarNext = null;
    target.merchantImage = null;
    target.merchantTitle = null;
    target.merchantDetails = null;
    target.progressBar = null;
    target.cartTransparentBackground = null;
    target.cartBottomSheet = null;
    target.cartRecyclerViewGroup = null;
    target.cartRecyclerView = null;
    target.cartUpsellRecyclerView = null;
    target.cartNextButton = null;
    target.cartContainer = null;
    target.cartTitleTextView = null;
    target.cartWrapper = null;
    target.cartColorBg = null;
    target.cartPeekTextView = null;

    // The listeners capture the activity, so each is detached before the view reference is
    // released.
    toolbarNextView.setOnClickListener(null);
    toolbarNextView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    cartNextView.setOnClickListener(null);
    cartNextView = null;
    cartContainerView.setOnClickListener(null);
    cartContainerView = null;
    cartTopperView.setOnClickListener(null);
    cartTopperView = null;
    cartBackView.setOnClickListener(null);
    cartBackView = null;
  }
}
