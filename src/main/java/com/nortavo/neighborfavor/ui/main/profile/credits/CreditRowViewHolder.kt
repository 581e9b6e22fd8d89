/*
 * Shows one balance entry as a list row, filling its three text views from a BalanceItem each time
 * the adapter calls onBind.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.service.response.BalanceItem
import com.nortavo.neighborfavor.utils.MoneyUtils

class CreditRowViewHolder(view: View): RecyclerView.ViewHolder(view) {

    @BindView(R.id.activity_credits_type) lateinit var typeTextView: TextView
    @BindView(R.id.activity_credits_amount) lateinit var amountTextView: TextView
    @BindView(R.id.activity_credits_expiration) lateinit var expiryTextView: TextView

    init {
        // Binding here, before any onBind call, initializes the lateinit fields; reading them
        // earlier would throw.
        ButterKnife.bind(this, view)
    }

    fun onBind(balanceItem: BalanceItem) {
        amountTextView.text = MoneyUtils.getFormattedDollarOnly(balanceItem.remainingValue.toDouble())
        // A null formattedExpiresAt leaves expiryStr null, so the expiry view shows no text rather
        // than a bare prefix.
        val expiryStr = balanceItem.formattedExpiresAt?.let { String.format("Expires %s", it)}
        expiryTextView.text = expiryStr
        typeTextView.text = itemView.context.getString(balanceItem.balanceType.displayStringResId)
    }

}
