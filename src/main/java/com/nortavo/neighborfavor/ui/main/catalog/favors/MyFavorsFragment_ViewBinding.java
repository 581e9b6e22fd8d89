/*
 * Binds MyFavorsFragment's favors list and the four views of its empty state, a Group plus the
 * title, body and action texts, on top of the parent toolbar binding. unbind sets all five back to
 * null before calling the parent's unbind.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarFragment_ViewBinding;

public final class MyFavorsFragment_ViewBinding extends CollapsibleToolbarFragment_ViewBinding {
  private MyFavorsFragment target;

  public MyFavorsFragment_ViewBinding(MyFavorsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_favors_list, "field 'recyclerView'", RecyclerView.class);
    // A ConstraintLayout Group changes the visibility of all the views it references at once,
    // which is why the empty state has its own handle beside the three text views.
    target.emptyGroup = Utils.findRequiredViewAsType(source, R.id.my_favors_empty_group, "field 'emptyGroup'", Group.class);
    target.emptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_view_title, "field 'emptyTitle'", TextView.class);
    target.emptyBody = Utils.findRequiredViewAsType(source, R.id.empty_view_text, "field 'emptyBody'", TextView.class);
    target.emptyAction = Utils.findRequiredViewAsType(source, R.id.empty_view_action, "field 'emptyAction'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFavorsFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyGroup = null;
    target.emptyTitle = null;
    target.emptyBody = null;
    target.emptyAction = null;

    // The parent's unbind runs last, after all five of this class's fields are cleared.
    super.unbind();
  }
}
