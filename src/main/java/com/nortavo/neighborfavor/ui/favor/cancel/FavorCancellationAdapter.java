/*
 * Shows a fixed three-row cancellation form: a header with the cancellation title, one row of
 * reason choices and a comments row. getItemViewType maps position 0 to type 1, position 2 to type
 * 3 and position 1 to type 2. onCreateViewHolder builds a holder per type, but onBindViewHolder
 * casts by position, so the two mappings must stay in step. Reason choices and comment edits reach
 * the listener given to the constructor.
 */
package com.nortavo.neighborfavor.ui.favor.cancel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellation;

public class FavorCancellationAdapter extends RecyclerView.Adapter {

    private FavorCancellation favorCancellation;
    private FavorCancellationAdapterListener favorCancellationAdapterListener;

    public FavorCancellationAdapter(FavorCancellation favorCancellation, FavorCancellationAdapterListener favorCancellationAdapterListener) {
        this.favorCancellation = favorCancellation;
        this.favorCancellationAdapterListener = favorCancellationAdapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 3 and any unknown type both give a comments holder, so this method never returns
        // null.
        switch (viewType) {

            case 1:
                return FavorCancellationHeaderViewHolder.favorCancellationHeaderViewHolder(parent);

            case 2:
                return FavorCancellationReasonViewHolder.favorCancellationReasonViewHolder(parent);

            case 3:
                return FavorCancellationCommentsViewHolder.favorCancellationHeaderViewHolder(parent);

        }

        return FavorCancellationCommentsViewHolder.favorCancellationHeaderViewHolder(parent);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Which cast runs depends only on the position. Changing the type for a position without
        // changing this breaks the casts.
        if (position == 0) {

            FavorCancellationHeaderViewHolder headerViewHolder = ((FavorCancellationHeaderViewHolder) holder);

            headerViewHolder.onBind(favorCancellation);

        } else if (position == 2) {

            FavorCancellationCommentsViewHolder commentsViewHolder = (FavorCancellationCommentsViewHolder) holder;

            commentsViewHolder.onBind(favorCancellationAdapterListener);

        } else {

            FavorCancellationReasonViewHolder favorCancellationReasonViewHolder = (FavorCancellationReasonViewHolder) holder;

            favorCancellationReasonViewHolder.onBind(favorCancellation.getReasons(), favorCancellationAdapterListener);

        }

    }

    @Override
    public int getItemCount() {
        // The count is always three, whatever the number of reasons: every reason shares the
        // single row at position 1.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {

            return 1;

        } else if (position == 2) {

            return 3;

        } else {

            return 2;

        }

    }
}
