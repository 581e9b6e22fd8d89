/*
 * Feeds a RecyclerView on the search screen in one of three modes, chosen by the query field. A
 * null query lists category pills, an empty query lists nothing, and any other query lists one row
 * per merchant result followed by a single custom-request row. setCategories, update,
 * clearSearchData and showCategories switch modes and redraw the whole list. setPreAskEtas patches
 * ETA text into existing merchant rows one position at a time. Clicks and impressions from all
 * three row kinds go to the SearchScreenListener passed to the constructor.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.merchants.PreAskEta;
import com.nortavo.neighborfavor.io.net.favor.models.Category;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager;

import java.util.List;
import java.util.Set;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_MERCHANT = 0;
    private static final int VIEW_TYPE_CUSTOM = 1;
    private static final int VIEW_TYPE_CATEGORY = 2;

    /**
     * Both lists start empty so getItemCount can read their sizes before any data arrives.
     */
    private List<Category> categories = Lists.newArrayList();
    private List<Merchant> searchResults = Lists.newArrayList();
    /**
     * Null selects category mode; otherwise this value is the text highlighted in merchant rows
     * and shown in the custom row.
     */
    private String query = null;

    private SearchScreenListener listener;

    SearchAdapter(SearchScreenListener listener) {
        this.listener = listener;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void update(List<Merchant> searchResults, String query) {
        this.searchResults = searchResults;
        this.query = query;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case VIEW_TYPE_MERCHANT:
                view = inflater.inflate(R.layout.row_item_search_result_merchant_pre_ask_eta, parent, false);
                return new SearchResultMerchantViewHolder(view);
            case VIEW_TYPE_CUSTOM:
                view = inflater.inflate(R.layout.activity_search_result_viewholder, parent, false);
                return new SearchCustomViewHolder(view);
            case VIEW_TYPE_CATEGORY:
                view = inflater.inflate(R.layout.row_item_category_pill, parent, false);
                return new SearchCategoryViewHolder(view);
        }
        throw new IllegalArgumentException("Cannot handle style " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the type already stored in the holder, which getItemViewType assigned from
        // the same query and list state.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MERCHANT:
                ((SearchResultMerchantViewHolder)holder).onBind(searchResults.get(position), this.query, listener);
                // Every merchant bind is also reported to the listener, in addition to the click
                // handler the holder sets.
                if (listener != null) {
                    listener.onBindResultVH(searchResults.get(position));
                }
                break;
            case VIEW_TYPE_CUSTOM:
                ((SearchCustomViewHolder)holder).onBind(query, listener);
                break;
            case VIEW_TYPE_CATEGORY:
                ((SearchCategoryViewHolder)holder).bind(categories.get(position), listener);
                break;
            default:
                throw new IllegalArgumentException("Cannot handle style " + holder.getItemViewType());
        }
    }

    /**
     * Positions below the result count are merchants, and the one position past them is the custom
     * row. For example, with three results positions 0 to 2 are merchants and 3 is custom.
     */
    @Override
    public int getItemViewType(final int position) {
        // When query is null, show categories.
        if (query == null) {
            return VIEW_TYPE_CATEGORY;
        }
        else if (position < searchResults.size()) {
            return VIEW_TYPE_MERCHANT;
        }
        return VIEW_TYPE_CUSTOM;
    }

    @Override
    public int getItemCount() {
        // When query is null, show categories.
        if (query == null) {
            return categories.size();
        }
        // Empty query string, show nothing.
        if (query.length() == 0) {
            return 0;
        }

        // The extra item is the custom row, so three results give a count of four.
        return searchResults.size() + 1;
    }

    /**
     * Impressions fire when a row is attached to the window, not when it is bound, so a row
     * reports again each time it is reattached.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof SearchCategoryViewHolder) {
            String categoryId = ((SearchCategoryViewHolder) holder).getCategoryId();
            listener.onCategoryImpression(holder.getAdapterPosition(), categoryId);
        }

        else if (holder instanceof SearchResultMerchantViewHolder) {
            String merchantId = ((SearchResultMerchantViewHolder) holder).getMerchantId();
            listener.onResultImpression(holder.getAdapterPosition(),
                query,
                merchantId);
        }
        else if (holder instanceof SearchCustomViewHolder) {
            // The custom row reports the query with a null merchant id.
            listener.onResultImpression(holder.getAdapterPosition(),
                query,
                null);
        }

    }

    /**
     * Stays in result mode but with an empty query, so getItemCount returns zero and neither
     * categories nor the custom row show. The list instance last passed to update is cleared in
     * place.
     */
    void clearSearchData() {
        this.query = "";
        searchResults.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns to category mode and shows the categories list set earlier, unchanged.
     */
    public void showCategories() {
        this.query = null;
        searchResults.clear();
        notifyDataSetChanged();
    }

    /**
     * Maps each ETA to adapter positions through etaManager by merchant id. It rewrites only open
     * merchants whose stored ETA text differs, and calls notifyItemChanged per position so
     * unchanged rows are not rebound.
     */
    public void setPreAskEtas(List<PreAskEta> etas, SearchEtaManager etaManager) {
        // A null or empty ETA list changes nothing.
        if (etas == null || etas.isEmpty()) {
            return;
        }

        for (PreAskEta preAskEta : etas) {
            String eta = preAskEta.getPreAskEta();

            Set<Integer> positions = etaManager.getMerchantIdPosition(preAskEta.getMerchantId());
            if (positions == null) {
                // A merchant id with no known positions is skipped; later ETAs in the list are
                // still applied.
                continue;
            }
            for (int position : positions) {
                if (searchResults != null && !searchResults.isEmpty()) {
                    // Positions held by etaManager can lie beyond the current results; for
                    // example, position 4 with three results is skipped.
                    if (position < searchResults.size() && searchResults.get(position) != null) {
                        Merchant merchant = searchResults.get(position);
                        // Comparing through String.valueOf lets a merchant with no ETA yet be
                        // compared without a separate null check.
                        if (!String.valueOf(merchant.getPreAskEta()).equals(eta) && merchant.getOpen()) {
                            merchant.setPreAskEta(eta);
                            notifyItemChanged(position);
                        }
                    }
                }
            }
        }
    }
}
