/*
 * Binds a SavedAddressActivity on top of the toolbar binding: it fills recyclerView and
 * buttonWrapper and routes debounced clicks on the wrapper to onZoneMapButtonWrapperClick. The
 * wrapper view is kept in boundWrapperView so unbind can clear its click listener. unbind nulls
 * the fields, drops the listener, then calls the superclass, and it throws if called twice.
 */
package com.nortavo.neighborfavor.ui.address.saved;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class SavedAddressActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private SavedAddressActivity target;

  private View boundWrapperView;

  @UiThread
  public SavedAddressActivity_ViewBinding(SavedAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_address_saved_recycler, "field 'recyclerView'", RecyclerView.class);
    // The wrapper is looked up once as a plain View, cast to ViewGroup for the field, and the same
    // reference takes the click listener.
    view = Utils.findRequiredView(source, R.id.activity_address_saved_button_wrapper, "field 'buttonWrapper' and method 'onZoneMapButtonWrapperClick'");
    target.buttonWrapper = Utils.castView(view, R.id.activity_address_saved_button_wrapper, "field 'buttonWrapper'", ViewGroup.class);
    boundWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onZoneMapButtonWrapperClick();
      }
    });
  }

  @Override
  public void unbind() {
    SavedAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.buttonWrapper = null;

    boundWrapperView.setOnClickListener(null);
    boundWrapperView = null;

    super.unbind();
  }
}
