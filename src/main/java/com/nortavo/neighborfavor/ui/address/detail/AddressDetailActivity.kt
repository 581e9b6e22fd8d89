/*
 * Hosts the add and edit address screen: it reads the launch extras, renders a Compose screen
 * whose user actions arrive in onEvent, and forwards edits to AddressDetailViewModel. The view
 * model answers with one-shot view effects and a loader state, both collected in lifecycleScope,
 * which drive dialogs, toasts and navigation. Address search and pin drop run as separate
 * activities for a result, and the address they return is read from the "address" extra and handed
 * back to the view model. Save, delete, use-this-address and current-location presses each send an
 * analytics event before delegating, and back presses are left entirely to the view model.
 */
package com.nortavo.neighborfavor.ui.address.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.activity.asString
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.analytics.SaveAddressPressAnalyticsEvent
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import com.nortavo.neighborfavor.databinding.ActivityAddressDetailBinding
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.ui.address.detail.models.AddressDetailAction
import com.nortavo.neighborfavor.ui.address.detail.models.FocusRequesters
import com.nortavo.neighborfavor.ui.address.pindrop.AddressPinDropActivity
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity
import com.nortavo.neighborfavor.ui.order.interactors.buildIntent
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.FavorDialog.DialogAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the annotated fields, and this activity extends the generated Hilt_ base class that
 * Hilt requires.
 */
@AndroidEntryPoint
class AddressDetailActivity : Hilt_AddressDetailActivity() {

    /**
     * Only used when reporting the location permission status through PermissionUtils after a
     * permission result.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes; it owns
     * the form state that bringFocusToErrorFields reads and the toolbar title used in onCreate.
     */
    private val viewModel: AddressDetailViewModel by viewModels()

    /**
     * The address passed in at launch, or null when none was passed. Search and pin drop results
     * go to the view model instead of here, so this value only feeds the analytics bundles and
     * getScreenAttributes.
     */
    private var qualifiedAddress: QualifiedAddress? = null

    private var fromEntry: Boolean = false
    /**
     * Set from "key_with_cart", which only createWithCart puts, and used to choose which
     * SearchAddressActivity factory onStreetAddressFocused launches.
     */
    private var forCart: Boolean = false
    /**
     * Assigned in onCreate before the Compose content reads it; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addressMode: AddressMode
    /**
     * Assigned in inject(childView); onCreate reads it after super.onCreate, so inject must have
     * run by that point or the lateinit access throws.
     */
    private lateinit var binding: ActivityAddressDetailBinding

    /**
     * Shared with the Compose screen so the activity can move focus from outside Compose, for
     * error fields after save and for the delivery notes field from a dialog.
     */
    private val focusRequesters = FocusRequesters()

