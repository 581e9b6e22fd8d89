/*
 * Binds the trailing custom-request row that SearchAdapter adds after merchant results. The title
 * shows the query inside the order_from string in blue, the detail text and icon are fixed, and a
 * tap passes the raw query to the listener.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;

public class SearchCustomViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.activity_search_result_viewholder_thumbnail)
    ImageView thumbnail;

    @BindView(R.id.activity_search_result_viewholder_title)
    TextView title;

    @BindView(R.id.activity_search_result_viewholder_detail)
    TextView detail;

    SearchCustomViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void onBind(String query, SearchScreenListener listener) {
        // order_from must hold a format placeholder for the query; the query text is inserted
        // unchanged.
        title.setText(String.format(itemView.getContext().getString(R.string.order_from), query));
        title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue_2));
        detail.setText(R.string.write_custom_favor);
        thumbnail.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_round_med_anything));
        itemView.setOnClickListener(v -> listener.onSearchCustomClicked(query));

        // The cast assumes the row sits inside a RecyclerView. The bottom margin gives this row,
        // always last in a result list, extra space below it.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.list_padding_200);
    }
}
