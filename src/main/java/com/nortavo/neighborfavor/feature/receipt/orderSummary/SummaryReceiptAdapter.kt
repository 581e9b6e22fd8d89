/*
 * Feeds a RecyclerView with the rows of a receipt. It flattens checkout sections into one list of
 * CheckoutContent and annotates that list with setItemStatuses and setIsDiscount, both in the
 * constructor and in setNewItems. Each row's ReceiptViewType ordinal serves as its view type:
 * getItemViewType emits it, onCreateViewHolder turns it back into the enum to pick a binding and
 * holder, and onBindViewHolder casts the holder by the same mapping before binding the row. The
 * ReceiptListener is passed only to the receipt/credit item and content-action holders. Rows must
 * be set, through the constructor or setNewItems, before the RecyclerView asks for the item count.
 */
package com.nortavo.neighborfavor.feature.receipt.orderSummary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.ADD_CODE
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.BORDER
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.CREDIT_ITEM
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.DISCLAIMER
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.MODIFICATION
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.ORDER_ITEM
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.RECEIPT_ITEM
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.STATUS
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.SUBTOTAL
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.TOTAL
import com.nortavo.neighborfavor.databinding.RowItemContentActionBinding
import com.nortavo.neighborfavor.databinding.RowItemOrderItemBinding
import com.nortavo.neighborfavor.databinding.RowItemOrderStatusBinding
import com.nortavo.neighborfavor.databinding.RowItemPayReceiptSubtotalBinding
import com.nortavo.neighborfavor.databinding.RowItemReceiptDisclaimerBinding
import com.nortavo.neighborfavor.databinding.RowItemReceiptItemBinding
import com.nortavo.neighborfavor.feature.receipt.ContentActionViewHolder
import com.nortavo.neighborfavor.feature.receipt.DisclaimerViewHolder
import com.nortavo.neighborfavor.feature.receipt.ModificationViewHolder
import com.nortavo.neighborfavor.feature.receipt.OrderItemViewHolder
import com.nortavo.neighborfavor.feature.receipt.StatusViewHolder
import com.nortavo.neighborfavor.feature.receipt.SummaryReceiptItemViewHolder
import com.nortavo.neighborfavor.feature.receipt.TotalViewHolder

class SummaryReceiptAdapter(
    checkoutSections: List<CheckoutSection>?,
    private val listener: ReceiptListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays uninitialized when the constructor gets null sections, and getItemCount then throws
     * until setNewItems assigns it.
     */
    lateinit var checkoutContent: ArrayList<CheckoutContent>

    init {
        checkoutSections?.let {
            this.checkoutContent = toCheckoutContent(it)
            checkoutContent.setItemStatuses()
            checkoutContent.setIsDiscount()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal produced by getItemViewType, so indexing values() recovers the
        // enum; for example, ordinal 0 maps back to the first declared constant.
        val type = ReceiptViewType.values()[viewType]

        return when (type) {
            ORDER_ITEM -> OrderItemViewHolder(RowItemOrderItemBinding.inflate(inflater, parent, false))
            MODIFICATION -> ModificationViewHolder(RowItemOrderItemBinding.inflate(inflater, parent, false))
            STATUS -> StatusViewHolder(RowItemOrderStatusBinding.inflate(inflater, parent, false))
            // Receipt and credit rows share one layout and holder class. Only these rows and
            // ADD_CODE rows are given the listener.
            RECEIPT_ITEM, CREDIT_ITEM -> SummaryReceiptItemViewHolder(
                RowItemReceiptItemBinding.inflate(inflater, parent, false),
                listener
            )
            ADD_CODE -> ContentActionViewHolder(RowItemContentActionBinding.inflate(inflater, parent, false), listener)
            SUBTOTAL, TOTAL -> TotalViewHolder(RowItemPayReceiptSubtotalBinding.inflate(inflater, parent, false))
            DISCLAIMER -> DisclaimerViewHolder(RowItemReceiptDisclaimerBinding.inflate(inflater, parent, false))
            BORDER -> object : RecyclerView.ViewHolder(
                inflater.inflate(
                    R.layout.row_item_pay_border, parent,
                    false
                )
            ) {}
            else -> {
                // Any ReceiptViewType not listed above fails here with an exception instead of
                // producing a row.
                throw IllegalArgumentException("Cannot handle style $viewType")
            }
        }
    }

    fun setNewItems(sections: List<CheckoutSection>) {
        // The isInitialized check lets this call make the first assignment when the constructor
        // received null sections; otherwise the old list is emptied before it is replaced.
        if (::checkoutContent.isInitialized) {
            checkoutContent.clear()
        }
        checkoutContent = toCheckoutContent(sections)
        checkoutContent.setItemStatuses()
        checkoutContent.setIsDiscount()
        // The whole list is rebuilt, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return checkoutContent.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row with a null type falls back to ordinal 0, so it is created and bound as the first
        // declared ReceiptViewType.
        return checkoutContent[position].type?.ordinal ?: 0
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val content = checkoutContent[position]
        // The type comes from the holder, not from the row, so the cast below matches the holder
        // class that onCreateViewHolder built for that view type.
        val type = ReceiptViewType.values()[holder.itemViewType]

        when (type) {
            ORDER_ITEM -> (holder as OrderItemViewHolder).bind(content)
            MODIFICATION -> (holder as ModificationViewHolder).bind(content)
            STATUS -> (holder as StatusViewHolder).bind(content)
            RECEIPT_ITEM, CREDIT_ITEM -> (holder as SummaryReceiptItemViewHolder).bind(content)
            ADD_CODE -> (holder as ContentActionViewHolder).bind(content)
            SUBTOTAL, TOTAL -> (holder as TotalViewHolder).bind(content)
            DISCLAIMER -> (holder as DisclaimerViewHolder).bind(content)
            BORDER -> Unit // Nothing to bind
            else -> throw IllegalArgumentException("Cannot handle style ${holder.itemViewType}")
        }
    }

    /**
     * Null sections yield an empty list; otherwise the sections are concatenated in order into a
     * new mutable list that the annotators can modify.
     */
    private fun toCheckoutContent(checkoutSections: List<CheckoutSection>?): ArrayList<CheckoutContent> {
        checkoutSections?.let {
            checkoutSections.flatten()?.let { return ArrayList(it) }
        }
        return ArrayList()
    }
}
