/*
 * Attaches the upload-confirmation screen's photo view, title, subtitle and continue button to the
 * activity after the toolbar base binding runs, and clears them again on unbind.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class IDUploadedActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private IDUploadedActivity target;

  public IDUploadedActivity_ViewBinding(IDUploadedActivity target, View source) {
    super(target, source);

    this.target = target;

    // The photo is a Fresco SimpleDraweeView, so the layout must declare that type at this id or
    // binding throws.
    target.userPhoto = Utils.findRequiredViewAsType(source, R.id.id_uploaded_image, "field 'userPhoto'", SimpleDraweeView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.id_uploaded_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.id_uploaded_subtitle, "field 'subtitleView'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.id_uploaded_cta, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    IDUploadedActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhoto = null;
    target.titleView = null;
    target.subtitleView = null;
    target.continueButton = null;

    // The base class is released last, after this screen's own fields.
    super.unbind();
  }
}
