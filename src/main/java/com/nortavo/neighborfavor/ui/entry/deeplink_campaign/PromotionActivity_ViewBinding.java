/*
 * Binds PromotionActivity's views on top of the toolbar bindings set up by the superclass. The
 * icon, header and body views are located by id and cast to their types, and the continue button's
 * debounced clicks call onContinueClick. unbind clears these fields and the click listener, then
 * calls super.unbind so the toolbar bindings are released too; calling it twice throws
 * IllegalStateException.
 */
package com.nortavo.neighborfavor.ui.entry.deeplink_campaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class PromotionActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PromotionActivity target;

  private View continueToFavorButtonView;

  @UiThread
  public PromotionActivity_ViewBinding(final PromotionActivity target, View source) {
    // The superclass binds first, so its required views are resolved before these.
    super(target, source);

    this.target = target;

    View view;
    target.icon = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'icon'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.promotion_result_header, "field 'header'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.promotion_result_body, "field 'body'", TextView.class);
    // The button itself is not stored in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.continue_to_favor_button, "method 'onContinueClick'");
    continueToFavorButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.header = null;
    target.body = null;

    continueToFavorButtonView.setOnClickListener(null);
    continueToFavorButtonView = null;

    super.unbind();
  }
}
