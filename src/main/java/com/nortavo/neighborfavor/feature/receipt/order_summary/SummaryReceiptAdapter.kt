/*
 * Turns checkout sections into one flat RecyclerView list, with border rows between sections, and
 * renders each row by its ReceiptViewType. The constructor flattens the sections through
 * setContent and then copies status rows onto the item rows they belong to. getItemViewType passes
 * the enum ordinal, and onCreateViewHolder and onBindViewHolder both map it back to the same
 * holder class, so the casts in onBindViewHolder hold. Only receipt and credit rows get the
 * listener.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType.*
import com.nortavo.neighborfavor.databinding.RowItemOrderItemBinding
import com.nortavo.neighborfavor.databinding.RowItemOrderStatusBinding
import com.nortavo.neighborfavor.databinding.RowItemPayReceiptSubtotalBinding
import com.nortavo.neighborfavor.databinding.RowItemReceiptDisclaimerBinding
import com.nortavo.neighborfavor.databinding.RowItemReceiptItemBinding
import com.nortavo.neighborfavor.feature.receipt.DisclaimerViewHolder
import com.nortavo.neighborfavor.feature.receipt.ModificationViewHolder
import com.nortavo.neighborfavor.feature.receipt.OrderItemViewHolder
import com.nortavo.neighborfavor.feature.receipt.StatusViewHolder
import com.nortavo.neighborfavor.feature.receipt.SummaryReceiptItemViewHolder
import com.nortavo.neighborfavor.feature.receipt.TotalViewHolder
import com.nortavo.neighborfavor.feature.receipt.orderSummary.ReceiptListener

class SummaryReceiptAdapter(sections: List<CheckoutSection>?, private val listener: ReceiptListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var checkoutContent: List<CheckoutContent>

    private val sections: List<CheckoutSection>? = sections

    /**
     * checkoutContent is set only for a non-null list; with null it stays uninitialized, and the
     * first getItemCount throws UninitializedPropertyAccessException.
     */
    init {
        if (sections != null) {
            checkoutContent = setContent(sections)
            setItemStatuses()
        }
    }

    /**
     * Mutates the flattened rows in place: for each ORDER_ITEM or MODIFICATION row it finds the
     * STATUS rows with an equal id and appends their non-null itemStatusType values. Example: rows
     * [ORDER_ITEM a, STATUS a (X), STATUS b (Y), STATUS a (null)] leave item a with statuses [X].
     * A second run would append the same statuses again; it is called only from init.
     */
    private fun setItemStatuses() {
          val contentForItem = checkoutContent.filter { content ->
             content.type in listOf(ORDER_ITEM,MODIFICATION)
        }

        contentForItem.forEach { item ->

            //get all content for each items
            val content = checkoutContent.filter { content ->
                item.id == content.id
            }

            //get all item statuses
            val itemStatuses = content.filter { content -> content.type == STATUS }

            //add all statuses to current item
            item.statuses.addAll(itemStatuses.mapNotNull { it.itemStatusType })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType, so indexing values() recovers the enum
        // constant. ORDER_ITEM and MODIFICATION share a layout but not a holder, while the
        // receipt/credit pair and the subtotal/total pair share both.
        return when(ReceiptViewType.values()[viewType]){
            ORDER_ITEM -> {
                val view = inflater.inflate(R.layout.row_item_order_item,parent,false)
                return OrderItemViewHolder(RowItemOrderItemBinding.bind(view))
            }
            MODIFICATION -> {
                val view = inflater.inflate(R.layout.row_item_order_item,parent,false)
                return ModificationViewHolder(RowItemOrderItemBinding.bind(view))
            }
            STATUS -> {
                val view = inflater.inflate(R.layout.row_item_order_status,parent,false)
                return StatusViewHolder(RowItemOrderStatusBinding.bind(view))
            }
            RECEIPT_ITEM -> {
                val view = inflater.inflate(R.layout.row_item_receipt_item,parent,false)
                return SummaryReceiptItemViewHolder(RowItemReceiptItemBinding.bind(view),listener)
            }
            ReceiptViewType.CREDIT_ITEM -> {
                val view = inflater.inflate(R.layout.row_item_receipt_item,parent,false)
                return SummaryReceiptItemViewHolder(RowItemReceiptItemBinding.bind(view),listener)
            }
            SUBTOTAL -> {
                val view = inflater.inflate(R.layout.row_item_pay_receipt_subtotal,parent,false)
                return TotalViewHolder(RowItemPayReceiptSubtotalBinding.bind(view))
            }
            ReceiptViewType.TOTAL -> {
                val view = inflater.inflate(R.layout.row_item_pay_receipt_subtotal,parent,false)
                return TotalViewHolder(RowItemPayReceiptSubtotalBinding.bind(view))
            }
            DISCLAIMER -> {
                val view = inflater.inflate(R.layout.row_item_receipt_disclaimer,parent,false)
                return DisclaimerViewHolder(RowItemReceiptDisclaimerBinding.bind(view))
            }
            BORDER -> {
                val view = inflater.inflate(R.layout.row_item_pay_border,parent,false)
                // Border rows only show their layout and carry no data, so a bare holder is
                // enough.
                return object : RecyclerView.ViewHolder(view) {}
            }
            else -> {
              // Any other ReceiptViewType constant has no row here and fails at once.
              throw IllegalArgumentException("Cannot handle style $viewType")
            }
        }
    }

    override fun getItemCount(): Int {
        return checkoutContent.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row with a null type throws here; the ordinal is the value onCreateViewHolder decodes.
        return checkoutContent[position].type!!.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = checkoutContent[position]
        // Dispatch uses the holder's own view type, which matches the holder class created above,
        // so each cast succeeds.
        when(ReceiptViewType.values()[holder.itemViewType]){
            ORDER_ITEM -> (holder as OrderItemViewHolder).bind(item)
            MODIFICATION -> (holder as ModificationViewHolder).bind(item)
            STATUS -> (holder as StatusViewHolder).bind(item)
            RECEIPT_ITEM, ReceiptViewType.CREDIT_ITEM -> (holder as SummaryReceiptItemViewHolder).bind(item)
            SUBTOTAL, ReceiptViewType.TOTAL -> (holder as TotalViewHolder).bind(item)
            DISCLAIMER -> (holder as DisclaimerViewHolder).bind(item)
            // Nothing to bind for a separator.
            BORDER -> {}
            else -> throw IllegalArgumentException("Cannot handle style ${holder.itemViewType}")
        }

    }
}

/**
 * Sections flattened in order, with one BORDER row between neighbours (as extensions.setContent
 * does for the io.net models).
 */
private fun setContent(checkoutSections: List<CheckoutSection>): List<CheckoutContent> {
    // Example: sections of sizes 2, 1 and 3 give 2 + 1 + 1 + 1 + 3 = 8 rows; an empty section
    // still gets its border, and an empty list gives no rows.
    val contentList = ArrayList<CheckoutContent>()
    for (i in checkoutSections.indices) {
        contentList.addAll(checkoutSections[i])
        if (i != checkoutSections.size - 1) {
            contentList.add(CheckoutContent().apply { type = ReceiptViewType.BORDER })
        }
    }
    return contentList
}
