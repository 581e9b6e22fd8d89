/*
 * Connects the verification-required screen's views to the activity: an image, a title, a
 * subtitle, disclaimer text, a FavorButton call to action, an error Group and a refresh icon.
 * Construction binds the toolbar base first and then these seven fields. Unbind nulls the seven,
 * then delegates to the base, and throws if it is called again.
 */
package com.nortavo.neighborfavor.ui.order.id_verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.views.FavorButton;

public final class IDVerificationRequiredActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private IDVerificationRequiredActivity target;

  public IDVerificationRequiredActivity_ViewBinding(IDVerificationRequiredActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.verificationImage = Utils.findRequiredViewAsType(source, R.id.id_verification_image, "field 'verificationImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.id_verification_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.id_verification_subtitle, "field 'subtitle'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.id_verification_disclaimer, "field 'disclaimer'", TextView.class);
    target.verificationButton = Utils.findRequiredViewAsType(source, R.id.id_verification_cta, "field 'verificationButton'", FavorButton.class);
    // This is a ConstraintLayout Group, so showing or hiding errorGroup changes the visibility of
    // every view it references at once.
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    target.refreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'refreshIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    IDVerificationRequiredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail fast at the check
    // above.
    this.target = null;

    target.verificationImage = null;
    target.title = null;
    target.subtitle = null;
    target.disclaimer = null;
    target.verificationButton = null;
    target.errorGroup = null;
    target.refreshIcon = null;

    super.unbind();
  }
}
