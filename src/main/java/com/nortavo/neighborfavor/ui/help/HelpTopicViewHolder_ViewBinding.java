/*
 * Binds the single topic title text view of a HelpTopicViewHolder row and clears it in unbind,
 * which throws IllegalStateException if the binding was already cleared.
 */
package com.nortavo.neighborfavor.ui.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class HelpTopicViewHolder_ViewBinding implements Unbinder {
  private HelpTopicViewHolder target;

  public HelpTopicViewHolder_ViewBinding(HelpTopicViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks help_topic_title or if that view is not a TextView.
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.help_topic_title, "field 'topicTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitle = null;
  }
}
