/*
 * Drives the search tab of the main pager. Views are bound in onCreateView, input listeners are
 * wired in onViewCreated, and queries, category lookups and order starts go to the injected
 * presenter, which answers through the SearchView callbacks. The presenter is bound in onStart and
 * unbound in onStop, so results, categories, the address and pre-ask ETAs come back only while the
 * fragment is started. The querySearch flag is true while the input has focus and decides whether
 * text changes start a search. MotionLayout transitions move the toolbar between its collapsed,
 * expanded and search-focused states.
 */
package com.nortavo.neighborfavor.ui.order.search_screen

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress
import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager
import com.nortavo.neighborfavor.bl.merchants.PreAskEta
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.io.analytics.AnalyticsElement
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventName
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory
import com.nortavo.neighborfavor.io.net.favor.models.Category
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.common.item_decorators.LeftPaddedItemDecoration
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.MainPagerFragment
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaManager
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.ScrollLayoutManager

import javax.inject.Inject

/**
 * The search screen.
 * Shows search results, categories, etc.
 */
class SearchFragment : BaseFragment(), SearchView, SearchScreenListener, MainPagerFragment {

    /**
     * Injection uses the host activity's catalog component, not the session component passed in.
     * The cast means the fragment must be hosted by a MainPagerActivity, or it throws
     * ClassCastException.
     */
    @Override
    override fun inject(sessionComponent: SessionComponent) {
        val catalogComponent = (requireActivity() as MainPagerActivity).catalogComponent
        catalogComponent.inject(this)
    }

    fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false).also { ButterKnife.bind(this, it) }

    @BindView(R.id.progress_bar)
    lateinit var progressBar: FavorProgressBar

    @BindView(R.id.search_input_view)
    lateinit var searchInput: EditText

    @BindView(R.id.cancel_button)
    lateinit var cancelButton: AppCompatButton

    @BindView(R.id.search_input_tap_target)
    lateinit var searchInputTapTarget: View

    @BindView(R.id.search_input_clear)
    lateinit var searchClear: View

    @BindView(R.id.search_results)
    lateinit var resultsList: RecyclerView

    @BindView(R.id.motion_layout)
    lateinit var motionLayout: MotionLayout

    @BindView(R.id.nav_profile)
    lateinit var navProfile: AppCompatImageView

    @BindView(R.id.address_tap_target)
    lateinit var addressTagTarget: View

    @BindView(R.id.toolbar_address)
    lateinit var addressView: TextView

    @BindView(R.id.address_placeholder)
    lateinit var addressPlaceholderView: TextView

    @Inject
    lateinit var presenter: SearchPresenter

    @Inject
    lateinit var searchEtaManager: SearchEtaManager

    @Inject
    lateinit var favorOriginTracker: FavorOriginTracker

    @Inject
    lateinit var impressionsManager: LegacyImpressionsManager

    /**
     * Created in onViewCreated with this fragment as its SearchScreenListener, so row clicks,
     * impressions and row binding call back into the methods below.
     */
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Built in onActivityCreated; onError relies on it being set by then.
     */
    private lateinit var orderErrorHandler: OrderErrorHandler
    /**
     * Set only by the focus listener. Because afterTextChanged checks it, setText("") while the
     * input is unfocused never starts a search.
     */
    private var querySearch: Boolean = false

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reports a navigation to the search screen every time the view is created.
        AldabexSDK.getInstance().trackNavigation(NavigationType.SEARCH, screenId)

        resultsList.layoutManager = ScrollLayoutManager(requireActivity())
        resultsList.addItemDecoration(LeftPaddedItemDecoration(requireActivity()))
        searchAdapter = SearchAdapter(this)
        resultsList.adapter = searchAdapter

        // The text is tracked before it is wiped. If the input still has focus, the empty text
        // reaches afterTextChanged, which clears the results; otherwise the categories are shown.
        searchClear.setOnClickListener {
            trackSearchInputCleared(searchInput.text.toString())
            searchInput.setText("")
            if (!searchInput.hasFocus()) {
              showCategories()
            }
        }

        // Focused with no items: switch back to categories, which also drops focus and hides the
        // keyboard. Focused with results: only drop focus and keyboard so the results stay.
        // Returning false lets the RecyclerView still handle the touch for scrolling.
        resultsList.setOnTouchListener { _, _ ->
            if (searchInput.isFocused && searchAdapter.itemCount == 0) {
                showCategories()
                resultsList.performClick()
                return@setOnTouchListener false
            }

            if (searchInput.isFocused && searchAdapter.itemCount > 0) {
                searchInput.clearFocus()
                ViewUtils.hideKeyboard(requireActivity(), searchInput)
            }

            resultsList.performClick()
            false
        }

        // Gaining focus animates the bar, opens the keyboard, enables querySearch and clears
        // results if the input is blank. Losing focus disables querySearch, and a blank input
        // returns to categories while a non-blank one keeps its results.
        searchInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                animateSearchBarFocused()
                ViewUtils.showKeyBoard(requireActivity(), searchInput)
                querySearch = true
                if (StringUtils.isEmptyOrWhiteSpace(searchInput.text.toString())) {
                    searchAdapter.clearSearchData()
                }
            } else {
                querySearch = false
                if (searchInput.text == null || StringUtils.isEmptyOrWhiteSpace(searchInput.text.toString())) {
                    ViewUtils.hideKeyboard(requireActivity(), searchInput)
                    showCategories()
                }
            }
        }

        // Requesting focus runs the focus listener above, so a tap here animates the bar and opens
        // the keyboard.
        searchInputTapTarget.setOnClickListener { searchInput.requestFocus() }

        // Searches on every change while focused. Typing "pi" makes two calls, search("p") and
        // then search("pi"), each with one search-query action sent to the tracking SDK. A blank
        // input clears the results instead of searching.
        searchInput.addTextChangedListener(object : TextWatcher {
            @Override
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Do not implement
            }

            @Override
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Do not implement
            }

            @Override
            override fun afterTextChanged(editable: Editable?) {
                if (querySearch) {
                    if (StringUtils.isEmptyOrWhiteSpace(searchInput.text.toString())) {
                        searchAdapter.clearSearchData()
                    } else {
                        AldabexSDK.getInstance().trackAction(TrackType.SEARCH_QUERY)
                        presenter.search(editable.toString())
                    }
                }
            }
        })

        // Shows or hides the clear button from the size of the change. Typing a first character
        // gives before=0, count=1 and shows it; setText("") on "pizza" gives before=5, count=0 and
        // hides it. When both are non-zero, as in a replacement, visibility stays as it is.
        searchInput.addTextChangedListener(object : TextWatcher {
            @Override
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 0 && before > 0) {
                    searchClear.visibility = View.INVISIBLE
                } else if (count > 0 && before == 0) {
                    searchClear.visibility = View.VISIBLE
                }
            }

            @Override
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do not implement
            }

            @Override
            override fun afterTextChanged(s: Editable?) {
                // Do not implement
            }
        })

        // Only the Done action is consumed, returning true. The bar animates back only when the
        // field is empty, but focus and keyboard are dropped either way. Clearing focus then runs
        // the focus listener.
        searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v.text.isEmpty()) {
                    animateSearchBarUnfocused()
                }
                searchInput.clearFocus()
                ViewUtils.hideKeyboard(requireActivity(), searchInput)
                true
            } else {
                false
            }
        }

        // The order matters. The text is tracked before it is wiped. setText("") runs while focus
        // is still held, so querySearch is true and the results get cleared. clearFocus then runs
        // the focus listener, which shows categories because the text is blank.
        cancelButton.setOnClickListener {
            trackSearchCancelPress(searchInput.text.toString())
            searchInput.setText("")
            animateSearchBarUnfocused()
            searchInput.clearFocus()
            ViewUtils.hideKeyboard(requireContext(), searchInput)
        }

        // This button is made unclickable while the search bar is in a focused state; see the two
        // animate methods.
        navProfile.setOnClickListener {
            AldabexSDK.getInstance().trackNavigation(NavigationType.ACCOUNT, "profile")
            startActivitySlideUp(ProfileActivity.create(requireContext()))
        }

        // The current search text goes into the address-bar press event before the saved-address
        // screen opens.
        addressTagTarget.setOnClickListener {
            trackAddressBarPress(searchInput.text.toString())
            startActivitySlideUp(SavedAddressActivity.create(requireContext()))
        }
    }

    /**
     * Used for the tracking SDK's navigation call in onViewCreated.
     */
    override val screenId: String
        get() = AnalyticsScreenId.SEARCH.screenId

    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs the activity, so it is built here rather than when the fragment is constructed.
        orderErrorHandler = OrderErrorHandler(
            requireActivity(),
            UnpaidFavorsDelegate(requireActivity()),
            CweNavigationImpl()
        )
    }

    @Override
    override fun onStart() {
        super.onStart()

        // Starts a new impression session each time the fragment starts.
        impressionsManager.startSession(com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId.SEARCH)

        showProgress(true)
        // The presenter is bound here and unbound in onStop. Categories and the session address
        // are requested each time the fragment starts.
        presenter.bind(this)
        presenter.fetchCategories()
        presenter.getSessionLocationAddress()
    }

    @Override
    override fun onStop() {
        super.onStop()
        presenter.unbind()
    }

    @Override
    override fun showProgress(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The list may be null and is handed to the adapter unchanged.
     */
    @Override
    override fun setCategories(categories: List<Category>?) {
        searchAdapter.setCategories(categories)
    }

    /**
     * Seen impressions are reset so rows of the new list are reported again. If the input went
     * blank while the request was pending, the results are dropped. Otherwise the ETA manager gets
     * the new list and its cached ETAs before the adapter shows it.
     */
    @Override
    override fun showSearchResults(searchResult: SearchResultModel) {
        impressionsManager.clearSeenImpressions()
        if (StringUtils.isEmptyOrWhiteSpace(searchInput.text.toString())) {
            searchAdapter.clearSearchData()
        } else {
            searchEtaManager.setNewSearchList(searchResult.searchResults)
            searchEtaManager.setCachedEtas(searchResult.searchResults)
            searchAdapter.update(searchResult.searchResults, searchResult.query)
        }
    }

    @Override
    override fun openIntent(intent: Intent) {
        startActivitySlideRight(intent)
    }

    @Override
    override fun openCategory(category: DiscoverCategory) {
        // The search origin is recorded before the merchant list opens.
        favorOriginTracker.setEntry(FavorOriginTracker.TrackingEntry.SEARCH, "category-pills", "category")

        // A null category name is passed on as an empty string.
        val intent = MerchantListActivity.createForCategory(requireActivity(), category.name.orEmpty(), category.id)
        startActivitySlideRight(intent)
    }

    @Override
    override fun onError(throwable: Throwable) {
        orderErrorHandler.call(throwable)
    }

    /**
     * Dropping focus may bring back categories when the input is blank. The query can be null and
     * is handed to the presenter as is, with progress shown.
     */
    @Override
    override fun onSearchCustomClicked(query: String?) {
        searchInput.clearFocus()
        analyticsEventManager.sendEvent(this, "search_order_anything__press")
        favorOriginTracker.setEntry(FavorOriginTracker.TrackingEntry.SEARCH, "result", "custom")
        showProgress(true)
        presenter.startOrderAnything(requireActivity(), query)
    }

    /**
     * rank is sent as the absolute rank. The merchant id is recorded both in the press event and
     * on the origin tracker before the presenter starts the order.
     */
    @Override
    override fun onSearchResultClicked(rank: Int, searchResult: Merchant) {
        searchInput.clearFocus()
        analyticsEventManager.sendEvent(this, "search_result__press")
        trackSearchResultPress(rank, searchInput.text.toString(), searchResult.merchantId)
        favorOriginTracker.setEntry(FavorOriginTracker.TrackingEntry.SEARCH, "result", "merchant")
        favorOriginTracker.setMerchantId(searchResult.merchantId)
        showProgress(true)
        presenter.startMerchantOrder(requireActivity(), searchResult.merchantId)
    }

    /**
     * Only shows progress and asks the presenter; the category name may be null.
     */
    @Override
    override fun onSearchCategoryClicked(category: String?) {
        showProgress(true)
        presenter.getCategory(category)
    }

    @Override
    override fun onCategoryImpression(position: Int, category: String?) {
        impressionsManager.onSearchCategoryPillView(position, category)
    }

    @Override
    override fun onResultImpression(position: Int, merchantId: String?, searchString: String?) {
        impressionsManager.onSearchResultView(position, query = searchString, merchantId = merchantId)
    }

    @Override
    override fun scrollToTop() {
        resultsList.smoothScrollToPosition(0)
    }

    /**
     * Called when a result row is bound. The ETA manager returns the merchant ids to fetch for
     * this merchant; null means no request. Answers arrive through onFetchPreAskEtas.
     */
    @Override
    override fun onBindResultVH(merchant: Merchant?) {
        val merchantIds = searchEtaManager.getGroupMerchantIds(merchant)

        if (merchantIds != null) {
            presenter.fetchPreAskEtas(merchantIds)
        }
    }

    /**
     * The cache is updated first, so the manager handed to the adapter already holds these ETAs.
     */
    @Override
    override fun onFetchPreAskEtas(preAskEtas: List<PreAskEta>, unqualifiedAddress: UnqualifiedAddress) {
        searchEtaManager.updateCache(preAskEtas, unqualifiedAddress)
        searchAdapter.setPreAskEtas(preAskEtas, searchEtaManager)
    }

    /**
     * A null or blank address shows the placeholder in place of the address text.
     */
    @Override
    override fun setupAddressLocation(userAddress: String?) {
        if (!StringUtils.isEmptyOrWhiteSpace(userAddress)) {
            addressView.visibility = View.VISIBLE
            addressPlaceholderView.visibility = View.GONE
            addressView.setText(userAddress)
        } else {
            addressPlaceholderView.visibility = View.VISIBLE
            addressView.visibility = View.GONE
        }
    }

    /**
     * Focusing the input runs the focus listener, which animates the bar and opens the keyboard.
     */
    fun onSearchTabReselected() {
        scrollToTop()
        searchInput.requestFocus()
    }

    /**
     * clearFocus runs the focus listener's unfocused branch before the adapter switches to
     * categories.
     */
    private fun showCategories() {
        searchInput.clearFocus()
        searchAdapter.showCategories()
        resultsList.smoothScrollToPosition(0)
        ViewUtils.hideKeyboard(requireActivity(), searchInput)
    }

    /**
     * Adds a one-shot listener that, when the transition completes, sets the collapsing toolbar
     * transition back and removes itself. The cancel-button transition is chosen to match the
     * current focused state. In any other state, whatever transition is already set is run to its
     * end.
     */
    private fun animateSearchBarUnfocused() {
        navProfile.setClickable(true)
        motionLayout.addTransitionListener(object : SimpleMotionLayoutTransitionListener() {
            @Override
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                motionLayout?.setTransition(R.id.collapsing_toolbar_transition)
                motionLayout?.removeTransitionListener(this)
            }
        })

        if (motionLayout.currentState === R.id.search_bar_focused_expanded) {
            motionLayout.setTransition(R.id.cancel_button_expanded_transition)
        } else if (motionLayout.currentState === R.id.search_bar_focused_collapsed) {
            motionLayout.setTransition(R.id.cancel_button_collapsed_transition)
        }
        motionLayout.transitionToEnd()
    }

    /**
     * From collapsed, the collapsed-to-focused transition runs. From any other unfocused state,
     * the expanded-to-focused one runs. If already focused, nothing happens, so repeated focus
     * events don't restart the animation. The profile button is disabled whenever a transition
     * starts.
     */
    private fun animateSearchBarFocused() {
        if (motionLayout.currentState === R.id.collapsed) {
            motionLayout.setTransition(R.id.collapsed_search_bar_focused_transition)
            motionLayout.transitionToEnd()
            navProfile.setClickable(false)
        } else if (motionLayout.currentState != R.id.search_bar_focused_expanded
            && motionLayout.currentState != R.id.search_bar_focused_collapsed
        ) {
            motionLayout.setTransition(R.id.expanded_search_bar_focused_transition)
            motionLayout.transitionToEnd()
            navProfile.setClickable(false)
        }
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends a search-result press with the merchant id, absolute rank and current input as
     * attributes.
     */
    private fun trackSearchResultPress(rank: Int, input: String, merchantId: String) {
        val element = AnalyticsElement(AnalyticsElementId.SEARCH_RESULT, AnalyticsEventId.RESULT_PRESS)
        val eventName = AnalyticsEventName.PRESS
        val screenId = AnalyticsScreenId.SEARCH
        val attributes = Bundle()
        attributes.putString(AnalyticsAttributes.MERCHANT_ID.value, merchantId)
        attributes.putInt(AnalyticsAttributes.ABSOLUTE_RANK.value, rank)
        attributes.putString(AnalyticsAttributes.SEARCH_INPUT.value, input)
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(screenId.screenId, element.elementId, element.eventId, eventName.eventName, params = attributes)
        )
    }

    /**
     * Sends a cancel press carrying the input as it was before it was cleared.
     */
    private fun trackSearchCancelPress(input: String) {
        val eventName = AnalyticsEventName.PRESS
        val screenId = AnalyticsScreenId.SEARCH
        val element = AnalyticsElement(AnalyticsElementId.CANCEL_CTA, AnalyticsEventId.CANCEL_PRESS)
        val attributes = Bundle()
        attributes.putString(AnalyticsAttributes.SEARCH_INPUT.value, input)
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(screenId.screenId, element.elementId, element.eventId, eventName.eventName, params = attributes)
        )
    }

    /**
     * Unlike the other trackers, this one sends through sendEvent(this, name, attributes). The
     * event id goes in the bundle under "event_id", and no element id is sent.
     */
    private fun trackSearchInputCleared(input: String) {
        val eventName = AnalyticsEventName.PRESS
        val screenId = AnalyticsScreenId.SEARCH
        val eventID = AnalyticsEventId.INPUT_CLEARED.eventId
        val attributes = Bundle()
        attributes.putString(AnalyticsAttributes.SEARCH_INPUT.value, input)
        attributes.putString("event_id", eventID)
        analyticsEventManager.sendEvent(this, eventName.eventName, attributes)
    }

    /**
     * Sends an address-bar press carrying the current search input.
     */
    private fun trackAddressBarPress(input: String) {
        val eventName = AnalyticsEventName.PRESS
        val screenId = AnalyticsScreenId.SEARCH
        val element = AnalyticsElement(AnalyticsElementId.ADDRESS_BAR, AnalyticsEventId.ADDRESS_BAR_PRESS)
        val attributes = Bundle()
        attributes.putString(AnalyticsAttributes.SEARCH_INPUT.value, input)
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(screenId.screenId, element.elementId, element.eventId, eventName.eventName, params = attributes)
        )
    }

    /**
     * Takes no arguments; the fragment gets everything it needs by injection.
     */
    companion object {
        @JvmStatic
        fun create(): SearchFragment {
            return SearchFragment()
        }
    }
}
