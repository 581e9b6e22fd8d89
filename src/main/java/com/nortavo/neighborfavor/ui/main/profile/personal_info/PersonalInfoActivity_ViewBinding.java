/*
 * Binds the personal-info screen's views onto the activity once the parent binding has bound the
 * toolbar parts. These are the profile image frame, icon and picture, the two name fields, the
 * email and phone rows, and the contact-info texts. unbind clears them so the activity no longer
 * refers to the view tree.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.views.LabelValueIconRow;

public final class PersonalInfoActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PersonalInfoActivity target;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field profileContainer is bound to the view with id profile_image_outline, so a change
    // to either name must keep this id and the FrameLayout type in step with the layout.
    target.profileContainer = Utils.findRequiredViewAsType(source, R.id.profile_image_outline, "field 'profileContainer'", FrameLayout.class);
    target.profileImageIcon = Utils.findRequiredViewAsType(source, R.id.profile_image_icon, "field 'profileImageIcon'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.emailRow = Utils.findRequiredViewAsType(source, R.id.email_row, "field 'emailRow'", LabelValueIconRow.class);
    target.phoneRow = Utils.findRequiredViewAsType(source, R.id.phone_row, "field 'phoneRow'", LabelValueIconRow.class);
    target.contactInfoLabel = Utils.findRequiredViewAsType(source, R.id.contact_info_label, "field 'contactInfoLabel'", TextView.class);
    target.contactInfoDescription = Utils.findRequiredViewAsType(source, R.id.contact_info_description, "field 'contactInfoDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind call throws here, because the first call clears the reference before any
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileContainer = null;
    target.profileImageIcon = null;
    target.profileImage = null;
    target.firstName = null;
    target.lastName = null;
    target.emailRow = null;
    target.phoneRow = null;
    target.contactInfoLabel = null;
    target.contactInfoDescription = null;

    // Runs after this class's own fields are cleared, so the parent binding releases the toolbar
    // views last.
    super.unbind();
  }
}
