/*
 * Looks up the eleven views of a MenuAlert holder and clears them on unbind(). These are three
 * banners, each with a container, an icon and a text, plus the two dividers between the banners.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class MenuAlert$ViewHolder_ViewBinding implements Unbinder {
  private MenuAlert.ViewHolder target;

  public MenuAlert$ViewHolder_ViewBinding(MenuAlert.ViewHolder target, View source) {
    this.target = target;

    // Containers and dividers are bound as plain View, while icons and texts are checked to be
    // ImageView and TextView. A missing id throws, so both banner layouts MenuAlert can inflate
    // must define all eleven ids.
    target.firstBanner = Utils.findRequiredView(source, R.id.first_banner, "field 'firstBanner'");
    target.firstBannerIcon = Utils.findRequiredViewAsType(source, R.id.first_banner_icon, "field 'firstBannerIcon'", ImageView.class);
    target.firstBannerText = Utils.findRequiredViewAsType(source, R.id.first_banner_text, "field 'firstBannerText'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.menu_warning_border, "field 'border'");
    target.secondBanner = Utils.findRequiredView(source, R.id.second_banner, "field 'secondBanner'");
    target.secondBannerIcon = Utils.findRequiredViewAsType(source, R.id.second_banner_icon, "field 'secondBannerIcon'", ImageView.class);
    target.secondBannerText = Utils.findRequiredViewAsType(source, R.id.second_banner_text, "field 'secondBannerText'", TextView.class);
    target.borderTwo = Utils.findRequiredView(source, R.id.menu_warning_border_two, "field 'borderTwo'");
    target.thirdBanner = Utils.findRequiredView(source, R.id.third_banner, "field 'thirdBanner'");
    target.thirdBannerIcon = Utils.findRequiredViewAsType(source, R.id.third_banner_icon, "field 'thirdBannerIcon'", ImageView.class);
    target.thirdBannerText = Utils.findRequiredViewAsType(source, R.id.third_banner_text, "field 'thirdBannerText'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuAlert.ViewHolder target = this.target;
    // Calling unbind() a second time throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstBanner = null;
    target.firstBannerIcon = null;
    target.firstBannerText = null;
    target.border = null;
    target.secondBanner = null;
    target.secondBannerIcon = null;
    target.secondBannerText = null;
    target.borderTwo = null;
    target.thirdBanner = null;
    target.thirdBannerIcon = null;
    target.thirdBannerText = null;
  }
}
