/*
 * Binds ButterKnife view references for ProfileActivity. The constructor looks up the profile
 * image, its icon, the user name text and the row list in the source view and writes them onto the
 * activity, and unbind() clears them. Parent toolbar bindings are set up before these and released
 * after them.
 */
package com.nortavo.neighborfavor.ui.main.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class ProfileActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field text goes into that message.
    target.profileImageIcon = Utils.findRequiredViewAsType(source, R.id.profile_image_icon, "field 'profileImageIcon'", ImageView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameView'", TextView.class);
    target.rowItems = Utils.findRequiredViewAsType(source, R.id.profile_row_items, "field 'rowItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageIcon = null;
    target.profileImage = null;
    target.userNameView = null;
    target.rowItems = null;

    super.unbind();
  }
}
