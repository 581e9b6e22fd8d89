/*
 * Contract that the order details screen implements. Callers push the order's ratings, cost,
 * payment, address, help and contact results into it, along with its progress, data, error and
 * modal states.
 */
package com.nortavo.neighborfavor.ui.details

import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialSummary
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.network.response.RatingTagsResponse
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface OrderDetailsView {
    /**
     * Takes two separate scores plus an optional comment, unlike setLeadingIndicator, which takes
     * one rating with tags.
     */
    fun setLegacyRating(runnerRating: Int, foodRating: Int, comment: String?)
    fun setHelpSummary(helpTopic: HelpTopic)
    fun setCost(total: CheckoutContent?)
    fun setSummary(orderItemsDisplay: String, merchantId: String?)
    fun setPaymentMethod(financialSummary: FinancialSummary)
    fun setLeadingIndicator(rating: Int, ratingTagsList: List<RatingTagsResponse>, comment: String?)
    fun setToolbar(title: String, formattedDate: String, imageUrl: String?)
    fun showExistingCartModal()
    fun showItemErrorModal(cancelationDetails: Warning)
    fun buildReorderMenu(intent: DeferredIntent)
    /**
     * Takes a flag, so one method both shows and hides progress.
     */
    fun showProgress(show: Boolean)
    fun showData()
    fun showError()
    fun onContactInfoRetrieved(contact: Contact)
    /**
     * This is the only member with a default body, so implementers may leave contact failures
     * unhandled, and by default nothing happens.
     */
    fun onContactInfoError(throwable: Throwable) {}
    fun showRateNow(favor: FavorDto)
    fun setAddress(streetAddress: String, deliveryNotes: String?)
    fun setScheduledOrderInfo(scheduledTime: String)
    fun onSupportContact(supportChatResponse: SupportChatResponse)
    fun setHelpTopics()
}
