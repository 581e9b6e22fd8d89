/*
 * Looks up a FAQ header row's title text and dropdown arrow image under the given source view and
 * stores them in FAQHeaderViewHolder's fields; unbind sets both fields back to null.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class FAQHeaderViewHolder_ViewBinding implements Unbinder {
  private FAQHeaderViewHolder target;

  public FAQHeaderViewHolder_ViewBinding(FAQHeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.dropdown_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    FAQHeaderViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here with
    // IllegalStateException instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.arrow = null;
  }
}
