/*
 * Hosts a Compose pin-drop screen for adjusting an address's location, driven by
 * PinDropViewModel's uiState. The activity reads a save-on-close flag from its intent and passes
 * pin moves to the view model. Setting the pin either closes the screen at once or asks the view
 * model to save, and a state reporting a successful save then closes it. Closing returns the view
 * model's addressWithPin under the "address" extra with RESULT_OK, the same key create() uses for
 * the input address.
 */
package com.nortavo.neighborfavor.ui.address.pindrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.databinding.ActivityAddressPindropBinding
import com.nortavo.neighborfavor.ui.address.pindrop.component.AddressPinDrop
import com.nortavo.neighborfavor.ui.address.pindrop.component.PinDropAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressPinDropActivity : Hilt_AddressPinDropActivity() {

    private val viewModel: PinDropViewModel by viewModels()
    private lateinit var binding: ActivityAddressPindropBinding
    /**
     * Read once in onCreate from the launching intent. It is false when the extra is absent, so
     * OnSetPinClicked then closes without saving.
     */
    private var shouldSaveOnClose = false

    override fun getContentLayout(): Int = R.layout.activity_address_pindrop

    override val screenId: String = "address_pin_drop"

    override fun enableDebugPanel(): Boolean = false

    override fun inject(childView: View) {
        // binding is lateinit, so any access to it before this runs throws.
        binding = ActivityAddressPindropBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shouldSaveOnClose = intent.getBooleanExtra(SAVE_ON_CLOSE_KEY, false)

        // configure toolbar
        setToolbarTitleCenter(getString(R.string.address_pin_drop_title))
        setToolbarIndicatorClose()
        setOnBackPressedCallback()
        // Retry repeats the save whatever shouldSaveOnClose holds.
        setTryAgainOnClickListener {
            viewModel.saveAddressWithNewPin()
        }

        binding.addressPindropComposeView.apply {
            setContent {
                Theme {
                    // Each new state recomposes this block, so the branches below and the toolbar
                    // action are evaluated again on every emission.
                    val pinDropUiState = viewModel.uiState.collectAsStateWithLifecycle()

                    // Branch order matters: an error wins over a saved address. While either
                    // holds, the toolbar reset action stays as it was last set.
                    if (pinDropUiState.value.error != null) {
                        showErrorScreen(pinDropUiState.value.error)
                    } else if (pinDropUiState.value.addressSavedSuccess) {
                        closeActivity()
                    } else if (pinDropUiState.value.isResetButtonEnabled) {
                        setToolbarAction(getString(R.string.address_pin_drop_reset)) {
                            viewModel.resetPin()
                        }
                    } else {
                        setToolbarActionDisabled(getString(R.string.address_pin_drop_reset))
                    }

                    // shouldReset is true exactly when the reset action is disabled.
                    AddressPinDrop(
                        viewModel.initialLocation,
                        viewModel.originalLocation,
                        pinDrawable = viewModel.pinIcon,
                        shouldReset = !pinDropUiState.value.isResetButtonEnabled,
                        onAction = ::onEvent
                    )
                }
            }
        }
    }

    fun onEvent(event: PinDropAction) {
        when (event) {
            is PinDropAction.OnSetPinClicked -> {
                // if param is getting via intent and we need to save address
                if (shouldSaveOnClose) {
                    viewModel.saveAddressWithNewPin()
                } else {
                    closeActivity()
                }
            }

            is PinDropAction.OnPinMoved -> {
                viewModel.moveMap(event.latLng)
            }
        }
    }

    private fun closeActivity() {
        val intent = Intent().apply {
            putExtra("address", viewModel.addressWithPin)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setOnBackPressedCallback() {
        // The callback is registered with this activity as lifecycle owner. Removing it first
        // keeps the onBackPressed call from routing back into this same callback.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this.remove()
                onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    companion object {
        private const val SAVE_ON_CLOSE_KEY = "save-on-close"

        /**
         * Builds the launch intent; the result sent back by closeActivity uses the same "address"
         * key.
         */
        fun create(context: Context, address: QualifiedAddress, shouldSaveOnClose: Boolean): Intent {
            return Intent(context, AddressPinDropActivity::class.java).apply {
                putExtra("address", address)
                putExtra("exit_animation", 2)
                putExtra(SAVE_ON_CLOSE_KEY, shouldSaveOnClose)
            }
        }
    }
}
