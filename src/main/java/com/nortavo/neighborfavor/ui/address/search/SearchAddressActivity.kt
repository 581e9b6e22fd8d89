/*
 * Shows an address search screen in which edits to the toolbar text field, debounced by 300 ms,
 * are sent to the presenter as suggestion queries, and the results and current location are listed
 * below. The presenter is bound in onStart and unbound in onStop. The text subscription is created
 * in onResume and cleared in onPause, so queries flow only while the screen is in the foreground.
 * Suggestion taps go to the presenter, and the address callbacks branch on the cart flag: they
 * either finish with an "address" result or pass the address back to the presenter.
 * Current-location taps choose between using the address, requesting a permission and opening app
 * settings.
 */
package com.nortavo.neighborfavor.ui.address.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toQualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.databinding.ActivitySearchAddressBinding
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.base.ErrorHandler
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Acts as both the list adapter's listener and the presenter's view, so user taps and presenter
 * results both arrive through the overrides below.
 */
@AndroidEntryPoint
class SearchAddressActivity : Hilt_SearchAddressActivity(), AddressSearchAdapterListener,
    SearchAddressView {

    @Inject
    lateinit var presenter: SearchAddressPresenter

    @Inject
    lateinit var warningUtil: WarningUtil

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Holds only the text-change subscription; it is cleared rather than unsubscribed so the same
     * container can accept a new subscription on the next onResume.
     */
    private val compositeSubscription = CompositeSubscription()

    private lateinit var addressSearchAdapter: AddressSearchAdapter
    /**
     * True only when started through createWithCart or restored as true from saved state; it
     * decides whether a chosen address is returned to the caller directly.
     */
    private var forCart = false

    private lateinit var binding: ActivitySearchAddressBinding

    override val screenId: String
        get() = "search_address"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivitySearchAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSystemInsetsPadding(binding.root)

        initializeToolbar()
        initRecyclerView()
        // Saved state wins over the intent extra, so a recreated activity keeps its saved flag; on
        // first launch savedInstanceState is null, the extra is read, and a missing extra gives
        // false.
        forCart = savedInstanceState?.getBoolean("key_with_cart", false)
            ?: intent.getBooleanExtra("key_with_cart", false)
        binding.searchToolbarTitle.setOnEditorActionListener { _, actionId, _ ->
            onActionDone(actionId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the launch extra, so either source can be read with the same lookup
        // in onCreate.
        outState.putBoolean("key_with_cart", forCart)
    }

    private fun initRecyclerView() {
        addressSearchAdapter =
            AddressSearchAdapter(this)
        with(binding.searchResultsList) {
            layoutManager = LinearLayoutManager(this@SearchAddressActivity)
            val addressItemDecoration =
                AddressItemDecoration(this@SearchAddressActivity)
            addItemDecoration(addressItemDecoration)
            this.adapter = addressSearchAdapter
        }
    }

    private fun initializeToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        // With no action bar, the error is logged and up-navigation setup is skipped; the rest of
        // the screen is still initialised.
        if (actionBar == null) {
            FavorLog.e(NullPointerException(), "ActionBar should not be null here.")
            return
        }
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setHomeAsUpIndicator(R.drawable.arrow_left_blue)
    }

    /**
     * Adds no extra attributes for this screen.
     */
    override suspend fun getScreenAttributes(): Bundle? {
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            // Clearing the text also fires a text-change event, so while resumed an empty query
            // reaches the presenter after the debounce.
            R.id.search_clear -> {
                clearSearch()
                return true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    private fun clearSearch() {
        binding.searchToolbarTitle.setText("")
    }

    /**
     * Every branch returns false, so the action is not consumed and the field's default handling
     * still runs after the keyboard is hidden.
     */
    private fun onActionDone(actionId: Int): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                ViewUtils.hideKeyboard(this, binding.searchToolbarTitle)
                false
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.fetchCurrentAddress()
        // Typing "mai" and then "n" within 300 ms yields one query, "main". Debounce emits on a
        // background scheduler, so observeOn switches back to the main thread before onNext
        // touches views.
        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(binding.searchToolbarTitle)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<TextViewAfterTextChangeEvent>() {
                    override fun onCompleted() {}

                    override fun onError(error: Throwable) {
                        this@SearchAddressActivity.onError(error)
                    }

                    override fun onNext(event: TextViewAfterTextChangeEvent) {
                        showProgress(true)
                        val queryString =
                            event.editable()?.toString()
                                ?: ""
                        presenter.fetchQueryAddressSuggestions(queryString)
                    }
                })
        )
        ViewUtils.showKeyBoard(this, binding.searchToolbarTitle)
    }

    override fun onPause() {
        super.onPause()
        // Stops queries while paused; without this, each onResume would add another live
        // subscription and duplicate every query.
        compositeSubscription.clear()
        ViewUtils.hideKeyboard(this, binding.searchToolbarTitle)
    }

    override fun layoutId(): Int {
        return R.layout.activity_search_address
    }

    override fun onStart() {
        super.onStart()
        // Bound for the whole visible lifetime, which is wider than the text subscription, so
        // results that arrive during a pause can still reach the view.
        presenter.bind(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.unbind()
    }

    /**
     * A suggestion is accepted if either id is present; when both are null or empty an error is
     * shown and the presenter is not called.
     */
    override fun onAddressSuggestionClicked(addressSuggestion: AddressSuggestion) {
        if (StringUtils.isEmptyOrNull(addressSuggestion.addressId) &&
            StringUtils.isEmptyOrNull(addressSuggestion.placesId)
        ) {
            ErrorHandler(this)
                .call(IllegalStateException("Address had neither id or places id"))
            return
        }

        presenter.onAddressClicked(addressSuggestion)
    }

    /**
     * The analytics event is sent for every tap, with a null address id when no location is known
     * yet.
     */
    override fun onCurrentLocationClicked(addressSuggestion: AddressSuggestion?) {
        val properties = Bundle().apply {
            putString("address_id", addressSuggestion?.addressId)
        }
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId,
                AnalyticsElementId.CURRENT_LOCATION_BUTTON.elementId,
                AnalyticsEventId.CURRENT_LOCATION_PRESS.eventId,
                params = properties
            )
        )
        // With a known location and more than coarse-only permission, the location is handled like
        // any suggestion, including the id check. When only coarse permission is granted, an
        // upgrade is requested if allowed, otherwise app settings are opened.
        if (addressSuggestion != null) {
            if (!presenter.isCoarseOnlyLocationPermissionGranted()) {
                onAddressSuggestionClicked(addressSuggestion)
            } else {
                if (presenter.shouldRequestUpgradeLocationPermission()) {
                    presenter.requestUpgradeLocationPermission()
                } else {
                    presenter.goToAppSettings()
                }
            }
        } else {
            // With no location yet, permission is requested if possible, otherwise the user is
            // sent to app settings.
            if (presenter.shouldRequestLocationPermission()) {
                presenter.requestLocationPermission()
            } else {
                presenter.goToAppSettings()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Code 1 is treated as the location request. Its status is reported whatever the outcome,
        // and the address is fetched again only when the first result is granted; an empty array,
        // as after a cancelled dialog, fetches nothing.
        if (requestCode == 1) {
            PermissionUtils.sendLocationPermissionStatus(sharedPreferences, this, analyticsEventManager, this)
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.fetchCurrentAddress()
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCurrentLocationFetched(currentLocation: QualifiedAddress, isCoarseOnlyLocation: Boolean) {
        addressSearchAdapter.updateWithCurrentLocation(currentLocation, isCoarseOnlyLocation)
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
            // progress toggles.
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    override fun onSearchResultsFound(addressSearchResult: AddressSearchResult) {
        val searchResults = addressSearchResult.searchResults
        // Both the results and their query must be non-null; otherwise the result is ignored and
        // the list keeps its current contents.
        if (searchResults != null) {
            val query = addressSearchResult.query
            if (query != null) {
                addressSearchAdapter.updateWithResults(searchResults, query)
            }
        }
    }

    override fun onQualifiedAddressClicked(qualifiedAddress: QualifiedAddress) {
        if (forCart) {
            // In cart mode the address is converted to unqualified here and back to qualified in
            // onAddressSelectedWithCart before being returned.
            onAddressSelectedWithCart(qualifiedAddress.toUnqualifiedAddress())
        } else {
            presenter.updateAddress(qualifiedAddress)
        }
    }

    override fun onUnQualifiedAddressClicked(unqualifiedAddress: UnqualifiedAddress) {
        if (forCart) {
            onAddressSelectedWithCart(unqualifiedAddress)
        } else {
            presenter.unqualifiedAddressForPlaceId(unqualifiedAddress)
        }
    }

    /**
     * The snackbar is anchored to the results list and shows a generic message derived from the
     * throwable.
     */
    override fun onError(throwable: Throwable) {
        val message = warningUtil.getGenericMessageFromException(throwable)
        Snackbar.make(binding.searchResultsList, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun startLaunchActivity() {
        startActivity(LaunchActivity.newInstance(this))
    }

    override fun onAddressSelected(unqualifiedAddress: UnqualifiedAddress) {
        val qualifiedAddress = unqualifiedAddress.toQualifiedAddress()
        val intent = Intent().putExtra("address", qualifiedAddress)
        // The result is set before finish so the caller receives RESULT_OK together with the
        // "address" extra.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun onAddressSelectedWithCart(unqualifiedAddress: UnqualifiedAddress) {
        val qualifiedAddress = unqualifiedAddress.toQualifiedAddress()
        // Checked again because this method is public; when the flag is false nothing happens and
        // the activity stays open.
        if (forCart) {
            val intent = Intent().putExtra("address", qualifiedAddress)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        fun create(context: Context): Intent = Intent(context, SearchAddressActivity::class.java)

        /**
         * Marks the launch as cart mode, which onCreate reads into forCart.
         */
        fun createWithCart(context: Context): Intent = create(context).putExtra("key_with_cart", true)
    }
}
