/*
 * Connects SearchResultMerchantViewHolder's thumbnail, title, detail and ETA fields to views in
 * the merchant row layout, and clears them on unbind.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class SearchResultMerchantViewHolder_ViewBinding implements Unbinder {

    private SearchResultMerchantViewHolder target;

    public SearchResultMerchantViewHolder_ViewBinding(SearchResultMerchantViewHolder target, View source) {
        this.target = target;

        // Every lookup is required and typed; a missing id or a wrong view class fails here with
        // the quoted field name.
        target.thumbnail = Utils.findRequiredViewAsType(source, R.id.merchant_icon, "field 'thumbnail'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.merchant_title, "field 'title'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.merchant_detail, "field 'detail'", TextView.class);
        target.preAskEta = Utils.findRequiredViewAsType(source, R.id.pre_ask_eta, "field 'preAskEta'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultMerchantViewHolder target = this.target;
        // Rejects a second unbind, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.thumbnail = null;
        target.title = null;
        target.detail = null;
        target.preAskEta = null;
    }
}
