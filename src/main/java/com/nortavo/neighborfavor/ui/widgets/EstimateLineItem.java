/*
 * Row view for an estimate with a title, an amount and an optional tooltip icon; its three child
 * views are filled in by EstimateLineItem_ViewBinding.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nortavo.neighborfavor.R;

public class EstimateLineItem extends RelativeLayout {

  @BindView(R.id.item_title) TextView itemTitle;
  @BindView(R.id.item_tooltip) ImageView itemTooltip;
  @BindView(R.id.item_amount) TextView itemAmount;

  /**
   * Requires the binding to have run first, since itemTooltip is null until then; it shows the
   * icon and routes its taps to clickListener.
   */
  public void setTooltip(View.OnClickListener clickListener) {
    itemTooltip.setVisibility(View.VISIBLE);
    itemTooltip.setOnClickListener(clickListener);
  }

  public EstimateLineItem(Context context) {
    super(context);
  }

  public EstimateLineItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
