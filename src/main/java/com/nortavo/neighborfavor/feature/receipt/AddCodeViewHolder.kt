/*
 * Shows a receipt row that offers code entry. bind fills the label from the content title, and for
 * an "add-code" action it shows the action text and makes the whole row open a bottom-sheet
 * dialog. The dialog is created once per holder in init, with this holder as its listener.
 * Confirmed text comes back through onTextConfirmed, which hides the sheet and hands the code to
 * the PayFavorListener.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorListener
import com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog.FavorBottomSheetDialog
import com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog.FavorBottomSheetDialogListener

class AddCodeViewHolder(view: View, private val listener: PayFavorListener) : RecyclerView.ViewHolder(view), FavorBottomSheetDialogListener {

    @BindView(R.id.receipt_item_label)
    lateinit var label: TextView

    @BindView(R.id.receipt_item_bottom_action)
    lateinit var action: TextView

    private val favorBottomSheetDialog: FavorBottomSheetDialog

    init {
        // Binding here fills the lateinit label and action views; bind reads them, so a holder
        // that was never bound would throw on first use.
        ButterKnife.bind(this, view)
        favorBottomSheetDialog = FavorBottomSheetDialog.bindToActivity(view.context, R.string.enter_code, this)
    }

    fun bind(checkoutContent: CheckoutContent) {
        val title = checkoutContent.title

        if (title != null) {
            label.visibility = View.VISIBLE
            label.text = title
        } else {
            action.setPadding(0, 0, 0, 0)
            label.visibility = View.GONE
        }

        val checkoutContentAction = checkoutContent.action

        if (checkoutContentAction != null) {
            if ("add-code" == checkoutContentAction.type) {
                action.visibility = View.VISIBLE
                action.text = checkoutContentAction.title

                // The listener is set on itemView, so a tap anywhere on the row first reports code
                // focus to the listener and then opens the sheet.
                itemView.setOnClickListener {
                    listener.onCodeFocus()
                    favorBottomSheetDialog.show()
                }
            }
        } else {
            action.visibility = View.GONE
        }
    }

    override fun onTextConfirmed(text: String) {
        // The sheet is closed before the listener hears of the code.
        this.favorBottomSheetDialog.hide()
        // updateCodeEntered gets the text before applyCode is called, and the two calls keep that
        // order.
        listener.updateCodeEntered(text)
        this.listener.applyCode()
    }
}
