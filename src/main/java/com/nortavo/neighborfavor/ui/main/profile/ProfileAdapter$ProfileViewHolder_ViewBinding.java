/*
 * Binds the four view fields of ProfileAdapter.ProfileViewHolder to the views with matching ids in
 * a row, and clears them again on unbind.
 */
package com.nortavo.neighborfavor.ui.main.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ProfileAdapter$ProfileViewHolder_ViewBinding implements Unbinder {
    private ProfileAdapter.ProfileViewHolder target;

    /**
     * Looks each id up under source; a missing view fails with a message naming the field, and the
     * typed lookups also check that the view is a TextView or ImageView.
     */
    public ProfileAdapter$ProfileViewHolder_ViewBinding(ProfileAdapter.ProfileViewHolder target, View source) {
        this.target = target;
        target.container = Utils.findRequiredView(source, R.id.profile_row_container, "field 'container'");
        target.title = Utils.findRequiredViewAsType(source, R.id.profile_row_title, "field 'title'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.profile_row_icon, "field 'icon'", ImageView.class);
        target.caret = Utils.findRequiredViewAsType(source, R.id.profile_row_caret, "field 'caret'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // quietly nulling the fields again.
        ProfileAdapter.ProfileViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.container = null;
        target.title = null;
        target.icon = null;
        target.caret = null;
    }
}
