/*
 * Hosts a subclass's screen inside a shared toolbar layout that also holds an error panel and a
 * progress bar. onCreateView inflates the shared binding, fills its view stub with the subclass's
 * contentLayout and hands the inflated view to inject, and onViewCreated then wires the error
 * panel's retry button to onTryAgain. The error, progress and toolbar helpers all act on that
 * binding, so they may only be called between onCreateView and onDestroyView. The error helpers
 * also toggle a container view that is looked up by id in the host activity.
 */
package com.nortavo.neighborfavor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.FragmentToolbarBinding
import com.nortavo.neighborfavor.ui.base.ErrorHandler

abstract class ToolbarFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView so the fragment holds no views after its view is torn down; the
     * binding getter throws if it is read outside that window.
     */
    private var _binding: FragmentToolbarBinding? = null
    private val binding: FragmentToolbarBinding
        get() = _binding!!

    /** Required interface for hooking up the injector for the view hierarchy. */
    protected abstract fun inject(childView: View)

    protected abstract fun onTryAgain()

    @get:LayoutRes
    protected abstract val contentLayout: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentToolbarBinding.inflate(inflater, container, false)
        // inject runs only when a content layout was actually inflated, so a contentLayout of 0
        // skips it.
        inflateChildView()?.let { childView ->
            inject(childView)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentToolbarContainerErrorLayout.tryAgain.setOnClickListener { onTryAgain() }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun inflateChildView(): View? {
        // A value of 0 means the subclass has no content layout, so the stub is never inflated.
        if (contentLayout == 0) {
            return null
        }
        // The layout must be set before inflate, and a ViewStub can be inflated only once, which
        // holds here because every onCreateView inflates a new binding.
        binding.viewStubFragmentToolbarContainer.layoutResource = contentLayout
        return binding.viewStubFragmentToolbarContainer.inflate()
    }

    fun showErrorScreen(throwable: Throwable?) {
        with(binding.fragmentToolbarContainerErrorLayout) {
            if (ErrorHandler.isConnectionException(throwable)) {
                errorTitle.text = getString(R.string.connection_issue)
                errorSubtitle.text = getString(R.string.check_connection_try_again)
            } else {
                errorTitle.text = getString(R.string.an_error_occurred)
                errorSubtitle.text = getString(R.string.generic_error_try_again)
            }

            root.visibility = View.VISIBLE
            // The container is found through the activity, not the binding; when the fragment has
            // no activity, the container stays visible behind the error panel.
            activity?.apply { findViewById<View?>(R.id.fragment_toolbar_container)?.visibility = View.GONE }
        }
    }

    fun hideErrorScreen() {
        activity?.apply {
            findViewById<View?>(R.id.fragment_toolbar_container)?.visibility = View.VISIBLE
        }
        binding.fragmentToolbarContainerErrorLayout.root.visibility = View.GONE
    }

    open fun showProgress(show: Boolean) {
        val progressBar: View = binding.fragmentProgressBar
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // While the progress bar shows, the whole window ignores touches, so a later
        // showProgress(false) is needed to restore input.
        if (show) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        binding.toolbarCenterTitle.visibility = View.VISIBLE
        binding.toolbarCenterTitle.text = getString(titleRes)
    }

    fun setToolbarIcon(
        @DrawableRes titleRes: Int,
        listener: View.OnClickListener
    ) {
        // Does nothing while the fragment is not attached to a context.
        context?.let {
            binding.toolbar.navigationIcon =
                AppCompatResources.getDrawable(requireContext(), titleRes)
            binding.toolbar.setNavigationOnClickListener(listener)
        }
    }
}
