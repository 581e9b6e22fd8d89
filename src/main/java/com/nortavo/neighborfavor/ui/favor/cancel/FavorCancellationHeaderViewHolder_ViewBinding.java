/*
 * Finds the header row's TextView in a source view and stores it in the holder's textView field.
 * It fails with the quoted description if the view is missing or has another type. unbind nulls
 * the field and throws IllegalStateException if it has already run.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class FavorCancellationHeaderViewHolder_ViewBinding implements Unbinder {
  private FavorCancellationHeaderViewHolder target;

  public FavorCancellationHeaderViewHolder_ViewBinding(FavorCancellationHeaderViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.activity_favor_cancel_header_vh_text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    FavorCancellationHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
