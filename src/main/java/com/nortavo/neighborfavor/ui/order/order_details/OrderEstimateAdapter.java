/*
 * Lists estimate amounts, with the first numberOfQuotes rows in a plain line layout and the rest
 * in a highlighted one. Each row shows the title and display amount, and turns the amount green
 * when it is below zero. When an amount has an announcement, the row shows a tooltip icon and
 * forwards taps to the TooltipClickListener.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;

import java.util.List;

public class OrderEstimateAdapter extends RecyclerView.Adapter<OrderEstimateAdapter.AmountViewHolder> {

  /**
   * Passed to every holder; when it is null, taps on tooltip rows do nothing.
   */
  private TooltipClickListener listener;

  public List<EstimateResponse.Amount> data;
  private int numberOfQuotes;

  OrderEstimateAdapter(TooltipClickListener listener) {
    this.listener = listener;
  }

  /**
   * quotesSize must equal the number of leading quote entries in the list, since getItemViewType
   * splits rows on it.
   */
  public void setData(List<EstimateResponse.Amount> quotes, int quotesSize) {

    this.data = quotes;
    this.numberOfQuotes = quotesSize;
  }

  @Override
  public int getItemViewType(int position) {
    // With numberOfQuotes 2, positions 0 and 1 are type 0 and position 2 onward is type 1; with 0,
    // every row is type 1.
    if (position < numberOfQuotes) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override
  public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_estimate_line_item, parent, false);
        return new AmountViewHolder(view, listener);
      case 1:
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_estimate_highlighted_line_item, parent, false);
        return new AmountViewHolder(view, listener);
      default:
        throw new IllegalArgumentException("Illegal estimate view type  " + viewType);
    }

  }

  @Override
  public void onBindViewHolder(AmountViewHolder holder, int position) {
    holder.bind(data.get(position));
  }

  @Override
  public int getItemCount() {
    // Before setData, or with a null list, the list shows no rows.
    if (data == null) return 0;
    return data.size();
  }

  public class AmountViewHolder extends RecyclerView.ViewHolder {

    private final TooltipClickListener listener;
    private final ColorStateList defaultAmountColors;

    @BindView(R.id.item_title) TextView titleView;
    @BindView(R.id.item_amount) TextView amountView;
    @BindView(R.id.item_tooltip) ImageView imageView;

    AmountViewHolder(View view, TooltipClickListener listener) {
      super(view);
      this.listener = listener;
      ButterKnife.bind(this, view);
      // Captures the layout's original amount colors, so a recycled row that showed a negative
      // amount can be reset to them.
      defaultAmountColors = amountView.getTextColors();
    }

    public void bind(EstimateResponse.Amount amount) {
      titleView.setText(amount.title);
      if (amount.value != null) {
        amountView.setText(amount.value.getDisplay());
        // Negative amounts are shown in green.
        if (amount.value.getAmount() < 0) {
          amountView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green_1));
        } else {
          amountView.setTextColor(defaultAmountColors);
        }
      }
      // Rows with an announcement get a tap handler that passes the amount id and announcement.
      // Other rows have their listener cleared and are then made non-clickable, since setting a
      // listener, even null, marks a view clickable.
      if (amount.announcement != null) {
        imageView.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(v -> {
              if (listener != null) {
                listener.onToolTipClicked(amount.id, amount.announcement);
              }
            }
        );
      } else {
        imageView.setVisibility(View.GONE);
        itemView.setOnClickListener(null);
        itemView.setClickable(false);
      }
    }
  }

  /**
   * Receives the tapped amount's id and its announcement.
   */
  public interface TooltipClickListener {
    void onToolTipClicked(String id, Announcement detail);
  }
}
