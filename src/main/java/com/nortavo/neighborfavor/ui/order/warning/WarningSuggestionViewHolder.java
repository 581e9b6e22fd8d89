/*
 * Builds and fills one suggestion row: a round thumbnail, a title, a detail line and a tap
 * handler, all taken from a SuggestionResponse. searchResultViewHolder inflates the row, the
 * constructor binds its annotated fields, and onBind refills every part on each call. That refill
 * matters because the list reuses holders across positions. Taps report the bound suggestion to
 * the given listener.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.responses.SuggestionResponse;
import com.nortavo.neighborfavor.ui.widgets.CircleTransformation;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.squareup.picasso.Picasso;

/**
 * Creates the cell for the merchant warning list.
 * This cell is associated with {@link SuggestionResponse}
 *
 * @see WarningMapHeaderViewHolder
 */
public class WarningSuggestionViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.activity_search_result_viewholder_thumbnail)
  ImageView thumbnail;

  @BindView(R.id.activity_search_result_viewholder_title)
  TextView  title;

  @BindView(R.id.activity_search_result_viewholder_detail)
  TextView  detail;

  public static WarningSuggestionViewHolder searchResultViewHolder(ViewGroup parent) {
    // Passing false inflates with the parent's layout params but leaves attaching the row to the
    // RecyclerView.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_search_result_viewholder, parent, false);
    return new WarningSuggestionViewHolder(view);
  }

  public WarningSuggestionViewHolder(View view) {
    super(view);
    // Fills the annotated fields. Before this runs they are null, so onBind must only come after
    // construction.
    ButterKnife.bind(this, view);
  }

  public void onBind(SuggestionResponse result, SuggestionViewHoldListener listener) {

    // Set Icon
    if (StringUtils.isNonEmpty(result.displayIconUrl)) {
      Picasso.get()
          .load(result.displayIconUrl)
          .transform(new CircleTransformation())
          .placeholder(R.drawable.ic_round_med_merchant) // Default icon
          .into(thumbnail);
    } else if (StringUtils.isNonEmpty(result.displayImageUrl)) {
      Picasso.get()
          .load(result.displayImageUrl)
          .transform(new CircleTransformation())
          .placeholder(R.drawable.ic_round_med_merchant) // Default icon
          .into(thumbnail);

    } else {
      // Loading the default through Picasso too gives it the same circular crop and replaces any
      // image left from an earlier bind.
      Picasso.get()
          .load(R.drawable.ic_round_med_merchant)
          .transform(new CircleTransformation())
          .into(thumbnail);
    }

    setTitle(result);

    setDetailText(result);

    // Set Listener
    itemView.setOnClickListener(view -> listener.onSuggestionClicked(result));
  }

  /**
   * Method that selects which title value to use
   *
   * @param result SuggestionResponse object, used for pulling title info
   */
  private void setTitle(SuggestionResponse result) {

    if (StringUtils.isNonEmpty(result.displayTitle)) {

      title.setText(result.displayTitle);
    } else if (StringUtils.isNonEmpty(result.name)) {

      title.setText(result.name);
    } else {

      // Cleared explicitly so a reused row does not keep the previous title.
      title.setText("");
    }
  }

  /**
   * Method that determines what text to use in the detail view
   *
   * @param result SuggestionResponse object, used for pulling the text info
   */
  private void setDetailText(SuggestionResponse result) {

    String text;
    // With "A" and "B" the result is "A • B". With only one present, that one is shown alone. With
    // neither, the text is empty.
    if (StringUtils.isEmptyOrNull(result.displayString1) && StringUtils.isEmptyOrNull(result.displayString2)) {
      text = "";
    } else if (StringUtils.isEmptyOrNull(result.displayString1)) {
      text = result.displayString2;
    } else if (StringUtils.isEmptyOrNull(result.displayString2)) {
      text = result.displayString1;
    } else {
      text = String.format("%s \u2022 %s", result.displayString1, result.displayString2);
    }

    detail.setText(text);
  }
}
