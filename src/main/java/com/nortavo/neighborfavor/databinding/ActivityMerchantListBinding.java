/*
 * Wraps an inflated merchant-list layout whose top view is a SwipeRefreshLayout, giving typed
 * access to it and to the RecyclerView inside it. Callers pass an already inflated view to bind,
 * which looks up the child, casts the root and returns an instance whose fields stay fixed
 * afterward.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityMerchantListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView merchantListRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityMerchantListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView merchantListRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.merchantListRecycler = merchantListRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantListBinding bind(@NonNull View rootView) {
    RecyclerView merchantListRecycler = ViewBindings.findChildViewById(rootView, R.id.merchant_list_recycler);
    if (merchantListRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.merchant_list_recycler)));
    }

    // The refresh layout is the root view itself, so swipeRefresh and getRoot() return the same
    // object; a root of any other type fails here with ClassCastException.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

    return new ActivityMerchantListBinding((SwipeRefreshLayout) rootView, merchantListRecycler,
        swipeRefresh);
  }
}