    /**
     * Launches for a result [SearchAddressActivity] which allows the user to select
     * a new address choice. A received address is passed on to the viewmodel.
     * */
    private val addressSearchResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33 and later use the type-safe getParcelableExtra overload; older versions fall
            // back to the deprecated untyped one.
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("address", QualifiedAddress::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra("address")
            }
            // A RESULT_OK result that carries no "address" extra is ignored.
            if (address != null) {
                viewModel.onAddressRetrievedFromSearch(address)
            }
        }
    }

    /**
     * Launches for a result [AddressPinDropActivity] which allows the user to change
     * the location of the pin of an address.
     * */
    private val pinDropResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Same version split as the search result above.
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("address", QualifiedAddress::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra("address")
            }
            if (address != null) {
                // Unlike the search result, a returned pin drop is reported as a saved pin rather
                // than as a new search choice.
                viewModel.onPinDropSaved(address)
            }
        }
    }

    /**
     * Builds the view binding from the view handed over by the base class; its
     * addressDetailComposeView is the root that onCreate fills with Compose content.
     */
    override fun inject(childView: View) {
        binding = ActivityAddressDetailBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromEntry = intent.getBooleanExtra("from_entry", false)
        forCart = intent.getBooleanExtra("key_with_cart", false)
        // The mode travels as the enum's name; a missing extra defaults to ADD, while an unknown
        // name makes valueOf throw IllegalArgumentException.
        addressMode = intent.getStringExtra(ADDRESS_MODE)
            ?.let { AddressMode.valueOf(it) }
            ?: AddressMode.ADD
        qualifiedAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("address", QualifiedAddress::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("address")
        }

        // The title resource comes from the view model, and the toolbar's save action runs
        // onSaveClicked.
        setToolbarTitleCenter(getString(viewModel.title))
        setToolbarAction(getString(R.string.save)) { onSaveClicked() }
        setToolbarIndicatorClose()

        // Both flows are collected in lifecycleScope, so collection runs until the activity is
        // destroyed and is not paused while the activity is stopped.
        initObservers()

        // The callback is always enabled, so a system back press never closes the screen directly;
        // the view model decides, for example by emitting OnBackPressedWithUnsavedChanges.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            },
        )

        binding.addressDetailComposeView.setContent {
            Theme {
                AddressDetailScreen(
                    addressMode = addressMode,
                    onEventHandler = ::onEvent,
                    onItemSelected = ::onItemSelected,
                    focusRequesters = focusRequesters,
                )
            }
        }
    }

    /**
     * Four actions are handled here because they need analytics, navigation or dialogs; every
     * field edit is passed straight to the matching view model update.
     */
    private fun onEvent(addressDetailAction: AddressDetailAction) =
        when (addressDetailAction) {
            AddressDetailAction.OnUseThisAddressClicked ->
                useThisAddressClicked()
            AddressDetailAction.OnDeleteClicked ->
                deleteAddressClicked()
            AddressDetailAction.OnStreetAddressFocused ->
                onStreetAddressFocused()
            AddressDetailAction.OnCurrentLocationClicked ->
                onCurrentLocationClicked()
            is AddressDetailAction.OnUpdateUnit ->
                viewModel.updateUnit(addressDetailAction.unit)
            is AddressDetailAction.OnUpdateFloor ->
                viewModel.updateFloor(addressDetailAction.floor)
            is AddressDetailAction.OnUpdateBuilding ->
                viewModel.updateBuilding(addressDetailAction.building)
            is AddressDetailAction.OnUpdateLocationName ->
                viewModel.updateLocationName(addressDetailAction.locationName)
            is AddressDetailAction.OnUpdateAccessibility ->
                viewModel.updateWheelchairAccessible(addressDetailAction.isAccessible)
            is AddressDetailAction.OnUpdateNickname ->
                viewModel.updateNickname(addressDetailAction.nickname)
            is AddressDetailAction.OnUpdateDeliveryNotes ->
                viewModel.updateDeliveryNotes(addressDetailAction.deliveryNotes)
            is AddressDetailAction.OnSetOrAdjustPinDrop -> {
                viewModel.onSetOrAdjustPinDropClicked()
            }
        }

    /***
     * Brings focus to fields with errors, posts SaveAddressPressAnalyticsEvent and then calls
     * onSaveClicked on the viewmodel
     */
    private fun onSaveClicked() {
        // Reads the view state before the view model handles this save, so focus goes to the
        // errors already present in the current state.
        bringFocusToErrorFields()
        // With an address id, the bundle carries the id and the launch coordinates, which may be
        // null; without an id it is empty.
        val bundle = qualifiedAddress?.id?.let {
            bundleOf(
                "address_id" to it,
                "new_latitude" to qualifiedAddress?.lat,
                "new_longitude" to qualifiedAddress?.lng
            )
        } ?: Bundle()
        analyticsEventManager.sendEvent(
            SaveAddressPressAnalyticsEvent("add_edit_address", bundle)
        )
        viewModel.onSaveClicked()
    }

    private fun bringFocusToErrorFields() {
        // For APARTMENT or OFFICE, building type, unit and floor are checked in that order and
        // only the first error gets focus. For example, with both unitError and floorError set,
        // only the unit field is focused. Other types only check the building type error.
        with(viewModel.viewState.value) {
            if (buildingTypeState.selectedBuildingType == QualifiedAddressType.APARTMENT ||
                buildingTypeState.selectedBuildingType == QualifiedAddressType.OFFICE
            ) {
                when {
                    buildingTypeState.buildingTypeError != null ->
                        focusRequesters.buildingTypeFocusRequester.requestFocus()
                    unitState.unitError != null ->
                        focusRequesters.unitFocusRequester.requestFocus()
                    floorState.floorError != null ->
                        focusRequesters.floorFocusRequester.requestFocus()
                }
            } else if (buildingTypeState.buildingTypeError != null) {
                focusRequesters.buildingTypeFocusRequester.requestFocus()
            }
        }
    }

    private fun initObservers() {
        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        viewModel.loaderViewState
            .onEach(::handleFullscreenLoader)
            .launchIn(lifecycleScope)
    }

    /**
     * Maps each one-shot effect to a UI action; several of them end by finishing this activity.
     */
    private fun handleViewEffect(viewEffect: AddressDetailViewEffect) =
        when (viewEffect) {
            is AddressDetailViewEffect.NavigateToTarget ->
                navigateToTarget(
                    navigationTarget = viewEffect.target,
                    address = viewEffect.address
                )
            is OnAddressDeleted ->
                handleAddressDeleted()
            is OnBackPressedWithUnsavedChanges ->
                showOnBackPressedDialog()
            is OnSaveWithoutDeliveryNotes ->
                showSaveWithoutDeliveryNotesDialog(
                    shouldSelectAddress = viewEffect.shouldSelectAddress
                )
            is OnNewAddressSearchItemSelected ->
                navigateToPinDrop(address = viewEffect.address)
            is OnAdjustPinDropClicked ->
                navigateToPinDrop(address = viewEffect.address)
            is OnDismissScreen ->
                finish()
            is OnError ->
                onError(
                    errorTitle = viewEffect.errorTitle,
                    errorMessage = viewEffect.errorMessage
                )
            is ShowErrorToast ->
                Toast.makeText(this, viewEffect.message.asString(), Toast.LENGTH_SHORT).show()
        }

    private fun handleFullscreenLoader(loaderViewState: AddressDetailLoaderViewState) {
        showProgressFullScreen(loaderViewState.shouldShowFullScreenLoader)
    }

    /**
     * With shouldSaveOnClose false, pin drop is launched through pinDropResultLauncher using a
     * slide_up_in enter animation and a hold exit, so its result returns here. With it true, the
     * activity is started without a result callback, because that path finishes this activity
     * straight after.
     */
    private fun navigateToPinDrop(
        address: QualifiedAddress,
        shouldSaveOnClose: Boolean = false,
    ) {
        val intent = AddressPinDropActivity.create(
            this,
            address,
            shouldSaveOnClose
        )

        if (shouldSaveOnClose) {
            startActivitySlideUp(intent)
        } else {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.slide_up_in,
                R.anim.hold,
            )
            pinDropResultLauncher.launch(
                intent,
                options,
            )
        }
    }

    private fun navigateToTarget(
        navigationTarget: NavigationTarget,
        address: QualifiedAddress?,
    ) {
        when (navigationTarget) {
            is NavigationTarget.OrderReview -> {
                val orderActionResult = navigationTarget.nextStepResult
                // Prefers the intent built from the next step's type. When nextStepResult or its
                // stepType is null, or when buildIntent yields null, it falls back to
                // OrderReviewActivity for the same merchant.
                val intent = orderActionResult
                    ?.stepType
                    ?.buildIntent(
                        context = this,
                        merchantId = navigationTarget.merchantId
                    )
                    ?: OrderReviewActivity.create(
                        context = this,
                        merchantId = navigationTarget.merchantId
                    )

                // The assignment replaces any flags set by buildIntent. With CLEAR_TOP, the
                // activities above the target are removed if the target is already in the task.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivitySlideUp(intent)
                finish()
            }
            NavigationTarget.MainPager -> {
                val intent = viewModel.getHomeDestination().buildIntent(context = this)
                    .apply {
                        // NEW_TASK combined with CLEAR_TASK replaces the whole task with the home
                        // destination, so back cannot return to the address flow.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                startActivitySlideUp(intent)
                finish()
            }
            // The screen finishes even when address is null; in that case nothing is opened in its
            // place.
            NavigationTarget.PinDrop -> {
                if (address != null) {
                    navigateToPinDrop(
                        address = address,
                        shouldSaveOnClose = true,
                    )
                }
                finish()
            }
            NavigationTarget.Previous ->
                finish()
        }
    }

    private fun handleAddressDeleted() {
        finish()
    }

    /**
     * Resolves both StringModel values with this activity before showing a single-button dialog.
     */
    private fun onError(errorTitle: StringModel, errorMessage: StringModel) {
        showBasicDialog(
            titleText = errorTitle.asString(),
            bodyText = errorMessage.asString(),
        )
    }

    // region Dialogs
    private fun showBasicDialog(
        titleText: String,
        bodyText: String,
        action: (() -> Unit)? = null,
    ) {
        // The OK button runs the optional action if one was given; otherwise it only closes the
        // dialog.
        FavorDialog.Builder(
            context = this,
            title = titleText,
            description = bodyText,
        )
            .setAction(
                action = DialogAction(
                    title = getString(com.nortavo.neighborfavor.R.string.dialog_ok),
                    clickAction = { action?.invoke() }
                ),
            )
            .build()
            .show()
    }

    /**
     * The primary button finishes the activity and discards the edits, while the secondary button
     * only closes the dialog; the dialog can also be cancelled.
     */
    private fun showOnBackPressedDialog() {
        Lists.newArrayList(
            DialogAction(
                title = getString(R.string.leave_without_saving_primary_button),
                clickAction = { finish() },
                isPrimary = true,
            ),
            DialogAction(
                title = getString(R.string.leave_without_saving_secondary_button),
                clickAction = { /** No Action */ },
                isPrimary = false,
            ),
        ).let { dialogActions ->
            FavorDialog.Builder(
                context = this,
                title = getString(R.string.leave_without_saving_title),
                description = getString(R.string.leave_without_saving_body),
            )
                .setActions(dialogActions)
                .setIsCancelable(true)
                .setPrimaryButtonColor(R.color.red_primary)
                .build()
                .show()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two buttons. The primary
     * button returns focus to the delivery notes field, and the secondary continues the save,
     * passing shouldSelectAddress back unchanged.
     */
    private fun showSaveWithoutDeliveryNotesDialog(shouldSelectAddress: Boolean) {
        Lists.newArrayList(
            DialogAction(
                title = getString(R.string.save_without_delivery_notes_primary_button),
                clickAction = { focusRequesters.deliveryNotesFocusRequester.requestFocus() },
                isPrimary = true,
            ),
            DialogAction(
                title = getString(R.string.save_without_delivery_notes_secondary_button),
                clickAction = {
                    viewModel.onDeliveryNotesDialogContinuePressed(
                        shouldSelectAddress = shouldSelectAddress,
                    )
                },
                isPrimary = false,
            ),
        ).let { dialogActions ->
            FavorDialog.Builder(
                context = this,
                title = getString(R.string.save_without_delivery_notes_title),
                description = getString(R.string.save_without_delivery_notes_body),
            )
                .setActions(dialogActions)
                .setIsCancelable(false)
                .build()
                .show()
        }
    }

    /**
     * Nothing is deleted until the primary button is pressed; cancel only closes the dialog.
     */
    private fun showDeleteAddressDialog() {
        Lists.newArrayList(
            DialogAction(
                title = getString(R.string.delete_address_cell_title),
                clickAction = { viewModel.onDeleteAddressClicked() },
                isPrimary = true,
            ),
            DialogAction(
                title = getString(R.string.cancel),
                clickAction = { /** No Action */ },
                isPrimary = false,
            ),
        ).let { dialogActions ->
            FavorDialog.Builder(
                context = this,
                title = getString(R.string.delete_address_dialog_title),
                description = getString(R.string.delete_address_dialog_body),
            )
                .setActions(dialogActions)
                .setIsCancelable(true)
                .setPrimaryButtonColor(R.color.red_primary)
                .build()
                .show()
        }
    }
    // endregion Dialogs

    private fun onCurrentLocationClicked() {
        // The analytics press is sent before the view model starts the current-location flow.
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.ADD_EDIT_ADDRESS.screenId,
                elementId = AnalyticsElementId.CURRENT_LOCATION_BUTTON.elementId,
                eventId = AnalyticsEventId.CURRENT_LOCATION_PRESS.eventId,
            )
        )

        viewModel.onCurrentLocationClicked()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only request code 1 is handled here, and the permission status is reported whether or
        // not it was granted.
        if (requestCode == 1) {
            PermissionUtils.sendLocationPermissionStatus(
                sharedPreferences,
                this,
                analyticsEventManager,
                this
            )

            // When the check passes, the view model's current-location flow runs again directly,
            // without the press analytics event that onCurrentLocationClicked sends.
            if (grantResults.isNotEmpty() && (grantResults[0] == 0 || grantResults[1] == 0)) {
                viewModel.onCurrentLocationClicked()
            }
        }
        // The call is still passed to super, so base-class permission handling keeps running.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Focusing the street field opens the search screen instead of editing text in place; the cart
     * variant is used when the screen was opened with a cart.
     */
    private fun onStreetAddressFocused() {
        if (forCart) {
            addressSearchResultLauncher.launch(SearchAddressActivity.createWithCart(this))
        } else {
            addressSearchResultLauncher.launch(SearchAddressActivity.create(this))
        }
    }

    private fun onItemSelected(selectedItem: FavorCell) {
        // A cell whose title matches no building type is ignored.
        val selectedBuildingType = selectedItem.toQualifiedAddressType(viewModel.buildingTypes)
        if (selectedBuildingType != null) {
            viewModel.updateBuildingType(selectedBuildingType)
        }
    }

    private fun useThisAddressClicked() {
        // Unlike the save bundle, missing coordinates are stored as 0.0; with no address id the
        // bundle stays empty.
        val bundle = Bundle()
        qualifiedAddress?.id?.let {
            bundle.apply {
                putString("address_id", it)
                putDouble("new_latitude", qualifiedAddress?.lat ?: 0.0)
                putDouble("new_longitude", qualifiedAddress?.lng ?: 0.0)
            }
        }
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.ADD_EDIT_ADDRESS.screenId,
                elementId = AnalyticsElementId.USE_THIS_ADDRESS_BUTTON.elementId,
                eventId = AnalyticsEventId.USE_THIS_ADDRESS_PRESS.eventId,
                params = bundle
            )
        )
        viewModel.onUseThisAddressClicked()
    }

    private fun deleteAddressClicked() {
        // getScreenAttributes is a suspend function, so the event is sent from a coroutine. The
        // dialog is shown at once and does not wait for the event.
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                analyticsEventManager.sendEvent(
                    PressAnalyticsEvent(
                        screenId = AnalyticsScreenId.ADD_EDIT_ADDRESS.screenId,
                        elementId = AnalyticsElementId.DELETE_ADDRESS_BUTTON.elementId,
                        eventId = AnalyticsEventId.DELETE_ADDRESS_PRESS.eventId,
                        params = getScreenAttributes(),
                    )
                )
            }
        }
        showDeleteAddressDialog()
    }

    private fun FavorCell.toQualifiedAddressType(
        addressList: List<QualifiedAddressType>,
    ): QualifiedAddressType? {
        // Matches a cell by comparing its title with each type's localized title string, so the
        // result depends on both using the same text; the first match wins and no match gives
        // null.
        return addressList.firstOrNull { getString(it.titleId) == title }
    }

    override val screenId: String
        get() = "add_edit_address"

    /**
     * Contains only "address_id", and only when the launch address has an id.
     */
    override suspend fun getScreenAttributes(): Bundle {
        return Bundle().apply {
            qualifiedAddress?.id?.let { putString("address_id", it) }
        }
    }

    /**
     * The layout whose root view inject binds; it must contain addressDetailComposeView.
     */
    override fun getContentLayout(): Int = R.layout.activity_address_detail

    companion object {
        private const val ADDRESS_MODE = "address_mode"
        /**
         * Puts the extras that onCreate reads back; the mode is stored as its enum name and parsed
         * again with valueOf.
         */
        fun create(
            context: Context,
            qualifiedAddress: QualifiedAddress?,
            addressMode: AddressMode,
            fromEntry: Boolean,
            fromProfile: Boolean = false,
        ) = Intent(context, AddressDetailActivity::class.java)
            .putExtra(ADDRESS_MODE, addressMode.name)
            .putExtra("address", qualifiedAddress)
            .putExtra("from_entry", fromEntry)
            .putExtra("from_profile", fromProfile)

        /**
         * Always passes fromEntry false, and adds the cart flag that makes street search use
         * SearchAddressActivity.createWithCart, along with the merchant id as a bundle.
         */
        fun createWithCart(
            context: Context,
            merchantId: MerchantId,
            qualifiedAddress: QualifiedAddress?,
            addressMode: AddressMode,
        ) = create(
            context = context,
            qualifiedAddress = qualifiedAddress,
            addressMode = addressMode,
            fromEntry = false,
        )
            .putExtra("key_with_cart", true)
            .putExtra("merchant_id", merchantId.toBundle())
    }
}
