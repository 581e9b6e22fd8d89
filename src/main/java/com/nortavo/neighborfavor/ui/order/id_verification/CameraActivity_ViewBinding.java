/*
 * Looks up the camera preview, the shutter view and a ConstraintLayout Group in the given source
 * view and stores them on the activity. On unbind it nulls them before the toolbar base class
 * releases its own bindings.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

import io.fotoapparat.view.CameraView;

public final class CameraActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    // takePhotoButton is looked up as a plain View with no type check, so any view type at this id
    // is accepted.
    target.takePhotoButton = Utils.findRequiredView(source, R.id.camera_button, "field 'takePhotoButton'");
    target.cameraGroup = Utils.findRequiredViewAsType(source, R.id.camera_group, "field 'cameraGroup'", Group.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.takePhotoButton = null;
    target.cameraGroup = null;

    super.unbind();
  }
}
