/*
 * On each delivery-notes edit, shows the notes action only while text is present and pushes the
 * whole current text to the ViewModel.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.nortavo.neighborfavor.databinding.ActivityOrderReviewBinding

class DeliveryNotesTextWatcher(
    private val binding: ActivityOrderReviewBinding,
    private val activity: OrderReviewActivity,
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text uses GONE rather than INVISIBLE, so the hidden action takes no layout space.
        binding.orderReviewAddressNotesAction.visibility = if (sequence.isNotEmpty()) View.VISIBLE else View.GONE
        activity.viewModel.setDeliveryNotes(sequence.toString())
    }

    override fun afterTextChanged(s: Editable) = Unit
}
