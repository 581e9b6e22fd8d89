/*
 * Lays out a header plus suggestion rows like the plain warning adapter, but its header is a map
 * holder. The adapter remembers that holder through a weak reference so cleanUp can call tearDown
 * on it. Type 0 creates and binds the header, and every other position maps to a suggestion at
 * index position minus one. cleanUp does nothing until a header holder has been created, and
 * nothing once the holder has been garbage collected.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.extensions.WarningExtensionsKt;
import com.nortavo.neighborfavor.io.net.favor.responses.SuggestionResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewWarningMapHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<SuggestionResponse> suggestionList;
  private Warning                  warning;

  private SuggestionViewHoldListener viewHoldListener;

  /**
   * Weak so the adapter does not keep the holder alive. It stays null until the first header
   * holder is created, and each new header holder replaces it, so only the latest one can be torn
   * down.
   */
  private WeakReference<WarningMapHeaderViewHolder> mapHeaderViewHolderWeakReference = null;

  public NewWarningMapHeaderAdapter(Warning warning, SuggestionViewHoldListener viewHoldListener) {
    this.suggestionList = WarningExtensionsKt.getAlternateSuggestions(warning);
    this.warning = warning;
    this.viewHoldListener = viewHoldListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {

      WarningMapHeaderViewHolder holder = WarningMapHeaderViewHolder.searchResultViewHolder(parent);
      // Recorded before returning, so cleanUp can find this exact instance later.
      mapHeaderViewHolderWeakReference = new WeakReference<>(holder);

      return holder;
    }

    return WarningSuggestionViewHolder.searchResultViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {

    if (position == 0) {
      ((WarningMapHeaderViewHolder) baseHolder).onBind(warning);
      return;
    }

    // Have to do this because the first item in the list is the header
    SuggestionResponse suggestion = suggestionList.get(position -1);
    ((WarningSuggestionViewHolder) baseHolder).onBind(suggestion, viewHoldListener);
  }

  @Override
  public int getItemCount() {
    return suggestionList.size() + 1; // Added one because of the header
  }

  /**
   * Calls tear down on the map header ViewHolder, if it is still around
   */
  public void cleanUp() {
    // No header holder has been created yet, so there is nothing to tear down.
    if (mapHeaderViewHolderWeakReference == null) {
      return;
    }
    WarningMapHeaderViewHolder holder = mapHeaderViewHolderWeakReference.get();
    // The holder may already have been collected, in which case tearDown is skipped.
    if (holder != null) {
      holder.tearDown();
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    }
    return 1;
  }
}
