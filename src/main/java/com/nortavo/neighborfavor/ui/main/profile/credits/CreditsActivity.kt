/*
 * Hosts the credits screen as the CreditsView that CreditsPresenter drives. The activity binds
 * itself to the presenter in onCreate and asks for codes in every onResume. The presenter's
 * callbacks then switch between three mutually exclusive groups: the credit list, the no-credit
 * message, or the error group with a refresh button. Promo codes are entered in a bottom sheet;
 * submitting one shows a busy label until a balance or error result resets the sheet.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.google.gson.Gson
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.io.repositories.CodeRepository
import com.nortavo.neighborfavor.network.service.response.BalanceItem
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.main.profile.ProfileItemDecoration
import com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog.FavorBottomSheetDialog
import com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog.FavorBottomSheetDialogListener
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog

import javax.inject.Inject

class CreditsActivity :
    ToolbarActivity(),
    CreditsView,
    FavorBottomSheetDialogListener {

    companion object {
        fun create(ctx: Context): Intent {
            return Intent(ctx, CreditsActivity::class.java)
        }
    }

    @BindView(R.id.activity_credits_content_recyclerview) lateinit var recyclerView: RecyclerView
    @BindView(R.id.activity_credits_header_amount) lateinit var creditAmount: TextView
    @BindView(R.id.activity_credits_add_code) lateinit var addCodeCta: Button
    @BindView(R.id.credit_group) lateinit var creditGroup: Group
    @BindView(R.id.no_credit_group) lateinit var noCreditGroup: Group
    @BindView(R.id.error_group) lateinit var errorGroup: Group

    @Inject lateinit var creditsPresenter: CreditsPresenter
    @Inject lateinit var codeRepository: CodeRepository

    private lateinit var favorBottomSheetDialog: FavorBottomSheetDialog

    override fun getContentLayout(): Int = R.layout.activity_credits

    /**
     * Reports the announcement screen id whenever the base class has a dialog showing, otherwise
     * the credits screen id.
     */
    override val screenId: String get() = when(visibleDialog) {
        null -> "credits_promo"
        else -> "announcement_modal"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, since the presenter's lateinit view is read as soon as
        // getCodes runs.
        creditsPresenter.bind(this)
        // This activity is the sheet's listener, so confirmed text arrives in onTextConfirmed.
        favorBottomSheetDialog = FavorBottomSheetDialog.bindToActivity(this, R.string.enter_code, this)
        setToolbarTitle(getString(R.string.credits_and_promo_codes))
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return to the foreground, so balances stay current after leaving the
        // screen.
        creditsPresenter.getCodes()
    }

    override fun onPause() {
        super.onPause()
        favorBottomSheetDialog.hide()
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(childView: View) {
        // no-op
    }

    override fun presentBalance(balances: List<BalanceItem>, amount: String) {
        // Closing and clearing the sheet here ends a successful add: the sheet returns to its add
        // label with an empty field.
        resetBottomSheet()
        errorGroup.visibility = View.GONE
        noCreditGroup.visibility = View.GONE
        creditGroup.visibility = View.VISIBLE
        addCodeCta.visibility = View.VISIBLE
        creditAmount.text = amount
        recyclerView.layoutManager = LinearLayoutManager(this)
        val dividerHeight = resources.getDimension(R.dimen.space_30)
        // Each reload calls this method again; the count check keeps dividers from being added
        // once per load.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ProfileItemDecoration(this, dividerHeight.toInt()))
        }
        // A new adapter per result replaces the old list whole, since CreditsAdapter holds a fixed
        // list.
        recyclerView.adapter = CreditsAdapter(balances)
    }

    override fun presentNoBalance() {
        errorGroup.visibility = View.GONE
        noCreditGroup.visibility = View.VISIBLE
        creditGroup.visibility = View.GONE
        addCodeCta.visibility = View.VISIBLE
    }

    @OnClick(R.id.activity_credits_add_code)
    fun onAddCodeButtonClick() {
        analyticsEventManager.sendEvent(this, "promo_code_field__focused")
        favorBottomSheetDialog.show()
    }

    @OnClick(R.id.refresh_button)
    fun onRefreshClick() {
        creditsPresenter.getCodes()
    }

    override fun onTextConfirmed(code: String) {
        analyticsEventManager.sendEvent(this, "promo_code__submitted")
        creditsPresenter.addCode(code)
        // Shows the busy label until presentBalance or showError calls resetBottomSheet.
        favorBottomSheetDialog.setText(R.string.adding)
    }

    override fun showError(error: Throwable) {
        resetBottomSheet()
        // This WarningUtil, built with Gson, tries to read a structured warning from the error;
        // when it finds none, the generic dialog below uses the other WarningUtil's message.
        val warning = com.nortavo.neighborfavor.tools.exceptions.WarningUtil(Gson()).getWarningFromException(error)
        if (warning == null) {
            FavorDialog.Builder(this, getString(R.string.error), WarningUtil.getGenericMessageFromException(error)) {
                analyticsEventManager.sendEvent(this, "promo_code_failure__dismissed")
            }.build().show()
        } else {
            DialogUtils.createDialogForWarning(this,
                warning,
                dialogActionClickListener = object: DialogUtils.DialogActionClickListener {
                    override fun onDialogDismissed() {
                        analyticsEventManager.sendEvent(this@CreditsActivity, "promo_code_failure__dismissed")
                    }

                    // Warning actions are ignored here; only dismissal is logged.
                    override fun onActionClicked(attributes: Bundle, action: Action) {
                        // no-op
                    }
                }).show()
        }
    }

    override fun showRefreshProgress(show: Boolean) {
        // progressBar comes from the base activity; both presenter calls turn it on at start and
        // off on every result.
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showErrorWithRefresh() {
        creditGroup.visibility = View.GONE
        noCreditGroup.visibility = View.GONE
        errorGroup.visibility = View.VISIBLE
        // The add button is hidden too, leaving the refresh button, which calls getCodes again.
        addCodeCta.visibility = View.GONE
    }

    /**
     * Runs on each balance result and on add errors, so the sheet drops the adding label after
     * those outcomes.
     */
    private fun resetBottomSheet(){
        favorBottomSheetDialog.hide()
        favorBottomSheetDialog.setText(R.string.add)
        favorBottomSheetDialog.clearField()
    }

}
