/*
 * Flattens checkout sections into one receipt list, keeping their order and putting a border entry
 * between neighbouring sections but not after the last; for example three sections give their
 * entries plus two borders, and a null or empty input gives an empty list.
 */
package com.nortavo.neighborfavor.extensions

import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection
import com.nortavo.neighborfavor.network.response.ReceiptViewType

/**
 * Function to convert CheckoutSection list
 * to CheckoutContent list to show in receipt list.
 */
fun setContent(checkoutSections: List<CheckoutSection>?): List<CheckoutContent> {
    val contentList = ArrayList<CheckoutContent>()
    if (checkoutSections != null) {
        for (i in checkoutSections.indices) {
            val lastVal = i == checkoutSections.size - 1
            contentList.addAll(checkoutSections[i])
            if (!lastVal) {
                val borderItem = CheckoutContent()
                borderItem.type = ReceiptViewType.BORDER
                contentList.add(borderItem)
            }
        }
    }
    return contentList
}
