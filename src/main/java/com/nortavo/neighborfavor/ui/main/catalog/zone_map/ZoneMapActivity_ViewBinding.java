/*
 * Binds ButterKnife view references for ZoneMapActivity. The constructor looks up the map view,
 * refresh icon and error group in the source view and stores them on the activity, and unbind()
 * nulls them again. The parent toolbar binding runs first during construction and last during
 * unbind.
 */
package com.nortavo.neighborfavor.ui.main.catalog.zone_map;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class ZoneMapActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ZoneMapActivity target;

  public ZoneMapActivity_ViewBinding(ZoneMapActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.activity_zone_map_map, "field 'mapView'", MapView.class);
    target.helpRefreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'helpRefreshIcon'", ImageView.class);
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
  }

  @Override
  public void unbind() {
    ZoneMapActivity target = this.target;
    // A second unbind() fails here, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.helpRefreshIcon = null;
    target.errorGroup = null;

    super.unbind();
  }
}
