/*
 * Turns a merchant record into one search result row, choosing between an enabled and a disabled
 * row from the merchant status and then picking a caption to match. Enabled rows show when an open
 * merchant closes or when a closed one opens next, both read from the same currentlyInHours.until
 * timestamp. Disabled rows show a reason keyed on the status. The class keeps no state, so calls
 * are independent.
 */
package com.nortavo.neighborfavor.ui.order.search.converters

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent
import java.util.Locale
import org.joda.time.DateTime

class MerchantToSearchResultConverter {
    fun getSearchResultContent(merchant: MerchantDto): SearchContent.SearchResultContent {
        // Only the exact status "GOOD_TO_GO" gives an enabled row, and every other or unknown
        // status is disabled.
        val resultType = if (merchant.status == "GOOD_TO_GO") {
            SearchContent.SearchResultContent.Type.TYPE_RESULT
        } else {
            SearchContent.SearchResultContent.Type.TYPE_RESULT_DISABLED
        }
        // The disabled branch always yields a caption. The enabled branch may yield null.
        val secondaryCaption: StringModel? = if (resultType == SearchContent.SearchResultContent.Type.TYPE_RESULT) {
            getEnabledCaption(merchant)
        } else {
            getDisabledCaption(merchant)
        }
        // The caption computed above goes into caption. It is null for an open merchant
        // that is not closing within the hour.
        return SearchContent.SearchResultContent(
            id = merchant.merchantId,
            image = merchant.displayIconUrl,
            title = merchant.name,
            description = merchant.address,
            caption = secondaryCaption,
            preAskEta = merchant.preAskEta ?: "",
            isOpen = merchant.open,
            type = resultType,
        )
    }

    /**
     * Any unmatched status falls into the else branch, so this never returns null.
     */
    private fun getDisabledCaption(merchant: MerchantDto): StringModel {
        return when (merchant.status) {
            "TEMP_CLOSED" -> stringModel(R.string.temporarily_closed)
            "PERMANENTLY_CLOSED" -> stringModel(R.string.permanently_closed)
            "CASH_ONLY",
            "NO_TO_GO",
            "NO_FAVOR",
            -> stringModel(R.string.not_available)
            else -> stringModel("")
        }
    }

    /**
     * For an open merchant, until is read as its closing time. For a closed one it is read as its
     * next opening time.
     */
    private fun getEnabledCaption(merchant: MerchantDto): StringModel? {
        return if (merchant.open) {
            getMerchantClosingText(merchant)
        } else {
            getMerchantOpenTime(merchant)
        }
    }

    private fun getMerchantClosingText(merchant: MerchantDto): StringModel? {
        // A missing currentlyInHours or until becomes an empty string, which makes isClosing false
        // and the caption null.
        val closingHours: String = merchant.currentlyInHours?.until ?: ""

        if (!isClosing(closingHours)) {
            return null
        }
        val formattedClosingHours: String = formatClosingHours(closingHours)

        return stringModel(R.string.closes_at_time, formattedClosingHours)
    }

    // A merchant counts as closing when its closing time is within the next hour.
    private fun isClosing(closingHours: String): Boolean =
        if (closingHours.isBlank()) {
            false
        } else {
            // Example: at 14:00 the limit is 15:00, so a closing time of 14:45 counts and 16:00
            // does not. A time already past also counts. A malformed timestamp makes
            // DateTime.parse throw.
            DateTime.now().plusHours(1).isAfter(DateTime.parse(closingHours))
        }

    private fun formatClosingHours(hours: String): String =
        if (hours.isBlank()) {
            ""
        } else {
            // No time zone is set, so the instant is shown in the device's default zone, for
            // example "2:45 PM".
            val timeFormat: DateFormat = SimpleDateFormat("h:mm a", Locale.US)

            timeFormat.format(DateTime.parse(hours).toDate())
        }

    private fun getMerchantOpenTime(merchant: MerchantDto): StringModel {
        val nextOpenHours: String = merchant.currentlyInHours?.until ?: ""
        // Produces text such as "Monday at 9:00 AM" in the device's default time zone.
        val dateFormat: DateFormat = SimpleDateFormat("EEEE 'at' h:mm a", Locale.US)

        // An empty until falls back to the generic closed caption instead of being parsed.
        return if (nextOpenHours.isNotEmpty()) {
            stringModel(
                R.string.opens_time,
                dateFormat.format(DateTime.parse(nextOpenHours).toDate()),
            )
        } else {
            stringModel(R.string.currently_closed)
        }
    }
}
