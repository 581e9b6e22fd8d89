/*
 * Binds the section header row's letter text view onto its view holder and clears it in unbind; a
 * second unbind throws IllegalStateException.
 */
package com.nortavo.neighborfavor.ui.main.profile.share;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ShareContactHeaderViewHolder_ViewBinding implements Unbinder {
  private ShareContactHeaderViewHolder target;

  public ShareContactHeaderViewHolder_ViewBinding(ShareContactHeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks this id or the view is not
    // a TextView.
    target.shareSectionLetter = Utils.findRequiredViewAsType(source, R.id.activity_share_section_text, "field 'shareSectionLetter'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareContactHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareSectionLetter = null;
  }
}
