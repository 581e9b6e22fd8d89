/*
 * Turns a nullable list of checkout sections into a flat list of rows through setContent, and
 * shows each row with a holder chosen by its ReceiptViewType. getItemViewType passes the enum's
 * ordinal, and onCreateViewHolder and onBindViewHolder turn it back with values()[...], so the
 * ordinal is the only link between a row and its layout. RECEIPT_ITEM and CREDIT_ITEM share
 * ReceiptItemViewHolder but inflate different layouts. ADD_CODE uses AddCodeViewHolder, SUBTOTAL
 * goes through a view-binding TotalViewHolder after the row is converted to the other
 * CheckoutContent model, and BORDER is a plain row with nothing to bind. checkoutContent is public
 * so ReceiptItemDecoration can read each row's nesting level by position.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.databinding.RowItemPayReceiptSubtotalBinding
import com.nortavo.neighborfavor.extensions.setContent
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection
import com.nortavo.neighborfavor.network.response.ReceiptViewType
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorListener

class ReceiptAdapter(private val sections: List<CheckoutSection>?, private val listener: PayFavorListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set only when sections is non-null; otherwise it stays empty, so the list shows no rows.
     */
    var checkoutContent: List<CheckoutContent> = emptyList()

    init {
        if (sections != null) {
            // The rows are computed once, at construction. getItemCount and every bind read
            // checkoutContent, not sections.
            checkoutContent = setContent(sections)
        }
    }

    override fun getItemCount(): Int {
        return checkoutContent.size
    }

    override fun getItemViewType(position: Int): Int {
        // The int handed to RecyclerView is the enum ordinal, and both view-holder methods decode
        // it with values() of the same enum, so the two sides always agree.
        return checkoutContent[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // values()[viewType] throws ArrayIndexOutOfBoundsException for an int outside the enum.
        // The else branch below is reached only by enum constants that have no case here.
        val receiptViewType = ReceiptViewType.values()[viewType]

        return when (receiptViewType) {
            ReceiptViewType.RECEIPT_ITEM -> {
                val view = layoutInflater.inflate(R.layout.row_item_receipt_item_label, parent, false)
                return ReceiptItemViewHolder(view, listener)
            }
            ReceiptViewType.CREDIT_ITEM -> {
                val view = layoutInflater.inflate(R.layout.row_item_receipt_item, parent, false)
                return ReceiptItemViewHolder(view, listener)
            }
            ReceiptViewType.ADD_CODE -> {
                val view = layoutInflater.inflate(R.layout.row_item_receipt_add_code, parent, false)
                return AddCodeViewHolder(view, listener)
            }
            ReceiptViewType.SUBTOTAL -> {
                val view = layoutInflater.inflate(R.layout.row_item_pay_receipt_subtotal, parent, false)
                return TotalViewHolder(RowItemPayReceiptSubtotalBinding.bind(view))
            }
            ReceiptViewType.BORDER -> {
                val view = layoutInflater.inflate(R.layout.row_item_pay_border, parent, false)
                // An anonymous holder is enough because BORDER rows carry no data;
                // onBindViewHolder returns for them without touching the view.
                return object : RecyclerView.ViewHolder(view) {}
            }
            else -> {
                throw IllegalArgumentException("Cannot handle style: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val checkoutContent = checkoutContent[position]

        // The type is read from the holder, which RecyclerView created for this position's view
        // type, so it matches the row fetched above.
        val receiptViewType = ReceiptViewType.values()[holder.itemViewType]

        when (receiptViewType) {
            ReceiptViewType.RECEIPT_ITEM -> (holder as ReceiptItemViewHolder).bind(checkoutContent)
            ReceiptViewType.CREDIT_ITEM -> (holder as ReceiptItemViewHolder).bind(checkoutContent)
            ReceiptViewType.ADD_CODE -> (holder as AddCodeViewHolder).bind(checkoutContent)
            // TotalViewHolder takes the data-layer CheckoutContent, so the row is converted with
            // toCurrentModel before binding.
            ReceiptViewType.SUBTOTAL -> (holder as TotalViewHolder).bind(checkoutContent.toCurrentModel())
            ReceiptViewType.BORDER -> return
            else -> throw IllegalArgumentException("Cannot handle style ${holder.itemViewType}")
        }
    }
}

/**
 * The row in the current checkout model, which TotalViewHolder binds: id, title, value and
 * nesting level carried over as they are.
 */
private fun CheckoutContent.toCurrentModel() =
    com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent().also { content ->
        content.id = id
        content.title = title
        // A null value stays null; otherwise currency, amount and display go into a new Sum.
        content.value = value?.let { Sum(it.currency, it.amount, it.display) }
        content.nestingLevel = nestingLevel
    }
