/*
 * Binds the pager and its step indicator of FavorStatusActivity's layout to the activity's fields,
 * and clears them again on unbind. It extends the toolbar binding, so both views and the parent's
 * bindings are set and cleared together.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.view.View;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class FavorStatusActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private FavorStatusActivity target;

  public FavorStatusActivity_ViewBinding(FavorStatusActivity target, View source) {
    // The parent binds its own views before this class looks up the pager and indicator in the
    // same source view.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, with
    // the quoted field name in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_favor_status_pager, "field 'viewPager'", NonSwipeableViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.activity_favor_status_pager_indicator, "field 'indicator'", FavorStepperIndicator.class);
  }

  @Override
  public void unbind() {
    FavorStatusActivity target = this.target;
    // Setting target to null first makes any second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    // The parent is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
