/*
 * Shows a warning as a list whose row 0 is a header bound to the whole warning, and whose later
 * rows each show one alternate suggestion taken from that warning. View type 0 means the header
 * and 1 means a suggestion. Creation, binding and getItemViewType all key on that split, so the
 * casts in onBindViewHolder depend on position 0 always getting type 0. Taps on suggestion rows go
 * to the listener passed in.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.extensions.WarningExtensionsKt;
import com.nortavo.neighborfavor.io.net.favor.responses.SuggestionResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;

import java.util.List;

public class NewWarningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<SuggestionResponse> suggestionList;
  private Warning                  warning;

  private SuggestionViewHoldListener viewHoldListener;

  public NewWarningAdapter(Warning warning, SuggestionViewHoldListener viewHoldListener) {
    // The suggestions are read once here. Nothing in this class reloads them later.
    this.suggestionList = WarningExtensionsKt.getAlternateSuggestions(warning);
    this.warning = warning;
    this.viewHoldListener = viewHoldListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return WarningHeaderViewHolder.searchResultViewHolder(parent);
    }

    return WarningSuggestionViewHolder.searchResultViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {

    if (position == 0) {
      ((WarningHeaderViewHolder) baseHolder).onBind(warning);
      return;
    }

    // Have to do this because the first item in the list is the header
    SuggestionResponse suggestion = suggestionList.get(position -1);
    ((WarningSuggestionViewHolder) baseHolder).onBind(suggestion, viewHoldListener);
  }

  @Override
  public int getItemCount() {
    // An empty suggestion list still gives one row, the header.
    return suggestionList.size() + 1; // Added one because of the header
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    }
    return 1;
  }
}
