/*
 * Receives clicks from help rows; onMerchantClick is given the merchant row's title.
 */
package com.nortavo.neighborfavor.ui.help

interface HelpTopicListener {
    fun onTopicClick(title: String)
    fun onMerchantClick(merchant: String)
    fun onCancelClick()
}
