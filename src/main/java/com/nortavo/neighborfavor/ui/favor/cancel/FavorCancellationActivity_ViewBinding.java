/*
 * Binds the cancellation screen's recycler and submit button from a source view into a
 * FavorCancellationActivity, after the parent binds the toolbar views. Debounced submit clicks go
 * to onSubmitClick. unbind nulls those fields, detaches the click listener, then calls the parent
 * unbind, and a second call throws IllegalStateException.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.views.FavorButton;

public final class FavorCancellationActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private FavorCancellationActivity target;

  private View submitButtonView;

  public FavorCancellationActivity_ViewBinding(final FavorCancellationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_cancel_favor_recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_cancel_favor_submit, "field 'submitButton' and method 'onSubmitClick'");
    // The view is looked up once as a plain View for the listener, then cast to FavorButton for
    // the field. castView fails with the quoted description if the type differs.
    target.submitButton = Utils.castView(view, R.id.activity_cancel_favor_submit, "field 'submitButton'", FavorButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    FavorCancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.submitButton = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    super.unbind();
  }
}
