/*
 * Binds the suggestion row's thumbnail, title and detail views into its holder, using the ids from
 * the holder's BindView annotations, and nulls them on unbind.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class WarningSuggestionViewHolder_ViewBinding implements Unbinder {
  private WarningSuggestionViewHolder target;

  public WarningSuggestionViewHolder_ViewBinding(WarningSuggestionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the inflated row lacks the id or the view is not of the expected
    // class, naming the field in the message.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_detail, "field 'detail'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningSuggestionViewHolder target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.title = null;
    target.detail = null;
  }
}
