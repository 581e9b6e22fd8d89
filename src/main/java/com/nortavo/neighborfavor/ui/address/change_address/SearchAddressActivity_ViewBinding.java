/*
 * Binds the search screen's edit text, result list, progress bar and toolbar into
 * SearchAddressActivity's fields, and routes editor actions from the edit text to the activity's
 * onActionDone. unbind clears the fields and detaches that listener, and it may run only once.
 */
package com.nortavo.neighborfavor.ui.address.change_address;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  /**
   * Kept so that unbind can still reach the edit text to remove its listener after the activity's
   * own field has been nulled.
   */
  private View editTextSearchView;

  @UiThread
  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the description names both. The same
    // view is then cast to EditText for the field.
    view = Utils.findRequiredView(source, R.id.search_toolbar_title, "field 'editTextSearch' and method 'onActionDone'");
    target.editTextSearch = Utils.castView(view, R.id.search_toolbar_title, "field 'editTextSearch'", EditText.class);
    editTextSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is passed on. The boolean from onActionDone tells the edit text
        // whether the action was consumed.
        return target.onActionDone(p1);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_results, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_search_progress, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    // A repeated unbind fails here, before any field or listener is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.toolbar = null;

    ((TextView) editTextSearchView).setOnEditorActionListener(null);
    editTextSearchView = null;
  }
}
