/*
 * Binds the selfie screen's root layout, preview image, texts, capture button, retake and confirm
 * controls and a post-image Group to the activity, after the toolbar base binding runs. Unbind
 * clears all eight fields before releasing the base, and rejects a second call.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class TakeSelfieActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private TakeSelfieActivity target;

  public TakeSelfieActivity_ViewBinding(TakeSelfieActivity target, View source) {
    super(target, source);

    this.target = target;

    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.selfie_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.selfieImage = Utils.findRequiredViewAsType(source, R.id.selfie_image, "field 'selfieImage'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.selfie_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.selfie_subtitle, "field 'subtitleView'", TextView.class);
    target.takeSelfieButton = Utils.findRequiredViewAsType(source, R.id.selfie_cta, "field 'takeSelfieButton'", Button.class);
    // Retake and confirm are bound as plain Views without a type check, so any view type at these
    // ids works.
    target.retakeButton = Utils.findRequiredView(source, R.id.selfie_retake, "field 'retakeButton'");
    target.confirmButton = Utils.findRequiredView(source, R.id.selfie_confirm, "field 'confirmButton'");
    // postImageGroup is a ConstraintLayout Group, which lets the activity show or hide all the
    // views it references together.
    target.postImageGroup = Utils.findRequiredViewAsType(source, R.id.selfie_group_post_image, "field 'postImageGroup'", Group.class);
  }

  @Override
  public void unbind() {
    TakeSelfieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.constraintLayout = null;
    target.selfieImage = null;
    target.titleView = null;
    target.subtitleView = null;
    target.takeSelfieButton = null;
    target.retakeButton = null;
    target.confirmButton = null;
    target.postImageGroup = null;

    super.unbind();
  }
}
