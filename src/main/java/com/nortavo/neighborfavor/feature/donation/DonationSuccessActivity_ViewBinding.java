/*
 * Binds the donation success screen's image, title, description and continue button into the
 * activity after the parent toolbar binding runs, and clears them on unbind before the parent
 * clears its own. Unbinding twice throws IllegalStateException because the target reference is
 * nulled on the first call.
 */
package com.nortavo.neighborfavor.feature.donation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.views.FavorButton;

public final class DonationSuccessActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private DonationSuccessActivity target;

  public DonationSuccessActivity_ViewBinding(DonationSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.activity_donation_success_image, "field 'imageView'", SimpleDraweeView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.activity_donation_success_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.activity_donation_success_description, "field 'descriptionTextView'", TextView.class);
    // The continue view must be a FavorButton in the layout; any other view type fails the lookup
    // with IllegalStateException naming 'continueButton'.
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.activity_donation_success_continue, "field 'continueButton'", FavorButton.class);
  }

  @Override
  public void unbind() {
    DonationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.continueButton = null;

    super.unbind();
  }
}
