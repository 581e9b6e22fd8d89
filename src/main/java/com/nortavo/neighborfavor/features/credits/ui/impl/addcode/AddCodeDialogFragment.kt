/*
 * Shows a dialog for entering a promo code, drawn with Compose inside a plain ComposeView, and
 * reports the outcome to an AddCodeActionListener. onCreate sets the dialog style and the
 * listener. onCreateView builds the view and collects the view model's uiState while the view is
 * at least STARTED. A state with a campaign or an error is reported to the listener and closes the
 * dialog. Every state then redraws the content.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeActionListener
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import kotlinx.coroutines.flow.collectLatest

class AddCodeDialogFragment() : Hilt_AddCodeDialogFragment() {

    /**
     * Scoped to this fragment, so the same view model and its state survive configuration
     * recreation.
     */
    internal val viewModel by viewModels<AddCodeViewModel>()

    lateinit var listener: AddCodeActionListener

    /**
     * Only this constructor sets listener. An instance made through the no-arg constructor, as on
     * recreation, takes the host activity as listener when it is one, and otherwise dismisses
     * itself.
     */
    constructor(
        listener: AddCodeActionListener
    ) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.Favor_ResizableDialog)
        if (!::listener.isInitialized) {
            val host = activity as? AddCodeActionListener
            if (host != null) listener = host else dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        observeEvents(view)
        return view
    }

    private fun observeEvents(view: ComposeView) {
        // If onCreate dismissed the dialog because there was no listener, nothing is collected,
        // because reading the unset listener would throw.
        if (!::listener.isInitialized) return
        CoroutineScopeX.launch(viewLifecycleOwner.lifecycleScope) {
            // Collection is cancelled when the view drops below STARTED and starts fresh when the
            // view returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    uiState.campaign?.let {
                        // Campaign is checked before error, so a state carrying both reports
                        // success first and then failure.
                        listener.onAddCodeSuccess(it)
                        dismiss()
                    }

                    uiState.error
                        ?.also {
                            listener.onAddCodeFailure(it)
                            dismiss()
                        }

                    // Runs for every state, including one that has just dismissed the dialog, so
                    // the content reflects the latest isLoading.
                    configureView(view, uiState)
                }
            }
        }
    }

    private fun configureView(
        view: ComposeView,
        uiState: AddCodeUiState
    ) {
        view.setContent {
            Theme {
                // A click passes the same entered value to the view model's submission and to the
                // listener.
                AddNewCode(
                    isLoading = uiState.isLoading,
                    onClick = {
                        viewModel.onAddNewCode(it)
                        listener.onAddCodeClick(it)
                    },
                    modifier = Modifier
                        .background(Theme.colors.backgroundRaised)
                        .padding(space16)
                )
            }
        }
    }

    companion object {
        fun newInstance(
            merchantIdBundle: Bundle?,
            listener: AddCodeActionListener
        ) = AddCodeDialogFragment(listener).apply {
            // Arguments are always set, as an empty Bundle when merchantIdBundle is null, so the
            // merchant key is then absent.
            arguments = Bundle().apply {
                if (merchantIdBundle != null) {
                    putBundle("arg_merchant_id", merchantIdBundle)
                }
            }
        }
    }
}
