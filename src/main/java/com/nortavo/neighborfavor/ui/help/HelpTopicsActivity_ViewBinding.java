/*
 * Binds HelpTopicsActivity's error group, refresh icon and help list on top of
 * CollapsibleToolbarActivity_ViewBinding, which does its own binding first. Each lookup throws
 * when its id is absent or has the wrong type. unbind nulls the three fields, then delegates to
 * the parent, and throws IllegalStateException if the binding was already cleared.
 */
package com.nortavo.neighborfavor.ui.help;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_ViewBinding;

public final class HelpTopicsActivity_ViewBinding extends CollapsibleToolbarActivity_ViewBinding {
    private HelpTopicsActivity target;

    public HelpTopicsActivity_ViewBinding(HelpTopicsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
        target.helpRefreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'helpRefreshIcon'", ImageView.class);
        // This list uses the id in_app_help_list, unlike help_topic_list on the topic details
        // screen.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.in_app_help_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpTopicsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorGroup = null;
        target.helpRefreshIcon = null;
        target.recyclerView = null;

        super.unbind();
    }
}
