/*
 * Binds four views of the camera-access screen to fields of the activity on construction and
 * clears them on unbind, chaining to the toolbar base binding for that class's own views.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class CameraAccessRequiredActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private CameraAccessRequiredActivity target;

  public CameraAccessRequiredActivity_ViewBinding(CameraAccessRequiredActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // type; the quoted field name only labels that error.
    target.cameraAccessImage = Utils.findRequiredViewAsType(source, R.id.camera_access_image, "field 'cameraAccessImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.camera_access_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.camera_access_subtitle, "field 'subtitle'", TextView.class);
    target.cameraAccessButton = Utils.findRequiredViewAsType(source, R.id.camera_access_cta, "field 'cameraAccessButton'", Button.class);
  }

  @Override
  public void unbind() {
    CameraAccessRequiredActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraAccessImage = null;
    target.title = null;
    target.subtitle = null;
    target.cameraAccessButton = null;

    super.unbind();
  }
}
