/*
 * Binds the share list's header row by storing its button and instructions text view on the view
 * holder; unbind clears both.
 */
package com.nortavo.neighborfavor.ui.main.profile.share;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ShareHeaderViewHolder_ViewBinding implements Unbinder {
  private ShareHeaderViewHolder target;

  public ShareHeaderViewHolder_ViewBinding(ShareHeaderViewHolder target, View source) {
    this.target = target;

    // Only the field is set; this binding attaches no click listener to the button.
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.activity_share_code, "field 'shareButton'", Button.class);
    target.instructionsTextView = Utils.findRequiredViewAsType(source, R.id.activity_share_header_instructions, "field 'instructionsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared, so a repeated unbind call throws.
    this.target = null;

    target.shareButton = null;
    target.instructionsTextView = null;
  }
}
