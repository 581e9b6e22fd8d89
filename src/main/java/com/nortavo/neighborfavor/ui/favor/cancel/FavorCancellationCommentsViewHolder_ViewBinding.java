/*
 * Finds the comments row's EditText in a source view and stores it in the holder's textView field.
 * It fails with the quoted description if the view is missing or is not an EditText. unbind nulls
 * that field and throws IllegalStateException on a second call.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class FavorCancellationCommentsViewHolder_ViewBinding implements Unbinder {
  private FavorCancellationCommentsViewHolder target;

  public FavorCancellationCommentsViewHolder_ViewBinding(FavorCancellationCommentsViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.activity_favor_cancel_reason_vh_text, "field 'textView'", EditText.class);
  }

  @Override
  public void unbind() {
    FavorCancellationCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
