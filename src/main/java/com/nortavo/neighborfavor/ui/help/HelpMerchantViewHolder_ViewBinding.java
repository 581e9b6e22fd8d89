/*
 * Fills HelpMerchantViewHolder's icon, title, subtitle and status dot fields from a row view. Each
 * id must exist and have the expected type, and the icon is a Fresco SimpleDraweeView. unbind
 * clears the four fields and throws IllegalStateException if it is called again.
 */
package com.nortavo.neighborfavor.ui.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;

public final class HelpMerchantViewHolder_ViewBinding implements Unbinder {
  private HelpMerchantViewHolder target;

  /**
   * source is the row's root view, and every lookup searches within it.
   */
  public HelpMerchantViewHolder_ViewBinding(HelpMerchantViewHolder target, View source) {
    this.target = target;

    target.helpIcon = Utils.findRequiredViewAsType(source, R.id.row_item_help_icon, "field 'helpIcon'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_item_help_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.row_item_help_subtitle, "field 'subtitle'", TextView.class);
    target.statusDot = Utils.findRequiredViewAsType(source, R.id.favor_status_dot, "field 'statusDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpMerchantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpIcon = null;
    target.title = null;
    target.subtitle = null;
    target.statusDot = null;
  }
}
