/*
 * Stores a help list row's title text and its SimpleDraweeView icon, a Fresco image view, in
 * HelpViewHolder when constructed, and nulls both on unbind. A second unbind throws
 * IllegalStateException because the first already cleared the target.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;

public final class HelpViewHolder_ViewBinding implements Unbinder {
  private HelpViewHolder target;

  public HelpViewHolder_ViewBinding(HelpViewHolder target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.row_item_help_title, "field 'titleText'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.row_item_help_icon, "field 'icon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.icon = null;
  }
}
