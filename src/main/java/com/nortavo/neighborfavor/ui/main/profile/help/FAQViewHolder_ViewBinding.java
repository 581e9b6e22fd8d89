/*
 * Binds one FAQ entry row: a Group controlling the expandable sub item, the question and answer
 * text views, and a divider view, all found under the source view and stored in FAQViewHolder's
 * fields. unbind nulls them so the holder stops holding the views.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class FAQViewHolder_ViewBinding implements Unbinder {
  private FAQViewHolder target;

  public FAQViewHolder_ViewBinding(FAQViewHolder target, View source) {
    this.target = target;

    target.subItem = Utils.findRequiredViewAsType(source, R.id.sub_item, "field 'subItem'", Group.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.sub_item_title, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.sub_item_content, "field 'answer'", TextView.class);
    // The divider is looked up as a plain View, so a view of any type with this id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.item_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    FAQViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subItem = null;
    target.question = null;
    target.answer = null;
    target.divider = null;
  }
}
