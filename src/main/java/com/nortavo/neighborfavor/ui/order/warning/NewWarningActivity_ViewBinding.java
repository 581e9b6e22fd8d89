/*
 * Adds one required recycler view on top of the toolbar binding for the warning screen. The parent
 * binds first and is unbound last.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class NewWarningActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private NewWarningActivity target;

  public NewWarningActivity_ViewBinding(NewWarningActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.screen_warning_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewWarningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Runs only after this class's field is cleared, so the parent's teardown comes last.
    super.unbind();
  }
}
