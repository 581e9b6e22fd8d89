/*
 * Fragment shell with a collapsing toolbar: it inflates a shared layout, swaps the subclass's
 * content layout into its stub and hands the inflated view to the subclass's inject. The binding
 * exists only from onCreateView to onDestroyView, and every helper reads it through a getter that
 * throws outside that window. Its helpers set the toolbar title, icon and expansion, and show a
 * progress bar that also blocks touches on the activity's window.
 */
package com.nortavo.neighborfavor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.FragmentCollapsibleToolbarBinding

abstract class CollapsibleToolbarFragment : BaseFragment() {
    /**
     * The !! throws if this is called before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentCollapsibleToolbarBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollapsibleToolbarBinding.inflate(inflater, container, false)

        // inject(View) is called only when a content layout was inflated, so a subclass returning
        // 0 never gets it.
        inflateChildView()?.also { view ->
            inject(view)
        }

        return binding.root
    }

    private fun inflateChildView(): View? =
        if (getContentLayoutId() != 0) {
            binding.fragmentCollapseToolbarContainer.layoutResource = getContentLayoutId()
            binding.fragmentCollapseToolbarContainer.inflate()
        } else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val font = ResourcesCompat.getFont(view.context, R.font.font_extra_bold)
        with(binding.collapsingToolbar){
            setExpandedTitleColor(ContextCompat.getColor(requireActivity(), R.color.foreground_primary))
            setExpandedTitleTypeface(font)
        }
    }

    override fun onDestroyView() {
        // Clearing the binding here lets the view tree go once the view is gone; any later helper
        // call throws.
        _binding = null

        super.onDestroyView()
    }

    protected abstract fun getContentLayoutId(): Int

    protected abstract fun inject(childView: View)

    open fun showProgress(show: Boolean){
        binding.progressBar.visibility = if(show) View.VISIBLE else View.GONE
        if (show)
            // FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches while the spinner
            // shows, so a later call with false is the only thing that lets touches through again.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun setToolbarTitle(@StringRes titleRes: Int) {
        binding.toolbar.title = getString(titleRes)
        // The title is set on both views so it shows whether the toolbar is expanded or collapsed.
        binding.collapsingToolbar.title = getString(titleRes)
    }

    fun setToolbarIcon(@DrawableRes titleRes: Int, listener: View.OnClickListener) {
        // When the fragment is detached the context is null, and the icon and listener are not
        // set.
        this.context?.let {
            binding.toolbar.navigationIcon = it.getDrawable(titleRes)
            binding.toolbar.setNavigationOnClickListener(listener)
        }
    }

    fun expandToolbar(shouldExpand: Boolean, shouldAnimate: Boolean) {
        binding.appBarLayout.setExpanded(shouldExpand, shouldAnimate)
    }
}
