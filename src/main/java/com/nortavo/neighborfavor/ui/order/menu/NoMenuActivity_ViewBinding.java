/*
 * Binds the no-menu screen's views from a root view into the activity's fields and sends clicks on
 * the header next and cart next views to the activity's handlers. The constructor runs on the UI
 * thread after inflation, and unbind, callable only once, nulls the fields and removes both click
 * listeners.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public class NoMenuActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on the first unbind so a second call throws.
   */
  private NoMenuActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these two views.
   */
  private View toolbarNextView;

  private View cartNextView;

  @UiThread
  public NoMenuActivity_ViewBinding(NoMenuActivity target, View source) {
    this.target = target;

    View view;
    // parentView is bound as a plain View with no class check; every other lookup throws if the id
    // is missing or the type differs.
    target.parentView = Utils.findRequiredView(source, R.id.no_menu_view, "field 'parentView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_menu_recycler, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.menu_progress_bar, "field 'progressBar'", FavorProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.collapsed_toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_next, "field 'toolbarNext' and method 'onHeaderNextClicked'");
    target.toolbarNext = Utils.castView(view, R.id.menu_next, "field 'toolbarNext'", TextView.class);
    toolbarNextView = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a fast double
    // tap runs onHeaderNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderNextClicked();
      }
    });
    target.merchantImage = Utils.findRequiredViewAsType(source, R.id.menu_header_merchant_image, "field 'merchantImage'", ImageView.class);
    target.merchantTitle = Utils.findRequiredViewAsType(source, R.id.menu_header_merchant_title, "field 'merchantTitle'", TextView.class);
    target.merchantDetails = Utils.findRequiredViewAsType(source, R.id.menu_header_merchant_detail, "field 'merchantDetails'", TextView.class);
    // The cart next id is bound here to a field named nextButton and still calls
    // onCartNextClicked.
    view = Utils.findRequiredView(source, R.id.activity_menu_cart_next, "field 'nextButton' and method 'onCartNextClicked'");
    target.nextButton = Utils.castView(view, R.id.activity_menu_cart_next, "field 'nextButton'", Button.class);
    cartNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCartNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared first so a repeated unbind fails before any field is touched.
    NoMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.toolbarTitle = null;
    target.toolbarNext = null;
    target.merchantImage = null;
    target.merchantTitle = null;
    target.merchantDetails = null;
    target.nextButton = null;

    // Removing the listeners breaks their captured reference to the activity.
    toolbarNextView.setOnClickListener(null);
    toolbarNextView = null;
    cartNextView.setOnClickListener(null);
    cartNextView = null;
  }
}
