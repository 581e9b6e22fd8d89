/*
 * Runs the screen where a user searches for an address, picks a result or their current location,
 * and moves on to the address detail screen in ADD mode. ButterKnife binds the views in onCreate,
 * and the presenter is bound to this activity as its view between onStart and onStop. While
 * resumed, text changes in the search box are debounced and sent to the presenter as queries; the
 * SearchAddressView callbacks then update the adapter, the progress bar or a Snackbar. Clicks come
 * back from the adapter through AddressSearchAdapterListener. The fromEntry and forCart flags come
 * from the intent or saved state, and they decide whether a pick goes to the presenter or straight
 * to the detail screen.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnEditorAction
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toQualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.toUnqualifiedAddress
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.ui.BaseActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressMode
import com.nortavo.neighborfavor.ui.base.ErrorHandler
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class SearchAddressActivity : BaseActivity(), AddressSearchAdapterListener, SearchAddressView {

    /**
     * Holds the text-change subscription, which is added in onResume and cleared in onPause;
     * clear() unsubscribes the contents but keeps the composite usable, so the next onResume can
     * add to it again.
     */
    private val compositeSubscription = CompositeSubscription()

    /**
     * Rendered search results, if any.
     */
    private lateinit var addressSearchAdapter: AddressSearchAdapter

    /**
     * Listen for all query input changes in a search address box.
     */
    @BindView(R.id.search_toolbar_title)
    lateinit var editTextSearch: EditText

    /**
     * Also the anchor view for the error Snackbar in onError.
     */
    @BindView(R.id.activity_search_results)
    lateinit var recyclerView: RecyclerView

    /**
     * Display a progress bar while results are being fetched.
     */
    @BindView(R.id.activity_search_progress)
    lateinit var progressBar: ProgressBar

    /**
     * Bound with this activity in onStart and unbound in onStop, so calls made from onResume and
     * the click handlers happen while it is bound.
     */
    @Inject
    lateinit var searchAddressPresenter: SearchAddressPresenter

    /**
     * Injected here but not referenced anywhere in this class.
     */
    @Inject
    lateinit var cartManager: CartManager

    /**
     * Passed to PermissionUtils both to decide whether the location permission can still be
     * requested and to report the permission status afterwards.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Whether this screen was opened from the entry flow; passed on to the address detail screen.
     */
    private var fromEntry: Boolean = false

    /**
     * When true, address clicks skip the presenter and open the detail screen directly through
     * onAddressSelectedWithCart.
     */
    private var forCart: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_address_new
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override suspend fun getScreenAttributes(): Bundle? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initializeToolbar and the RecyclerView setup, because those touch
        // lateinit fields that ButterKnife assigns here; touching them earlier throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        initializeToolbar()

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(AddressItemDecoration(this))

        addressSearchAdapter = AddressSearchAdapter(this)
        recyclerView.adapter = addressSearchAdapter

        // Bundle.getBoolean returns false for a missing key, never null, so the intent extra is
        // read only when there is no saved state at all.
        fromEntry = savedInstanceState?.getBoolean(KEY_FROM_ENTRY)
                ?: intent.getBooleanExtra(KEY_FROM_ENTRY, false)

        forCart = savedInstanceState?.getBoolean(KEY_WITH_CART)
                ?: intent.getBooleanExtra(KEY_WITH_CART, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes both flags back so a recreated activity keeps the same routing as the first
        // launch.
        outState.putBoolean(KEY_FROM_ENTRY, fromEntry)
        outState.putBoolean(KEY_WITH_CART, forCart)
    }

    /**
     * initiates the toolbar for the current activity
     */
    private fun initializeToolbar() {
        setSupportActionBar(toolbar)

        val supportActionBar = supportActionBar
        // The action bar is read after setSupportActionBar; if it is still null, the error is
        // logged and the toolbar keeps its default look instead of crashing.
        if (supportActionBar == null) {
            FavorLog.e(NullPointerException(), "ActionBar should not be null here.")
            return
        }

        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setDisplayShowHomeEnabled(true)
        supportActionBar.setDisplayShowTitleEnabled(false)
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_ab_back_blue)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Emptying the text also counts as a text change, so while subscribed an empty query
            // goes to the presenter after the debounce.
            R.id.search_clear -> {
                clearSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun clearSearch() {
        editTextSearch.setText("")
    }

    /**
     * Hide the keyboard when action done is pressed.
     *
     * @param id The identifier of the action. This will be either the
     * identifier you supplied, or [EditorInfo.IME_NULL] if
     * being called due to the enter key being pressed.
     * @return true if you have consumed the action, else false.
     */
    @OnEditorAction(R.id.search_toolbar_title)
    fun onActionDone(id: Int): Boolean {
        if (EditorInfo.IME_ACTION_DONE == id) {
            ViewUtils.hideKeyboard(this@SearchAddressActivity, editTextSearch)
        }
        // Returns false even after hiding the keyboard, so the editor's default handling of the
        // action still runs.
        return false
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the current-location entry is refreshed after returning from
        // settings or the detail screen.
        searchAddressPresenter.fetchCurrentAddress()

        compositeSubscription.add(
            RxTextView.afterTextChangeEvents(editTextSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<TextViewAfterTextChangeEvent>() {
                    override fun onNext(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {
                        showProgress(true)

                        // A null editable is sent as an empty query rather than skipped.
                        val query = textViewAfterTextChangeEvent.editable()?.toString() ?: ""
                        searchAddressPresenter.fetchQueryAddressSuggestions(query)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(error: Throwable) {
                        // After onError the Rx chain has ended, so no more queries go out until
                        // the next onResume subscribes again.
                        this@SearchAddressActivity.onError(error)
                    }
                }))

        ViewUtils.showKeyBoard(this@SearchAddressActivity, editTextSearch)
    }

    override fun onPause() {
        super.onPause()

        // Stops queries while the screen is not in front; onResume builds a fresh subscription.
        compositeSubscription.clear()
        ViewUtils.hideKeyboard(this@SearchAddressActivity, editTextSearch)
    }

    override fun onStart() {
        super.onStart()

        searchAddressPresenter.bind(this)
    }

    override fun onStop() {
        super.onStop()

        searchAddressPresenter.unbind()
    }

    override fun onAddressSuggestionClicked(addressSuggestion: AddressSuggestion) {
        // A suggestion is rejected only when both ids are empty; either one is enough to pass it
        // on to the presenter.
        if (StringUtils.isEmptyOrNull(addressSuggestion.addressId)
            && StringUtils.isEmptyOrNull(addressSuggestion.placesId)
        ) {
            ErrorHandler(this)
                .call(IllegalStateException("Address had neither id or places id"))
            return
        }

        searchAddressPresenter.onAddressClicked(addressSuggestion)
    }

    override fun onCurrentLocationClicked(addressSuggestion: AddressSuggestion?) {
        // The analytics event is sent on every press, with a null address id when there is no
        // current-location suggestion.
        val properties = Bundle().apply {
            putString(PROPERTY_ADDRESS_ID, addressSuggestion?.addressId)
        }
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.CURRENT_LOCATION_PRESS.eventId,
            AnalyticsElementId.CURRENT_LOCATION_BUTTON.elementId,
            properties
        )

        // With a suggestion, the press is handled exactly like a normal result click. Without one,
        // the permission is requested if PermissionUtils allows it; otherwise the app's system
        // settings page is opened so the user can grant it there.
        addressSuggestion?.let {
            onAddressSuggestionClicked(it)
        } ?: run {
            if (PermissionUtils.shouldRequestLocationPermission(
                    this,
                    sharedPreferences
                )
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            } else {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // Builds a "package:" URI for this app, which is the data
                    // ACTION_APPLICATION_DETAILS_SETTINGS expects.
                    data = Uri.fromParts(SCHEME_PACKAGE, packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                PermissionUtils.sendLocationPermissionStatus(
                    sharedPreferences,
                    this,
                    analyticsEventManager,
                    this
                )
                // An empty result array, as when the request is interrupted, is treated as not
                // granted; only a grant of the first permission triggers a new location fetch.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    searchAddressPresenter.fetchCurrentAddress()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onCurrentLocationFetched(currentLocation: QualifiedAddress) {
        addressSearchAdapter.updateWithCurrentLocation(currentLocation)
    }

    override fun showProgress(shouldShow: Boolean) {
        progressBar.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    override fun onSearchResultsFound(addressSearchResult: AddressSearchResult) {
        val searchResults = addressSearchResult.searchResults
        val query = addressSearchResult.query
        // If either the list or the query is null, the adapter keeps showing its previous results.
        if (searchResults != null && query != null) {
            addressSearchAdapter.updateWithResults(searchResults, query)
        }
    }

    override fun onQualifiedAddressClicked(qualifiedAddress: QualifiedAddress) {
        if (forCart) {
            // In the cart flow the address is turned into its unqualified form and then rebuilt by
            // createQualifiedAddress before the detail screen opens.
            onAddressSelectedWithCart(qualifiedAddress.toUnqualifiedAddress())
        } else {
            searchAddressPresenter.updateAddress(qualifiedAddress)
        }
    }

    override fun onUnQualifiedAddressClicked(unqualifiedAddress: UnqualifiedAddress) {
        if (forCart) {
            onAddressSelectedWithCart(unqualifiedAddress)
        } else {
            // Outside the cart flow, the presenter works from the unqualified address, which is
            // keyed by its place id.
            searchAddressPresenter.unqualifiedAddressForPlaceId(unqualifiedAddress)
        }
    }

    override fun onError(throwable: Throwable) {
        Snackbar.make(recyclerView, WarningUtil.getGenericMessageFromException(throwable), Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun startLaunchActivity() {
        startActivity(LaunchActivity.newInstance(this))
    }

    /**
     * Opens the detail screen in ADD mode with a slide-up transition and passes fromEntry through.
     */
    override fun onAddressSelected(unqualifiedAddress: UnqualifiedAddress) {
        val address = createQualifiedAddress(unqualifiedAddress)
        startActivitySlideUp(
            AddressDetailActivity
                .create(
                    this,
                    address, AddressMode.ADD,
                    fromEntry
                )
        )
    }

    /**
     * Does nothing when forCart is false; when it is true, the detail screen opens in ADD mode
     * with fromEntry always false and a slide-right transition.
     */
    fun onAddressSelectedWithCart(unqualifiedAddress: UnqualifiedAddress) {
        val address = createQualifiedAddress(unqualifiedAddress)
        if (forCart) {
            startActivitySlideRight(
                AddressDetailActivity.create(
                    this, address,
                    AddressMode.ADD, false
                )
            )
        }
    }

    /**
     * A helper function to create the qualified address.
     */
    private fun createQualifiedAddress(address: UnqualifiedAddress): QualifiedAddress {
        // Only place, street, city, state, postal code, floor, building, access and coordinates
        // are carried over; the id is null.
        return address.toQualifiedAddress()
    }

    companion object {
        /**
         * The key to the extra holding the from-entry flag.
         */
        private const val KEY_FROM_ENTRY = "from_entry"
        /**
         * Set only by createWithCart; when it is absent, forCart defaults to false.
         */
        private const val KEY_WITH_CART = "key_with_cart"
        private const val PROPERTY_ADDRESS_ID = "address_id"
        private const val SCHEME_PACKAGE = "package"
        /**
         * Matched in onRequestPermissionsResult to tell the location request apart from other
         * permission results.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1

        /**
         * Create new intent
         *
         * @param context the calling context
         * @param fromEntry whether the screen is opened from the entry flow
         * @return the intent that starts this activity
         */
        @JvmStatic
        fun create(context: Context, fromEntry: Boolean): Intent {
            val intent = Intent(context, SearchAddressActivity::class.java)
            // KEY_WITH_CART is not set here, so intents built by this method leave forCart false.
            intent.putExtra(KEY_FROM_ENTRY, fromEntry)
            return intent
        }

        /**
         * Builds on create with fromEntry false and adds the cart flag; putExtra returns the same
         * intent, so that is what gets returned.
         */
        fun createWithCart(context: Context): Intent {
            val intent = create(context, false)
            return intent.putExtra(KEY_WITH_CART, true)

        }
    }
}
