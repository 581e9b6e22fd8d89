/*
 * Builds a one-time message about the user's available credits, or returns null when none should
 * be shown. The entry call first reads a stored "show" flag and the premium status from the
 * loyalty repository. Only if both allow it does it fetch the customer's balance items, add up
 * their remaining values and format the total into a title and body. The flag is switched off as
 * soon as a non-empty list is found, so later calls return null.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import android.content.SharedPreferences
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository
import com.nortavo.neighborfavor.tools.utils.MoneyUtils

class DisplayCreditsUseCase(
    private val sharedPreferences: SharedPreferences,
    private val codeRepository: CodeRepository,
    private val loyaltyRepository: LoyaltyRepository
) {
    data class Result(
        val title: StringModel,
        val body: StringModel
    )

    /**
     * The balance fetch runs only after both suppression checks pass, so suppressed users cause no
     * repository call.
     */
    suspend operator fun invoke(user: User): Result? {
        return if (shouldShowCreditToast()) {
            fetchTotalCredits(user)
        } else {
            null
        }
    }

    private suspend fun fetchTotalCredits(user: User): Result? {
        val items = codeRepository.fetch(user.customerId)
        return showCreditToast(items)
    }

    private fun showCreditToast(items: List<BalanceItemDto>): Result? {
        // An empty list leaves the flag untouched, so a later call checks again and can still show
        // the message once credits appear.
        if (items.isNotEmpty()) {
            // The total is in cents; for example, items of 250 and 1000 give 1250, which
            // MoneyUtils.centsToDollars formats for the title.
            val totalBalance = items.sumOf { it.remainingValue }
            // The flag is cleared before the result is built, so this message appears at most once
            // per stored preferences, even when the total is zero.
            setShouldNotShowCreditToast()
            return handleCreditsSnackbar(MoneyUtils.centsToDollars(totalBalance.toInt()))
        }

        return null
    }

    private fun handleCreditsSnackbar(amount: String): Result {
        return Result(
            title = stringModel(R.string.available_credits, amount),
            body = stringModel(R.string.view_all_credits)
        )
    }

    private fun setShouldNotShowCreditToast() {
        // apply() writes in the background, and the in-memory preferences update right away for
        // the next read.
        sharedPreferences.edit()
            .putBoolean(SHOULD_SHOW_CREDIT_TOAST, false)
            .apply()
    }

    private suspend fun shouldShowCreditToast(): Boolean {
        // get pref
        // if false, then return false;
        // then check if they are a loyalty member
        // if so return false
        // otherwise, return true

        val shouldShowToast = sharedPreferences.getBoolean(SHOULD_SHOW_CREDIT_TOAST, true)

        // A missing key reads as true, so a user with no stored value is eligible.
        if (shouldShowToast.not()) {
            return false
        }

        // Premium users never get the message, and their flag stays set.
        if (loyaltyRepository.isUserPremium()) {
            return false
        }

        return true
    }

    private companion object {
        const val SHOULD_SHOW_CREDIT_TOAST = "key_should_show_credit_toast"
    }
}
