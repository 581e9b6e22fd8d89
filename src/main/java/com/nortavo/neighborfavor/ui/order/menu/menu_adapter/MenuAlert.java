/*
 * Shows up to three banner alerts in one list row, using a promo or a warning layout depending on
 * a flag. bindViewHolder hands the item's alert list to the holder, whose bind() fills banner
 * slots in list order. Unused slots are hidden along with their dividers. Each filled slot gets
 * the alert's text, an icon loaded by Picasso or a default alert icon, and the alert's click
 * handler when it has one.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.order.menu.BannerAlert;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.squareup.picasso.Picasso;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MenuAlert extends AbstractFlexibleItem<MenuAlert.ViewHolder> {

  private boolean isPromo;
  private List<BannerAlert> alerts;

  public MenuAlert(List<BannerAlert> alerts, boolean isPromo) {
    this.alerts = alerts;
    this.isPromo = isPromo;
  }

  @Override
  public int getLayoutRes() {
    // Both layouts must hold the same view ids, because a single ViewHolder class binds either
    // one.
    if (isPromo) {
      return R.layout.row_menu_discount_banner;
    } else {
      return R.layout.row_menu_warning_banner;
    }
  }

  @Override
  public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    // The constructor's list only covers the holder's first use; bindViewHolder reassigns it on
    // every bind.
    return new ViewHolder(view, adapter, alerts);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
    // Reassigned on each bind because a recycled holder may have been created by another MenuAlert
    // with a different list.
    holder.warnings = alerts;
    holder.bind();
  }

  @Override
  public boolean equals(Object o) {
    // Equality is by instance only, so two items built from the same list are still distinct rows.
    return this == o;
  }

  public static class ViewHolder extends FlexibleViewHolder {
    @BindView(R.id.first_banner) View firstBanner;
    @BindView(R.id.first_banner_icon) ImageView firstBannerIcon;
    @BindView(R.id.first_banner_text) TextView firstBannerText;

    @BindView(R.id.menu_warning_border) View border;

    @BindView(R.id.second_banner) View secondBanner;
    @BindView(R.id.second_banner_icon) ImageView secondBannerIcon;
    @BindView(R.id.second_banner_text) TextView secondBannerText;

    @BindView(R.id.menu_warning_border_two) View borderTwo;

    @BindView(R.id.third_banner) View thirdBanner;
    @BindView(R.id.third_banner_icon) ImageView thirdBannerIcon;
    @BindView(R.id.third_banner_text) TextView thirdBannerText;

    private List<BannerAlert> warnings;

    public ViewHolder(View view, FlexibleAdapter adapter, List<BannerAlert> warnings) {
      super(view, adapter);
      ButterKnife.bind(this, view);
      this.warnings = warnings;
    }

    public void bind() {
      // The list must hold at least one alert, since every branch reads get(0). With four alerts
      // only the first three show. With two, the third slot and the second divider are hidden.
      if (warnings.size() > 2) {
        setFirstBanner(warnings.get(0));
        setSecondBanner(warnings.get(1));
        setThirdBanner(warnings.get(2));
      } else if (warnings.size() > 1) {
        setFirstBanner(warnings.get(0));
        setSecondBanner(warnings.get(1));
        thirdBanner.setVisibility(View.GONE);
        borderTwo.setVisibility(View.GONE);
      } else {
        setFirstBanner(warnings.get(0));
        secondBanner.setVisibility(View.GONE);
        border.setVisibility(View.GONE);
        thirdBanner.setVisibility(View.GONE);
        borderTwo.setVisibility(View.GONE);
      }
    }

    private void setFirstBanner(BannerAlert warning) {
      // A null alert or a blank description returns early without touching the slot's views.
      if (warning == null || StringUtils.isEmptyOrWhiteSpace(warning.description)) return;

      firstBannerText.setText(warning.description);
      setBannerIcon(firstBannerIcon, warning);

      // A handler is attached only when the alert supplies one.
      if (warning.clickListener != null) {
        firstBanner.setOnClickListener(v -> warning.clickListener.onClick());
      }
    }

    private void setSecondBanner(BannerAlert warning) {
      if (warning == null || StringUtils.isEmptyOrWhiteSpace(warning.description)) return;

      // The divider and slot are shown explicitly, since an earlier bind of this holder may have
      // hidden them.
      border.setVisibility(View.VISIBLE);
      secondBanner.setVisibility(View.VISIBLE);

      secondBannerText.setText(warning.description);
      setBannerIcon(secondBannerIcon, warning);

      if (warning.clickListener != null) {
        secondBanner.setOnClickListener(v -> warning.clickListener.onClick());
      }
    }

    private void setThirdBanner(BannerAlert warning) {
      if (warning == null || StringUtils.isEmptyOrWhiteSpace(warning.description)) return;

      // Same reasoning as the second slot: an earlier bind with fewer alerts may have hidden this
      // divider and slot.
      borderTwo.setVisibility(View.VISIBLE);
      thirdBanner.setVisibility(View.VISIBLE);

      thirdBannerText.setText(warning.description);
      setBannerIcon(thirdBannerIcon, warning);

      if (warning.clickListener != null) {
        thirdBanner.setOnClickListener(v -> warning.clickListener.onClick());
      }
    }

    private void setBannerIcon(ImageView iconView, BannerAlert warning) {
      // A non-empty icon URL is loaded asynchronously, falling back to ic_alert if loading fails.
      // A null or empty one sets ic_alert directly.
      if (!TextUtils.isEmpty(warning.icon)) {
        Picasso.get()
            .load(warning.icon)
            .error(R.drawable.ic_alert)
            .into(iconView);
      } else {
        iconView.setImageResource(R.drawable.ic_alert);
      }
    }
  }
}
