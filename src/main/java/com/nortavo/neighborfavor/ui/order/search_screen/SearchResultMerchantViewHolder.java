/*
 * Binds one merchant search result. It shows a circular icon loaded by Picasso or a default
 * drawable, the name with the query highlighted, the address, and the pre-ask ETA text. The bound
 * merchant is kept so SearchAdapter can read its id when reporting impressions.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.ui.widgets.CircleTransformation;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.squareup.picasso.Picasso;

public class SearchResultMerchantViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.merchant_icon)
    ImageView thumbnail;

    @BindView(R.id.merchant_title)
    TextView title;

    @BindView(R.id.merchant_detail)
    TextView detail;

    // pre-ask ETA
    @BindView(R.id.pre_ask_eta)
    TextView preAskEta;

    /**
     * Set on each bind; getMerchantId reads it, so that method is only valid after onBind.
     */
    private Merchant merchant;

    SearchResultMerchantViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void onBind(Merchant merchant, String query, SearchScreenListener listener) {
        this.merchant = merchant;
        setIcon(merchant);

        // With no query the name is shown plain, and a null name becomes empty text. SearchAdapter
        // creates merchant rows only for a non-empty query, so the highlighted branch is the one
        // it reaches.
        if (query == null && merchant.getName() == null){
            this.title.setText("");
        } else if(query == null) {
            this.title.setText(merchant.getName());
        } else {
            Spannable highlighted;
            highlighted = StringUtils.highlightMatch(itemView.getContext(), merchant.getName(), query);
            this.title.setText(highlighted);
        }

        this.detail.setText(merchant.getAddress());

        // The ETA view is made visible on every bind, even when the merchant has no ETA text yet.
        preAskEta.setVisibility(View.VISIBLE);
        preAskEta.setText(merchant.getPreAskEta());

        itemView.setOnClickListener(v -> {
            // getAdapterPosition is read at click time, so the reported position reflects inserts
            // or removals since the bind.
            listener.onSearchResultClicked(getAdapterPosition(), merchant);
        });
    }

    void setIcon(Merchant merchant) {
        Context context = itemView.getContext();

        // A null or empty URL uses the default merchant drawable directly. Otherwise the same
        // drawable serves as the placeholder while loading and as the error image.
        if (StringUtils.isEmptyOrNull(merchant.getDisplayIconUrl())){
            thumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_round_med_merchant));
        } else{
            Picasso.get()
                    .load(merchant.getDisplayIconUrl())
                    .transform(new CircleTransformation())
                    .placeholder(R.drawable.ic_round_med_merchant)
                    .error(R.drawable.ic_round_med_merchant)
                    .into(thumbnail);
        }
    }

    public String getMerchantId() {
        return merchant.getMerchantId();
    }
}
