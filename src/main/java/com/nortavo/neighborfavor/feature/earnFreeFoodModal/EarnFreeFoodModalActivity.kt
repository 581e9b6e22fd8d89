/*
 * Shows a modal telling the user what they earn by inviting friends, with the activity acting as a
 * passive view for EarnFreeFoodModalPresenter. onCreate binds the presenter and starts a load, and
 * the presenter then calls back showProgress, present or showError. present bolds the formatted
 * reward amount inside a localized sentence, and the invite button opens the referral flow. Errors
 * appear in a FavorDialog with cancel and retry actions, where retry runs presenter.load again.
 * onDestroy dismisses any open dialog and unbinds the presenter, so results that arrive late reach
 * no view.
 */
package com.nortavo.neighborfavor.feature.earnFreeFoodModal

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityEarnFreeFoodBinding
import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import com.nortavo.neighborfavor.views.FavorDialog

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import rx.subscriptions.CompositeSubscription

@AndroidEntryPoint
open class EarnFreeFoodModalActivity : Hilt_EarnFreeFoodModalActivity(), EarnFreeFoodModalView {

    override val screenId: String
        get() = "earn_free_food_modal"

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, EarnFreeFoodModalActivity::class.java)
        }
    }

    @Inject lateinit var presenter: EarnFreeFoodModalPresenter
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var warningUtil: WarningUtil
    @Inject lateinit var referralNavigation: ReferralNavigation

    // BINDING
    private var binding: ActivityEarnFreeFoodBinding? = null

    // ERROR
    private var errorDialog: FavorDialog? = null

    private val compositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarIndicatorClose()
        setToolbarTitle(getString(R.string.tell_your_friends))
        // bind must come before load, because the presenter sends every callback through its view
        // field; loading first would drop the hideError and showProgress calls.
        presenter.bind(this)
        presenter.load()
    }

    override fun onStart() {
        super.onStart()
        // binding is nullable here, so the listener is set only if inject has already assigned it;
        // the listener is set again each time the activity starts, which replaces the previous
        // one.
        binding?.activityDonationDonate?.setOnClickListener { onInviteButtonClicked() }
    }

    override fun onDestroy() {
        // The dialog is dismissed while the activity is still alive, so its window is not left
        // attached to a destroyed activity.
        hideError()
        super.onDestroy()
        compositeSubscription.unsubscribe()
        // Unbinding clears the presenter's subscriptions, so a fetch still in flight cannot call
        // back into this destroyed activity.
        presenter.unbind()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/close indicator closes the modal instead of navigating up.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_earn_free_food
    }

    override fun inject(childView: View) {
        binding = ActivityEarnFreeFoodBinding.bind(childView)
    }

    // PRESENTATION
    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun showError(error: Throwable) {
        val errorAction = FavorDialog.DialogAction(getString(R.string.cancel), { dialog -> }, false)
        val retryAction = FavorDialog.DialogAction(getString(R.string.retry), { dialog -> presenter.load() }, true)
        val actions = ArrayList<FavorDialog.DialogAction>()
        actions.add(errorAction)
        actions.add(retryAction)
        // Each error builds a fresh dialog and keeps it in errorDialog, so hideError only knows
        // about the most recent one.
        errorDialog = FavorDialog.Builder(this, error, warningUtil)
                .setActions(actions)
                .build()
        errorDialog?.show()
    }

    override fun hideError() {
        // dismiss() is called only on a dialog that exists and is still showing.
        if (errorDialog != null && errorDialog?.isShowing == true) {
            errorDialog?.dismiss()
        }
    }

    override fun present(referral: ReferralDto) {
        val formatted = MoneyUtils.centsToDollars(referral.slimCampaign.value)
        val copy = getString(R.string.earn_free_food_detail, formatted)
        // The string resource must contain the formatted amount exactly as written. If
        // centsToDollars gives "$5.00" and the copy reads "Get $5.00 free", start is 4 and the
        // bold span covers 4 to 9. If the amount is not found, indexOf returns -1 and setSpan
        // throws.
        val start = copy.indexOf(formatted)
        val copySpannable = SpannableString(copy)
        copySpannable.setSpan(StyleSpan(Typeface.BOLD), start, start + formatted.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding?.activityDonationPromptDescription?.setText(copySpannable)
    }

    // INTENT
    private fun onInviteButtonClicked() {
        // The referral screen's Intent comes from the injected ReferralNavigation and is built
        // with this activity as its context.
        startActivitySlideRight(referralNavigation.getReferralDeferredIntent(false).buildIntent(this))
    }
}
