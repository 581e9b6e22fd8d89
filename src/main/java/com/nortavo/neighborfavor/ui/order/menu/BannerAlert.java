/*
 * Holds a banner's description text, an icon string and a click callback whose single onClick
 * method runs when the banner is tapped.
 */
package com.nortavo.neighborfavor.ui.order.menu;

public class BannerAlert {
    public String description;
    public String icon;
    public BannerClickListener clickListener;

    public interface BannerClickListener {
        void onClick();
    }

    public BannerAlert(String description, String icon, BannerClickListener bannerClickListener) {
        this.description = description;
        this.icon = icon;
        this.clickListener = bannerClickListener;
    }
}
