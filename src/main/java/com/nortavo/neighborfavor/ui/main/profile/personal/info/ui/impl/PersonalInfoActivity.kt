/*
 * Shows the signed-in customer's editable name, read-only email, phone number and an
 * account-deletion entry, plus a section whose visibility comes from a view model state stream.
 * Each onStart asks the presenter for the session, and the presenter answers through the
 * PersonalInfoView callbacks; onFetchSessionSuccess stores the user, fills the fields and only
 * then makes the phone row tappable. Tapping the phone row fetches the user again and either asks
 * the presenter to edit the number or opens EditPhoneNumberActivity. The toolbar save action sends
 * a name update only when the names differ, and success closes the screen. Account deletion runs
 * in a bottom sheet driven by DeleteAccountViewModel, confirmed through a dialog.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.design.systems.components.bottomsheet.FavorBottomSheet
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.databinding.ActivityPersonalInfoBinding
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountScreen
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel
import com.nortavo.neighborfavor.feature.account.delete.DeleteAction
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.features.help.data.api.analytics.HelpAnalyticsEvents
import com.nortavo.neighborfavor.tools.analytics.DismissModalAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.ModalButtonPressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.ModalShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity(), PersonalInfoView {

    @Inject
    lateinit var warningUtil: WarningUtil

    @Inject
    lateinit var presenter: PersonalInfoPresenter

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by viewModels()

    val viewModel: PersonalInfoViewModel by viewModels()

    private lateinit var binding: ActivityPersonalInfoBinding

    /**
     * Set only when a session or user fetch succeeds, so readers must check isInitialized or be
     * reachable only after that success.
     */
    private lateinit var user: User
    /**
     * Copied from user.customerId in setUserInfo; the delete action and EditPhoneNumberActivity
     * both depend on it.
     */
    private lateinit var userId: String

    override fun getContentLayout(): Int = R.layout.activity_personal_info

    /**
     * Passed as the screen identifier in every modal analytics event sent from this activity.
     */
    override val screenId: String = "personal_info"

    /**
     * Every later use of binding depends on this assignment having run first, because reading a
     * lateinit property before it is set throws.
     */
    override fun inject(childView: View) {
        binding = ActivityPersonalInfoBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the personal data out of screenshots, screen recordings and the
        // recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        setupToolbar()

        bindState()

        with(binding) {
            emailRow.apply {
                setLabelText(getString(R.string.email))
                showIcon(false)
                // Email is display only; the phone row also starts unclickable and is enabled in
                // showAllowConsumerProfileChangePhoneNumber after the session loads.
                isClickable = false
            }
            phoneRow.apply {
                setLabelText(getString(R.string.phone_number))
                setOnClickListener {
                    analyticsEventManager.sendEvent(
                        HelpAnalyticsEvents.UpdatePhoneNumberPressAnalyticsEvent(),
                    )

                    // The user is fetched again rather than reusing the stored one; the decision
                    // on how to edit happens in onFetchUserSuccess.
                    presenter.fetchUser()
                }
                isClickable = false
            }
            deleteAccountDetails.visibility = View.VISIBLE
            deleteAccountAction.visibility = View.VISIBLE
            deleteAccountAction.setOnClickListener {
                // Taps before the first session success are ignored, since the sheet needs a
                // customer id.
                if (!this@PersonalInfoActivity::userId.isInitialized) return@setOnClickListener
                val bottomSheet = FavorBottomSheet.newInstance()
                bottomSheet.show(supportFragmentManager, bottomSheet.tag, {}, true) {
                    // collectAsState runs inside the sheet's composable content, so the sheet
                    // recomposes whenever the delete state changes.
                    val deleteAccountState by deleteAccountViewModel.state.collectAsState()

                    DeleteAccountScreen(
                        loadAccount = deleteAccountViewModel::loadDeleteAccountPreFlight,
                        deleteAccount = ::onDeleteAccountPress,
                        state = deleteAccountState,
                        userId = userId,
                        dismiss = { bottomSheet.dismiss() },
                        dismissErrorDialog = { deleteAccountViewModel.clearErrorDialog() },
                        onAccountDeleted = {
                            LaunchActivity.newInstance(this@PersonalInfoActivity).apply {
                                // CLEAR_TASK with NEW_TASK drops every activity of the current
                                // task, so after deletion Back cannot reach the old signed-in
                                // screens.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(this)
                            }
                        }
                    )
                }
            }
        }

        // Bound at the end of onCreate, before onStart triggers the first fetchSession, so the
        // presenter has a view to call back.
        presenter.bindView(this)
    }

    private fun bindState() {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Collection is cancelled when the activity stops and restarts from the current
                // state when it starts again.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect(::onUiStateChange)
                }
            }
        }
    }

    private fun onUiStateChange(uiState: PersonalInfoUiState) {
        // Only InExperiment makes the view visible and shows the H-E-B section. The other states
        // clear its content and leave visibility as it is.
        when (uiState.hebSectionState) {
            is PersonalInfoHebAccountLinkState.InExperiment -> with(binding.hebAccountComposeView) {
                visibility = View.VISIBLE
                setContent(ComposableSingletonsPersonalInfoActivityKt.themedHebProfileSection)
            }
            is PersonalInfoHebAccountLinkState.Unchecked,
            is PersonalInfoHebAccountLinkState.OutOfExperiment ->
                binding.hebAccountComposeView.setContent(ComposableSingletonsPersonalInfoActivityKt.emptyContent)
        }
    }

    private fun onDeleteAccountPress(deleteAction: DeleteAction) {
        // The primary action deletes the account with the user id and token carried in
        // DeleteAction, and Cancel does nothing beyond closing.
        FavorDialog.Builder(this, deleteAction.announcement)
            .setIsCancelable(false)
            .setAction(
                FavorDialog.DialogAction(
                    title = DialogUtils.getPrimaryAction(deleteAction.announcement)?.title,
                    clickAction = {
                        deleteAccountViewModel.deleteAccount(
                            deleteAction.userId,
                            deleteAction.token
                        )
                    }
                )
            )
            .setAction(
                FavorDialog.DialogAction(
                    title = getString(R.string.cancel),
                    clickAction = { _ ->
                        // Nothing
                    },
                    false
                )
            )
            .setIsCancelable(true)
            .build()
            .show()
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returning from EditPhoneNumberActivity, so the shown
        // phone number refreshes; it also rewrites the name fields, replacing unsaved edits.
        presenter.fetchSession()
    }

    override fun onFetchSessionSuccess(user: User) {
        this.user = user
        setUserInfo()

        showAllowConsumerProfileChangePhoneNumber()
    }

    override fun onFetchSessionError() {
        Snackbar.make(binding.emailRow, R.string.error_loading_account, Snackbar.LENGTH_SHORT).show()
        // Without a session the screen cannot show anything, so it closes right after the snackbar
        // is queued.
        finish()
    }

    override fun onUpdateUserNameSuccess(user: User) {
        // The returned user is not used; a successful save simply closes the screen.
        finish()
    }

    override fun onUpdateUserNameError() {
        Snackbar.make(binding.firstName, getString(R.string.error_updating_name), Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun onEditPhoneNumberError(throwable: Throwable) {
        // A null result means the exception carried no warning, so a generic snackbar is shown
        // instead of a dialog.
        val warning = warningUtil.getWarningFromException(throwable)

        if (warning != null) {
            showEditPhoneNumberError(warning)
        } else {
            Snackbar.make(binding.phoneRow, R.string.generic_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onFetchUserSuccess(user: User) {
        this.user = user

        // For such users the presenter edits the number directly with the current phone, and no
        // editor screen opens.
        if (user.isCustomerARunner) {
            presenter.editPhoneNumber(user.customerId, user.phone)
            return
        }

        // userId is set by then because the phone row only becomes clickable after a session
        // success.
        startActivitySlideUp(
            EditPhoneNumberActivity.create(this, userId),
        )
    }

    override fun onFetchUserError() {
        Snackbar
            .make(binding.emailRow, R.string.error_fetching_account_info, Snackbar.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Unbinding before super.onDestroy stops presenter callbacks from reaching a destroyed
        // view.
        presenter.unbindView()
        super.onDestroy()
    }

    private fun setupToolbar() {
        setToolbarIndicatorClose()
        setToolbarTitleCenter(getString(R.string.edit_profile))
        setToolbarAction(
            getString(R.string.save),
            {
                // Before the session has loaded, or with an unchanged name, the screen closes
                // without a request.
                if (::user.isInitialized && hasNameBeenEdited()) {
                    // The raw field text is sent as entered; success arrives in
                    // onUpdateUserNameSuccess and failure in onUpdateUserNameError.
                    presenter.updateCustomerName(
                        userId, binding.firstName.text.toString(),
                        binding.lastName.text.toString()
                    )
                } else {
                    finish()
                }
            }
        )
    }

    private fun showAllowConsumerProfileChangePhoneNumber() {
        with(binding) {
            contactInfoLabel.visibility = View.VISIBLE
            phoneRow.apply {
                showIcon(true)
                isClickable = true
            }
        }
    }

    private fun showEditPhoneNumberError(warning: Warning) {
        // One bundle serves both the shown and the dismissed events, and each event puts the same
        // warning_id into it.
        val bundle = Bundle()
        DialogUtils
            .createDialogForWarning(
                this,
                warning,
                dialogActionClickListener = object :
                    DialogUtils.DialogActionClickListener {
                    override fun onActionClicked(attributes: Bundle, action: Action) {
                        analyticsEventManager.sendEvent(
                            ModalButtonPressAnalyticsEvent(screenId, attributes)
                        )
                    }

                    override fun onDialogDismissed() {
                        onDialogDismiss()
                        // The dismiss event is sent when the dialog closes, after onDialogDismiss
                        // runs.
                        bundle.putString("warning_id", warning.id)
                        analyticsEventManager.sendEvent(
                            DismissModalAnalyticsEvent(screenId, params = bundle)
                        )
                    }
                }
            )
            .show()
        // The shown event is recorded right after show() returns, not when the user reacts.
        onDialogShown(warning.id)
        bundle.putString("warning_id", warning.id)
        analyticsEventManager.sendEvent(ModalShownAnalyticsEvent(screenId, params = bundle))
    }

    private fun setUserInfo() {
        userId = user.customerId
        with(binding) {
            firstName.setText(user.firstName)
            lastName.setText(user.lastName)
            emailRow.setValueText(user.email)
            // An empty number shows a placeholder text instead of a blank value.
            if (user.phone.isEmpty()) {
                phoneRow.setValueText(getString(R.string.no_active_phone_number))
            } else {
                phoneRow.setValueText(
                    formatPhoneNumber(
                        user.phone
                    ))
            }
        }
    }

    /**
     * Only exactly ten characters are reformatted: "1234567890" becomes "(123) 456-7890", while an
     * 11-character string such as "11234567890" is returned unchanged.
     */
    private fun formatPhoneNumber(phone: String): String {
        var phoneNumber = phone
        if (phoneNumber.length == 10) {
            phoneNumber = String.format(
                "(%s) %s-%s",
                phoneNumber.substring(0, 3),
                phoneNumber.substring(3, 6),
                phoneNumber.substring(6, 10)
            )
        }
        return phoneNumber
    }

    private fun hasNameBeenEdited() =
        !(user.firstName == binding.firstName.text.toString() && user.lastName == binding.lastName.text.toString())

    companion object {
        // The intent carries no extras; the screen loads everything itself in onStart.
        fun create(context: Context): Intent = Intent(context, PersonalInfoActivity::class.java)
    }
}
