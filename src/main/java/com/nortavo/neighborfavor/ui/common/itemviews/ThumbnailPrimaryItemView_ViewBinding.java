/*
 * Assigns the thumbnail ImageView and the title TextView of ThumbnailPrimaryItemView from the
 * source view, and fails if either is missing or of the wrong class. unbind clears both fields and
 * may run only once.
 */
package com.nortavo.neighborfavor.ui.common.itemviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class ThumbnailPrimaryItemView_ViewBinding implements Unbinder {
  private ThumbnailPrimaryItemView target;

  public ThumbnailPrimaryItemView_ViewBinding(ThumbnailPrimaryItemView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.row_item_search_result_icon, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.row_item_search_result_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ThumbnailPrimaryItemView target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
  }
}
