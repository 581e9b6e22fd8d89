/*
 * Binds HelpTopicDetailsActivity's two buttons, error group, topic list and refresh icon, after
 * ToolbarActivity_ViewBinding has done its own binding. Each lookup throws if its id is missing or
 * has another type. unbind clears these five fields first and then calls the parent's unbind. A
 * repeated call throws IllegalStateException before it changes anything.
 */
package com.nortavo.neighborfavor.ui.help;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class HelpTopicDetailsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private HelpTopicDetailsActivity target;

  public HelpTopicDetailsActivity_ViewBinding(HelpTopicDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.primaryButton = Utils.findRequiredViewAsType(source, R.id.help_topic_button, "field 'primaryButton'", Button.class);
    target.secondaryButton = Utils.findRequiredViewAsType(source, R.id.help_topic_secondary_button, "field 'secondaryButton'", Button.class);
    // errorGroup is a ConstraintLayout Group, which sets the visibility of all the views it
    // references together.
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.help_topic_list, "field 'recyclerView'", RecyclerView.class);
    target.helpRefreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'helpRefreshIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpTopicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryButton = null;
    target.secondaryButton = null;
    target.errorGroup = null;
    target.recyclerView = null;
    target.helpRefreshIcon = null;

    super.unbind();
  }
}
