/*
 * Binds the thumbnail image, title and detail text of the plain warning header into its holder,
 * and nulls them on unbind. The title and detail ids match those used by the map header binding,
 * which has a map instead of a thumbnail.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class WarningHeaderViewHolder_ViewBinding implements Unbinder {
  private WarningHeaderViewHolder target;

  public WarningHeaderViewHolder_ViewBinding(WarningHeaderViewHolder target, View source) {
    this.target = target;

    // Throws at construction if any id is missing or the view has the wrong class.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.screen_warning_icon, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.screen_warning_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.screen_warning_detail, "field 'detail'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningHeaderViewHolder target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.detail = null;
  }
}
