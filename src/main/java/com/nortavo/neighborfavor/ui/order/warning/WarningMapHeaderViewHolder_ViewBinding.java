/*
 * Binds a map view plus the title and detail text of the map warning header into its holder, and
 * nulls all three on unbind.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.nortavo.neighborfavor.R;

public class WarningMapHeaderViewHolder_ViewBinding implements Unbinder {
  private WarningMapHeaderViewHolder target;

  public WarningMapHeaderViewHolder_ViewBinding(WarningMapHeaderViewHolder target, View source) {
    this.target = target;

    // The map is a Play services MapView. The lookup throws if the id is absent or the view is of
    // another class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.screen_warning_map, "field 'mapView'", MapView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.screen_warning_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.screen_warning_detail, "field 'detail'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningMapHeaderViewHolder target = this.target;
    // Rejects a repeated unbind instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.title = null;
    target.detail = null;
  }
}
