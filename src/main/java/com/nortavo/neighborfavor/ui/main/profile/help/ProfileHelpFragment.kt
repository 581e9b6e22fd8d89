/*
 * Loads help content through the injected presenter and shows it as a topic list with terms and
 * privacy links. onViewCreated binds the fragment to the presenter as its view and launches
 * getHelpTopics on the lifecycle coroutine scope. The result comes back through present or
 * showError, and onTryAgain repeats the same load. Topic taps arrive through ProfileHelpListener:
 * they open the FAQ or hours activities, or forward favor help to the host activity, which must
 * implement ProfileHelpFragmentListener. The view binding exists only from inject until
 * onDestroyView, where the presenter is also unbound.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.LayoutProfileHelpBinding
import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopic
import com.nortavo.neighborfavor.features.help.data.api.models.Hour
import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelp
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import javax.inject.Inject

class ProfileHelpFragment : Hilt_ProfileHelpFragment(), ProfileHelpListener, ProfileHelpView {

    override val analyticsScreenId: AnalyticsScreenId get() = AnalyticsScreenId.PROFILE_HELP

    override val contentLayout: Int get() = R.layout.layout_profile_help

    @Inject
    lateinit var presenter: ProfileHelpPresenter

    /**
     * Reading this before inject or after onDestroyView throws, because _binding is null outside
     * that span.
     */
    private val binding: LayoutProfileHelpBinding get() = _binding!!
    private var _binding: LayoutProfileHelpBinding? = null
    private var fragmentListener: ProfileHelpFragmentListener? = null

    override fun inject(childView: View) {
        _binding = LayoutProfileHelpBinding.bind(childView)
    }

    /**
     * Called from the error screen. It launches the same load as onViewCreated, so results still
     * arrive through present or showError.
     */
    override fun onTryAgain() {
        with(CoroutineScopeX) {
            lifecycle.coroutineScope.launch {
                presenter.getHelpTopics()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the interface fails at attach time, rather than on the first click
        // that needs it.
        if (context is ProfileHelpFragmentListener) {
            fragmentListener = context
        } else {
            throw ClassCastException("Must implement ProfileHelpFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bind(this)

        setToolbarTitle(R.string.help)
        setToolbarIcon(R.drawable.arrow_left_blue) {
            activity?.finish()
        }
        binding.profileHelpList.layoutManager = LinearLayoutManager(context)

        with(CoroutineScopeX) {
            lifecycle.coroutineScope.launch {
                presenter.getHelpTopics()
            }
        }

        binding.appVersionText.text = computeVersion()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed view tree. unbind pairs with the bind call
        // in onViewCreated.
        _binding = null
        super.onDestroyView()
        presenter.unbind()
    }

    override fun present(profileHelp: ProfileHelp) {
        hideErrorScreen()
        // A new adapter is created on each present, which replaces any list shown earlier, for
        // example after a retry.
        binding.profileHelpList.adapter = ProfileHelpAdapter(profileHelp.topics, this)
        binding.termsAndConditions.apply {
            this.setTosUrl(profileHelp.termsOfService)
            this.setPrivacyUrl(profileHelp.privacyPolicy)
            // This hands over the host's listener, whose interface declares onTermsClicked and
            // onPrivacyPolicyClicked, so presses on those links reach the activity.
            this.setListener(fragmentListener)
        }
    }

    override fun showError(throwable: Throwable) {
        showErrorScreen(throwable)
    }

    override fun onFavorHelpClick() {
        // After onDetach the listener is null, and the safe call then does nothing.
        fragmentListener?.onFavorHelpClicked()
    }

    override fun onFAQClick(topicSections: ArrayList<FAQTopic>) {
        startActivitySlideRight(ProfileHelpFAQActivity.create(requireContext(), topicSections))
    }

    /**
     * The hours list travels to ProfileHelpHoursActivity inside the intent, the same way FAQ
     * topics reach their activity.
     */
    override fun onHoursClick(hours: ArrayList<Hour>) {
        startActivitySlideRight(ProfileHelpHoursActivity.create(requireContext(), hours))
    }

    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
    }

    interface ProfileHelpFragmentListener {
        fun onFavorHelpClicked()
        fun onTermsClicked()
        fun onPrivacyPolicyClicked()
    }

    // Version name followed by the version code in parentheses
    private fun computeVersion(): String {
        return "6.12.1 (6686120)"
    }

    companion object {
        fun create() = ProfileHelpFragment()
        /**
         * ProfileHelpActivity looks up this tag before adding the fragment.
         */
        const val TAG = "ProfileHelp"
    }
}
