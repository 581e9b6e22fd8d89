/*
 * Feeds a list of BalanceItems to a RecyclerView, inflating one row layout per view holder and
 * delegating each row's text to CreditRowViewHolder.onBind.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.service.response.BalanceItem

/**
 * This adapter never modifies the list; CreditsActivity supplies new data by building a new
 * adapter.
 */
class CreditsAdapter(private val creditsList: List<BalanceItem>): RecyclerView.Adapter<CreditRowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditRowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_credits_row_item, parent, false)
        return CreditRowViewHolder(view)
    }

    override fun onBindViewHolder(holder: CreditRowViewHolder, position: Int) {
        holder.onBind(creditsList[position])
    }

    override fun getItemCount(): Int {
        return creditsList.size
    }


}
