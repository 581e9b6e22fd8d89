/*
 * Looks up eleven of SearchFragment's views by id when constructed, and nulls the same fields on
 * unbind. The source view must already contain these ids when the constructor runs, and unbind may
 * run only once per instance.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public final class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // Typed lookups fail with the quoted field name when the id is absent or the view is of
    // another class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FavorProgressBar.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input_view, "field 'searchInput'", EditText.class);
    // searchClear, searchInputTapTarget and addressTagTarget use the untyped lookup, so any View
    // class satisfies them.
    target.searchClear = Utils.findRequiredView(source, R.id.search_input_clear, "field 'searchClear'");
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", AppCompatButton.class);
    target.resultsList = Utils.findRequiredViewAsType(source, R.id.search_results, "field 'resultsList'", RecyclerView.class);
    target.addressPlaceholderView = Utils.findRequiredViewAsType(source, R.id.address_placeholder, "field 'addressPlaceholderView'", TextView.class);
    target.searchInputTapTarget = Utils.findRequiredView(source, R.id.search_input_tap_target, "field 'searchInputTapTarget'");
    target.addressView = Utils.findRequiredViewAsType(source, R.id.toolbar_address, "field 'addressView'", TextView.class);
    target.addressTagTarget = Utils.findRequiredView(source, R.id.address_tap_target, "field 'addressTagTarget'");
    target.navProfile = Utils.findRequiredViewAsType(source, R.id.nav_profile, "field 'navProfile'", AppCompatImageView.class);
    target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motion_layout, "field 'motionLayout'", MotionLayout.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // target is read into a local and nulled before the fields are cleared, so a repeated unbind
    // throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.searchInput = null;
    target.searchClear = null;
    target.cancelButton = null;
    target.resultsList = null;
    target.addressPlaceholderView = null;
    target.searchInputTapTarget = null;
    target.addressView = null;
    target.addressTagTarget = null;
    target.navProfile = null;
    target.motionLayout = null;
  }
}
