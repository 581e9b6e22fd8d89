/*
 * Binds the front-picture screen's seven views, including the root ConstraintLayout and the redo
 * and confirm image buttons, to the activity's fields, and undoes that on unbind. The constructor
 * runs the toolbar base binding first, so the base views are set before these. Unbind reverses the
 * order, clearing these fields before the base class clears its own.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class IDFrontPictureActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private IDFrontPictureActivity target;

  public IDFrontPictureActivity_ViewBinding(IDFrontPictureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.activity_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.frontPictureImage = Utils.findRequiredViewAsType(source, R.id.front_picture_image, "field 'frontPictureImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.front_picture_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.front_picture_subtitle, "field 'subtitle'", TextView.class);
    target.takePictureButton = Utils.findRequiredViewAsType(source, R.id.front_picture_cta, "field 'takePictureButton'", Button.class);
    // Redo and confirm are ImageViews used as buttons, so changing either to another view type in
    // the layout makes this lookup throw.
    target.redoButton = Utils.findRequiredViewAsType(source, R.id.redo_button, "field 'redoButton'", ImageView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    IDFrontPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.frontPictureImage = null;
    target.title = null;
    target.subtitle = null;
    target.takePictureButton = null;
    target.redoButton = null;
    target.confirmButton = null;

    super.unbind();
  }
}
