/*
 * Screen that asks for a login MFA code, sends it and then opens the next screen. On resume it
 * attaches itself to the MFA presenter and the host activity to the biometrics presenter. It then
 * either shows a saved code-request response or asks for a new code, and pause detaches both. A
 * full-length code triggers login, whose result returns through onLoginResponse; success fetches a
 * next-step intent that is launched with its parent stack. The code response survives recreation
 * through saved state, and the presenter's contact options drive a support menu item and a
 * bottom-sheet picker.
 */
package com.nortavo.neighborfavor.feature.biometrics.mfa

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.TaskStackBuilder

import com.google.gson.Gson
import com.pribera.auth.MfaView
import com.pribera.core.views.BottomSheetListDialog
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.FragmentLoginMfaBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter
import com.nortavo.neighborfavor.feature.biometrics.BiometricsView
import com.nortavo.neighborfavor.io.net.favor.models.ContactOption
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.network.response.MfaCodeResponse
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.utils.ContactUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog

import javax.inject.Inject

class LoginMfaFragment : BaseFragment(), MfaView.MfaViewListener, LoginMfaView,
    BottomSheetListDialog.BottomSheetListDialogListener<ContactOption> {

    // Dependencies
    @Inject lateinit var loginMfaPresenter: LoginMfaPresenter

    @Inject lateinit var biometricsPresenter: BiometricsPresenter

    // State
    private var _binding: FragmentLoginMfaBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any read outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Last successful code-request response. Null means no code is on record, so the next resume
     * requests one.
     */
    private var mfaCodeResponse: MfaCodeResponse? = null

    fun getLayoutId(): Int {
        return R.layout.fragment_login_mfa
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        if (savedInstanceState != null) {
            // Restoring the response keeps a rotation from sending another code.
            mfaCodeResponse = savedInstanceState.getSerializable(MFA_CODE_RESPONSE_KEY) as? MfaCodeResponse
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginMfaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mfaView.listener = this
    }

    override fun onResume() {
        super.onResume()
        (activity as? BiometricsView)?.let { biometricsPresenter.setView(it) }
        loginMfaPresenter.view = this
        // Every resume without a stored response requests a code, including after a failed
        // request, which clears it.
        if (mfaCodeResponse != null) {
            showMfaCodeResponse(mfaCodeResponse!!)
        } else {
            onRequestCodeClicked()
        }
    }

    override fun onPause() {
        super.onPause()
        loginMfaPresenter.view = null
        // Hides progress left on by a login still in flight before the biometrics view is
        // detached.
        biometricsPresenter.showProgressFullScreen(false)
        biometricsPresenter.setView(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(MFA_CODE_RESPONSE_KEY, mfaCodeResponse)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter work is cancelled only here, not on pause, so requests started before pausing
        // keep running.
        loginMfaPresenter.unsubscribe()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.mfa, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The support item shows only when the presenter holds at least one contact option;
        // onContactOptions forces this to run again.
        menu.findItem(R.id.contact_support).isVisible = !loginMfaPresenter.contactOptions
            .isEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (R.id.contact_support == item.itemId) {
            onHelpSelected()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPinChanged(code: String) {
        // Login fires only when the code length equals the view's maximum. For example, with a
        // limit of 6 it fires on the sixth digit, and shorter input does nothing.
        if (code.length == binding.mfaView.maxCodeLength) {
            biometricsPresenter.showProgressFullScreen(true)
            loginMfaPresenter.login(code)
        }
    }

    override fun onRequestCodeClicked() {
        binding.mfaView.setLoading(true)
        binding.mfaView.description = getString(R.string.sending_code_loading)
        binding.mfaView.clearCode()
        loginMfaPresenter.requestMfaCode()
    }

    override fun onLoginResponse(dataResult: DataResult<Session>) {
        if (dataResult is DataResult.Success) {
            biometricsPresenter.showProgressFullScreen(false)
            loginMfaPresenter.getNextStepIntent(requireActivity())
        } else if (dataResult is DataResult.Error) {
            biometricsPresenter.showProgressFullScreen(false)
            binding.mfaView.showError()
            val error = dataResult.exception
            var warning = WarningUtil.getWarningFromException(error)
            // When no warning can be read from the exception, a generic whoops announcement is
            // built so a dialog still appears.
            if (warning == null) {
                warning = Warning()
                val announcement = Announcement()
                announcement.title = requireContext().getString(R.string.whoops)
                announcement.description = requireContext().getString(R.string.generic_error)
                warning.announcement = announcement
            }
            // A wrong code is already shown by the MFA view itself
            if ("invalid-login-code" == warning.id) {
                warning = null
            }
            if (warning != null) {
                warning.announcement?.let {
                    FavorDialog.Builder(
                        requireContext(),
                        it.title,
                        it.description
                    ).build().show()
                }
            }
        }
    }

    override fun onMfaCodeResponse(dataResult: DataResult<MfaCodeResponse>) {
        if (dataResult is DataResult.Success) {
            binding.mfaView.setLoading(false)
            mfaCodeResponse = dataResult.data
            showMfaCodeResponse(dataResult.data)
        } else if (dataResult is DataResult.Error) {
            binding.mfaView.setLoading(false)
            // Clearing the response makes the next resume request a code again.
            mfaCodeResponse = null
            // The text tells the user sending failed, and a dialog follows only if the error
            // carries a warning with an announcement.
            binding.mfaView.description = getString(R.string.failed_to_send)
            val warning = WarningUtil.getWarningFromException(dataResult.exception)
            if (warning != null) {
                warning.announcement?.let {
                    FavorDialog.Builder(
                        requireContext(),
                        it.title,
                        it.description
                    ).build().show()
                }
            }
        }
    }

    override fun onContactOptions(contactOptions: List<ContactOption>) {
        // Skipped while the activity is finishing. Otherwise the menu is rebuilt so support
        // visibility reflects the new options.
        activity?.takeIf { !it.isFinishing }?.invalidateOptionsMenu()
    }

    override fun onNextStepIntentResponse(dataResult: DataResult<Intent>) {
        if (dataResult is DataResult.Success) {
            // Starts the next screen with its parent activities placed on the back stack beneath
            // it.
            TaskStackBuilder.create(requireContext())
                .addNextIntentWithParentStack(dataResult.data)
                .startActivities()
        } else if (dataResult is DataResult.Error) {
            // Failures to build the next-step intent go to the shared authorized-error handling
            // for this activity.
            AuthorizedErrorHandler(
                requireActivity()
            ).call(dataResult.exception)
        }
    }

    private fun showMfaCodeResponse(mfaCodeResponse: MfaCodeResponse) {
        binding.mfaView.description = mfaCodeResponse.description
    }

    private fun onHelpSelected() {
        val contactOptions: List<ContactOption> = loginMfaPresenter.contactOptions
        // An empty list becomes null, so no empty sheet is opened.
        val options = if (contactOptions.isEmpty()) null else contactOptions
        if (options != null) {
            BottomSheetListDialog(
                requireContext(),
                options,
                this
            ).show()
        }
    }

    override fun onItemSelected(listItem: ContactOption) {
        // The option carries the same JSON keys as the data model ContactUtils dispatches on.
        val gson = Gson()
        // The conversion is a JSON round trip, so only fields whose names match between the two
        // classes carry over.
        ContactUtils.contact(
            requireContext(),
            gson.fromJson(gson.toJson(listItem), com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption::class.java)
        )
    }

    companion object {

        /**
         * Bundle key under which the code-request response is saved and restored.
         */
        private const val MFA_CODE_RESPONSE_KEY = "key:mfa_code_response"

        fun newInstance(): LoginMfaFragment {
            return LoginMfaFragment()
        }
    }
}
