/*
 * Shows a vertical stack of alert rows on a blue background, one row per BannerAlert, separated by
 * thin translucent white dividers. setWarnings rebuilds the stack from scratch each time. Each row
 * is inflated from a layout and gets the alert's text and a Picasso-loaded icon tinted white once
 * it arrives. It also gets a tap action and a visible learn-more link, but only when the alert has
 * a click listener.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.common.base.Strings;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.order.menu.BannerAlert;
import com.nortavo.neighborfavor.utils.DimensionUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavorBannerWarning extends LinearLayout {

  public FavorBannerWarning(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Cached pixel sizes for the 15dp side margins and the 1dp divider height, computed in init
   * before any divider is built.
   */
  private int px15;
  private int px1;

  private void init() {
    setOrientation(VERTICAL);
    setBackgroundColor(
        ContextCompat.getColor(getContext(), R.color.blue_2));

    px15 = DimensionUtils.dpToPx(getContext(), 15);
    px1 = DimensionUtils.dpToPx(getContext(), 1);

    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setWarnings(List<BannerAlert> alerts) {
    // Old rows are removed first, so a null or empty list leaves the banner blank rather than
    // showing stale alerts.
    removeAllViews();
    if (alerts == null || alerts.size() == 0) {
      return;
    }
    for (int i = 0; i < alerts.size(); i++) {
      // Dividers go only between rows: with three alerts the children are alert, divider, alert,
      // divider, alert, five in all.
      boolean drawBorder = i != alerts.size() - 1;
      addView(createWarningView(alerts.get(i)));
      if (drawBorder) {
        addView(createBorderView());
      }
    }
  }

  private View createBorderView() {
    View view = new View(getContext());
    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    view.setAlpha(0.25f);
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, px1);
    lp.setMargins(px15, 0, px15, 0);
    view.setLayoutParams(lp);
    return view;
  }

  private View createWarningView(BannerAlert alert) {
    final View view = LayoutInflater.from(getContext())
        .inflate(R.layout.favor_banner_warning, this, false);
    ((TextView)view.findViewById(R.id.title)).setText(alert.description);
    final ImageView iconView = view.findViewById(R.id.icon);
    if (!Strings.isNullOrEmpty(alert.icon)) {
      // Tinting waits for onSuccess because the drawable is only in the view once the asynchronous
      // load completes; the error callback does nothing.
      Picasso.get().load(alert.icon).into(iconView, new Callback() {
        @Override
        public void onSuccess() {
          Drawable drawable = iconView.getDrawable();
          DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.white));
        }

        @Override
        public void onError(Exception e) {

        }
      });
    }
    View learnMoreView = view.findViewById(R.id.learn_more);
    if (alert.clickListener != null) {
      learnMoreView.setVisibility(VISIBLE);
      view.setOnClickListener(v -> alert.clickListener.onClick());
    } else {
      learnMoreView.setVisibility(GONE);
    }
    return view;
  }
}
