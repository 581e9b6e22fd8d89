/*
 * Shows the discover screen: an address header, a list of display-content cards, warning banners
 * and a queue of warning and announcement popups. DiscoverPresenter does the fetching and calls
 * back into presentSpotlight, presentMarket, onError and the loader methods. The presenter is
 * bound in onStart and onResume, the spotlight is refetched on every onResume, and onPause unbinds
 * the presenter, hides the delegates and pauses the popup queue. Taps on cards, categories and
 * merchants send analytics events and record the order origin in FavorOriginTracker. Each tap then
 * either opens an activity or asks the presenter to create an order, route a link or load a
 * category. Popups are shown one at a time by iterateDialogs, and warnings and announcements are
 * marked as seen when they are queued, so a seen one is not queued again.
 */
package com.nortavo.neighborfavor.feature.displayContent

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager
import com.nortavo.neighborfavor.bl.merchants.PreAskEta
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker
import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.databinding.FragmentDiscoverBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.exceptions.ParcelableException
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryDestination
import com.nortavo.neighborfavor.feature.displayContent.content.Destination
import com.nortavo.neighborfavor.feature.displayContent.content.LinkDestination
import com.nortavo.neighborfavor.feature.displayContent.content.MerchantDestination
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager
import com.nortavo.neighborfavor.io.net.favor.models.Category
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement
import com.nortavo.neighborfavor.io.net.favor.responses.Behaviors
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.io.net.favor.responses.toCurrentWarning
import com.nortavo.neighborfavor.io.repositories.WarningsRepository
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.dialog.ActionDialogListener
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.AllCategoriesActivity
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverInterface
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.MainPagerFragment
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate
import com.nortavo.neighborfavor.ui.order.menu.BannerAlert
import com.nortavo.neighborfavor.ui.widgets.error.ErrorAlertDelegate
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.InterApp
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.ScrollLayoutManager
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

class DiscoverFragment : BaseFragment(), DiscoverInterface, DiscoverListener,
    ActionDialogListener, MainPagerFragment {

    /**
     * Created in onViewCreated and hidden in onPause, so the view must exist before the first
     * pause. OrderErrorHandler also uses it to show the unpaid-favors prompt.
     */
    private lateinit var unpaidFavorsDelegate: UnpaidFavorsDelegate
    private lateinit var errorAlertDelegate: ErrorAlertDelegate
    /**
     * Built in onViewCreated. Both error paths (onError and the static-or-not check in
     * presentSpotlight) reach it through a safe call, so nothing happens before the view exists.
     */
    private var orderErrorHandler: OrderErrorHandler? = null

    @Inject
    lateinit var presenter: DiscoverPresenter

    @Inject
    lateinit var favorOriginTracker: FavorOriginTracker

    @Inject
    lateinit var impressionsManager: ImpressionsManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var warningsRepository: WarningsRepository

    @Inject
    lateinit var discoverEtaManager: DiscoverEtaManager

    @Inject
    lateinit var brazeInAppMessageManager: BrazeInAppMessageManager

    /**
     * Set between onCreateView and onDestroyView. Outside that window it is null.
     */
    private var _binding: FragmentDiscoverBinding? = null

    /**
     * Throws if read after onDestroyView or before onCreateView. That is why scrollToTop wraps its
     * use in a try.
     */
    private val binding get() = _binding!!

    private lateinit var discoverAdapter: DiscoverAdapter

    /**
     * Popups waiting to be shown, in insertion order. Warning dialogs are added first and
     * announcement dialogs second, so warnings come up first.
     */
    private val dialogQueue: Queue<FavorDialog> = LinkedList()
    /**
     * The dialog currently on screen, either from the queue or from a banner tap. It is dismissed
     * in onPause and presentMarket. The field is not cleared after a dismiss, so it can point at a
     * dialog that has already closed.
     */
    private var activeDialog: FavorDialog? = null
    /**
     * Holds the warning id of a dialog opened from a banner tap, and is cleared by the click
     * listener's dismiss callback. Queued popups never set it.
     */
    private var visibleDialog: String? = null
    /**
     * Set in onPause and cleared in onResume. While it is true, iterateDialogs does nothing, so
     * dismissing the active dialog on pause does not pull the next one off the queue.
     */
    private var dialogsPaused = false

    /**
     * Analytics screen name. It reports the modal only while a banner-opened warning dialog is up,
     * as tracked by visibleDialog.
     */
    override val screenId: String get() = if(visibleDialog != null) "announcement_modal" else "discover"

    /**
     * A new listener is built for every warning dialog. Pressing an action logs "modal__dismissed"
     * with the dialog's attributes, and any dismissal clears visibleDialog so screenId falls back
     * to "discover".
     */
    private fun getDialogClickListener(): DialogUtils.DialogActionClickListener {
        return object : DialogUtils.DialogActionClickListener {
            override fun onActionClicked(attributes: Bundle, action: Action) =
                analyticsEventManager.sendEvent(this@DiscoverFragment, "modal__dismissed", attributes)

            override fun onDialogDismissed() {
                onDialogDismiss()
            }
        }
    }

    fun getLayoutId(): Int = R.layout.fragment_discover

    /**
     * The sessionComponent argument is not used. Injection goes through the host activity's
     * catalog component, so the host must be a MainPagerActivity or the cast throws.
     */
    override fun inject(sessionComponent: SessionComponent) {
        (requireActivity() as MainPagerActivity).catalogComponent?.inject(this)
    }

    /**
     * Binds the presenter again, which was already done in onStart. It also polls for an in-app
     * message and refetches the spotlight, so returning to the screen always reloads the feed.
     */
    override fun onResume() {
        super.onResume()
        presenter.bind(this)
        brazeInAppMessageManager.pollForInAppMessage()
        presenter.fetchSpotlight()
        // Restarts the queue paused in onPause. The dialog that was dismissed there had already
        // been polled, so the queue resumes with the next one.
        if (dialogsPaused) {
            dialogsPaused = false
            iterateDialogs()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.unbind()
        unpaidFavorsDelegate.hide()
        errorAlertDelegate.hide()
        // Must be set before the dismiss below. The dismissed dialog's listener calls
        // iterateDialogs, which returns early while paused instead of showing the next popup
        // behind the pause.
        dialogsPaused = true
        activeDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports this screen to the fraud SDK as a search-type navigation named "discover" each
        // time the view is created.
        AldabexSDK.getInstance().trackNavigation(NavigationType.SEARCH, "discover")
        unpaidFavorsDelegate = UnpaidFavorsDelegate(requireActivity())
        errorAlertDelegate = ErrorAlertDelegate(activity)
        orderErrorHandler = OrderErrorHandler(requireActivity(), unpaidFavorsDelegate, CweNavigationImpl())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        impressionsManager.startSession(this)
        // Click listeners, the layout manager and the adapter are set up on every start, not once
        // per view, so a fresh DiscoverAdapter replaces the previous one after each stop and
        // start.
        presenter.bind(this)
        binding.navProfile.setOnClickListener {
            AldabexSDK.getInstance().trackNavigation(NavigationType.ACCOUNT, "profile")
            startActivitySlideUp(ProfileActivity.create(requireActivity()))
        }

        // The address text and the caret next to it both open the saved-address screen with the
        // same slide-up transition.
        binding.toolbarAddress.setOnClickListener {
            startActivitySlideUp(
                SavedAddressActivity.create(
                    requireActivity()
                )
            )
        }
        binding.addressCaret.setOnClickListener {
            startActivitySlideUp(
                SavedAddressActivity.create(
                    requireActivity()
                )
            )
        }
        binding.discoverRecyclerview.setLayoutManager(ScrollLayoutManager(activity))
        // The view survives a stop and start while onStart runs again. This check keeps separators
        // from stacking up with one extra decoration per start.
        if (binding.discoverRecyclerview.itemDecorationCount == 0) {
            binding.discoverRecyclerview.addItemDecoration(
                DividerItemDecoration(
                    activity,
                    1
                ).apply { setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.white_item_seperator)!!) }
            )
        }
        discoverAdapter = DiscoverAdapter(this)
        binding.discoverRecyclerview.setAdapter(discoverAdapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the adapter is not left attached
        // to a RecyclerView that is no longer in use.
        binding.discoverRecyclerview.setAdapter(null)
        _binding = null
    }

    /**
     * Analytics attributes for banner events, keyed only by the warning id. A null id is stored as
     * a null string.
     */
    private fun getWarningAttributes(warning: Warning): Bundle {
        val attributes = Bundle()
        attributes.putString("warning_id", warning.id)
        return attributes
    }

    /**
     * Returns null if the warning has no announcement or its announcement has no behaviors.
     * Otherwise it returns the built dialog. The dialog is queued only the first time the warning
     * is seen, and it is marked as acknowledged right then, at queue time, not when the user
     * actually views it. An acknowledged warning still gets a dialog back for its banner tap, but
     * no popup.
     */
    private fun getWarningDialog(warning: Warning, market: Market?): FavorDialog? {
        val announcement: Announcement = warning.announcement ?: return null
        val dialog: FavorDialog = DialogUtils.createDialogForWarning(
            requireContext(),
            warning.toCurrentWarning(),
            hasMarket = market != null,
            dialogActionClickListener = getDialogClickListener()
        )
        val behaviors: Behaviors = announcement.behaviors ?: return null

        // Queued whether or not showImmediate is set
        behaviors.showImmediate.let {
            if (!warningsRepository.isWarningAcknowledged(warning)) {
                warningsRepository.setWarningAcknowledged(warning)
                dialogQueue.add(dialog)
            }
        }
        return dialog
    }

    override fun onError(throwable: Throwable) {
        FavorLog.e(throwable, "discover presenter error")
        // Only the cause is checked, not the throwable itself, so an UnpaidFavorsException thrown
        // directly goes to the snackbar path.
        if (throwable.cause is UnpaidFavorsException) {
            // The unpaid prompt, then that favor's status screen.
            orderErrorHandler?.call(throwable.cause!!)
        } else {
            // A null message shows nothing; the error is only logged above.
            val errorString = throwable.localizedMessage
            if (errorString != null) {
                Snackbar.make(binding.discoverRecyclerview, errorString, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun presentSpotlight(address: String, feed: List<DisplayContentItem>) {
        // Local copy so that the getter's non-null check runs only once for this whole method.
        val binding = binding
        // Blank or whitespace-only addresses show the placeholder. INVISIBLE, not GONE, keeps both
        // views' space in the layout so the toolbar does not shift.
        if (!StringUtils.isEmptyOrWhiteSpace(address)) {
            binding.discoverAddressWrapper.visibility = View.VISIBLE
            binding.addressPlaceholder.visibility = View.INVISIBLE
            binding.toolbarAddress.text = address
        } else {
            binding.addressPlaceholder.visibility = View.VISIBLE
            binding.discoverAddressWrapper.visibility = View.INVISIBLE
        }

        // The ETA manager, adapter and impressions are updated only for a non-empty feed. An empty
        // feed just clears the adapter and leaves the ETA and impression state as it was.
        if (!feed.isEmpty()) {
            discoverEtaManager.setNewDiscoverList(feed)
            discoverEtaManager.setCachedEtas(feed)
            discoverAdapter.update(feed)
            impressionsManager.setDiscoverFeed(feed)
        } else {
            discoverAdapter.clear()
        }

        // The error passed to createWithError is handled once. It is removed from arguments on the
        // first spotlight, and later fetches from onResume find no key.
        val arguments = arguments
        if (arguments != null && arguments.containsKey(KEY_ERROR)) {
            val parcelableException = arguments.getParcelable<ParcelableException?>(KEY_ERROR)
            // Removed even when the stored value is null, so a null error passed through
            // createWithError is simply dropped.
            arguments.remove(KEY_ERROR)

            if (parcelableException != null) {
                // A static error becomes a cancelable dialog built from the exception's title,
                // body and action resources, with a button that has no handler. Any other error
                // goes to orderErrorHandler.
                if (parcelableException.isStatic()) {
                    FavorDialog.Builder(
                        requireActivity(),
                        parcelableException.titleRes,
                        parcelableException.bodyRes
                    )
                        .setIconRes(R.drawable.ic_round_med_sign_warning_oltt)
                        .setIsCancelable(true)
                        .setAction(
                            FavorDialog.DialogAction(getString(parcelableException.actionRes), null)
                        )
                        .build()
                        .show()
                } else {
                    orderErrorHandler?.call(parcelableException)
                }
            }
        }
    }

    /**
     * Rebuilds the banners and popup queue from scratch for each market response. Queued warnings
     * come first, then announcements, and iterateDialogs then shows the head of the queue.
     */
    override fun presentMarket(activeMarket: Market, alerts: AlertsResponse) {
        val discoverBannersView = binding.discoverBannersView

        // Clear any in-flight warnings
        dialogQueue.clear()
        // The queue is cleared before the dismiss, so whatever the old dialog's listener triggers
        // finds no queued popup from the previous response.
        activeDialog?.dismiss()

        alerts.warningsList?.let { warningList ->
            val bannerAlerts =
                Lists.newArrayList<BannerAlert>()
            for (warning in warningList) {
                // Called before the banner check. A warning with an unseen announcement but no
                // banner still gets queued as a popup, with no banner shown.
                val dialog = getWarningDialog(
                    warning, activeMarket
                )

                // Grab the nested banner; if this warning doesn't have one, skip it
                val banner = warning.banner ?: continue

                analyticsEventManager.sendEvent(
                    this,
                    "warning_banner__shown",
                    getWarningAttributes(warning)
                )
                bannerAlerts.add(
                    BannerAlert(
                        banner.title, banner.iconUrl,
                        if (warning.announcement != null) {
                            // A banner is clickable only when the warning has an announcement. If
                            // getWarningDialog returned null because behaviors were missing, the
                            // tap clears activeDialog and shows nothing.
                            BannerAlert.BannerClickListener {
                                activeDialog = dialog
                                dialog?.let { currentDialog ->
                                    analyticsEventManager.sendEvent(
                                        this,
                                        "warning_banner__press",
                                        getWarningAttributes(warning)
                                    )
                                    currentDialog.show()
                                    // Only dialogs opened by a banner mark visibleDialog, and only
                                    // when the warning has an id. The id is cleared through the
                                    // dialog click listener's dismiss callback.
                                    warning.id?.let { warningId ->
                                        onDialogShown(
                                            warningId
                                        )
                                    }
                                }
                            }
                        } else {
                            null
                        }
                    )
                )
            }
            // The banner strip is shown only when at least one warning had a banner. It is hidden
            // for an empty list and also when warningsList is null.
            bannerAlerts.size.let { bannerAlertsSize ->
                if (bannerAlertsSize > 0) {
                    // we have banners
                    discoverBannersView.visibility = View.VISIBLE
                    discoverBannersView.setWarnings(bannerAlerts)
                } else {
                    discoverBannersView.visibility = View.GONE
                }
            }
        } ?: run { discoverBannersView.visibility = View.GONE }

        // Announcements are queued after the warning loop, so they show after every warning popup
        // from the same response.
        if (activeMarket.announcements != null && activeMarket.announcements.size > 0) {
            showAnnouncements(activeMarket)
        }

        iterateDialogs()
    }

    override fun openMerchant(deferredIntent: DeferredIntent) {
        val intent = deferredIntent.buildIntent(requireContext())
        startActivitySlideUp(intent)
    }

    override fun openMerchantList(category: DiscoverCategory) {
        val intent = MerchantListActivity.createForCategory(requireContext(), category.name.orEmpty(), category.id)
        startActivitySlideRight(intent)
    }

    override fun buildIntentFromDeeplink(deferredIntent: DeferredIntent) {
        // The clear-top flag makes the deeplink target reuse an existing instance of its activity
        // and close whatever sits above it, instead of stacking a new copy.
        startActivity(deferredIntent.buildIntent(requireContext()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun buildIntentFromBranchDeeplink(deferredIntent: DeferredIntent) {
        val intent = deferredIntent.buildIntent(requireContext())
        startActivitySlideUp(intent)
    }

    override fun showProgress(isLoading: Boolean) {
        // Hides the shimmer only when loading ends. The progress bar follows isLoading both ways,
        // while the shimmer is turned on only by showInitialLoader.
        binding.discoverProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (!isLoading) {
            binding.shimmerLoader.visibility = View.GONE
        }
        // FLAG_NOT_TOUCHABLE blocks touches on the whole activity window while loading. The
        // isAdded check avoids requireActivity throwing when the fragment is detached.
        if (isAdded()) {
            if (isLoading) {
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun getCategoriesTitleResource(): String = getString(R.string.categories)

    override fun getNearbyTitleResource(): String = getString(R.string.near_you)

    override fun getDiscoverTitleResource(): String = getString(R.string.discover)

    /**
     * Shows the shimmer and blocks touches. Both stay in place until showProgress(false) hides the
     * shimmer and clears the flag.
     */
    override fun showInitialLoader() {
        binding.shimmerLoader.visibility = View.VISIBLE
        if (isAdded()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    override fun onFetchPreAskEtas(
        preAskEtas: MutableList<PreAskEta>,
        unqualifiedAddress: UnqualifiedAddress
    ) {
        // The cache is updated before the adapter gets the list, so bound rows read ETAs that
        // match this response.
        discoverEtaManager.updateCache(preAskEtas, unqualifiedAddress)
        discoverAdapter.setPreAskEtas(preAskEtas, discoverEtaManager)
    }

    override fun onSpotlightItemClicked(spotlight: DisplayContentItem) {
        val attributes = Bundle()
        attributes.putString("display_content_type", spotlight.type.elementType)
        when (val destination: Destination? = spotlight.destination) {
            is LinkDestination -> {
                val link: String = destination.link
                // Links on either configured branch host are resolved through the presenter with
                // the branch key. Any other link opens in the browser and is logged as
                // external_url instead of deeplink_url.
                if (link.contains(getString(R.string.branchHostValue)) || link.contains(
                        getString(R.string.branchHostAlternateValue)
                    )
                ) {
                    attributes.putString("deeplink_url", link)
                    analyticsEventManager.sendEvent(
                        this,
                        "discover_displaycontent__press",
                        attributes
                    )
                    presenter.getBranchData(link, getString(R.string.branch_key))
                } else {
                    attributes.putString("external_url", link)
                    analyticsEventManager.sendEvent(
                        this,
                        "discover_displaycontent__press",
                        attributes
                    )
                    InterApp.viewInBrowser(requireContext(), link)
                }
            }

            is MerchantDestination -> {
                val targetMerchantId: String = destination.merchant.merchantId
                attributes.putString("merchant_id", targetMerchantId)
                // The press event is sent before the id check, so a tap on a merchant with an
                // empty id is still counted even though no order is created.
                analyticsEventManager.sendEvent(this, "discover_displaycontent__press", attributes)
                if (StringUtils.isEmptyOrNull(targetMerchantId)) {
                    FavorLog.e(
                        Throwable("Spotlight merchant had no id"),
                        "Error loading merchant"
                    )
                    return
                }
                // Records the card type and the "merchant" target before the order is created, so
                // the presenter's order flow sees where it came from.
                this.favorOriginTracker
                    .setEntryDiscover(spotlight.type.elementType, "merchant")
                this.favorOriginTracker.setMerchantId(targetMerchantId)
                presenter.createOrderForMerchant(targetMerchantId)
            }

            is CategoryDestination -> {
                // Grab the category destination and pass that on
                val category: Category = destination.category
                attributes.putString("category_id", category.id)
                analyticsEventManager.sendEvent(this, "discover_displaycontent__press", attributes)
                this.favorOriginTracker
                    .setEntryDiscover(spotlight.type.elementType, "category")
                // Opens the merchant list directly from the destination's category. A null name
                // becomes an empty title. This differs from category cards, which go through the
                // presenter.
                val intent = MerchantListActivity.createForCategory(requireContext(), category.name.orEmpty(), category.id)
                startActivitySlideRight(intent)
            }

            else -> {
                // Log and ignore taps without a destination type
                FavorLog.e(
                    Throwable("Spotlight had no target type, Ignoring tap"),
                    "Spotlight clicked without target type"
                )
            }
        }
    }

    /**
     * A null category is ignored. Otherwise the origin is recorded as the category-cards entry,
     * the press is logged, and the presenter loads the category by id.
     */
    override fun onCategoryCardClicked(category: Category?) {
        category?.let {
            favorOriginTracker.setEntryDiscover("category-cards", "category")
            sendCategoryPressEvent(category.id)
            presenter.getCategory(category.id)
        }
    }

    override fun onMerchantClicked(merchant: Merchant, categoryId: String) {
        favorOriginTracker.setEntryDiscoverMerchant(categoryId, merchant.merchantId)

        val analyticsAttributes = Bundle()
        // Merchants inside an unrolled category have no display content id, so a literal "NULL"
        // string is sent instead of leaving the attribute out.
        analyticsAttributes.putString("display_content_id", "NULL")
        analyticsAttributes.putString("display_content_type", "unrolled-category")
        analyticsAttributes.putString("merchant_id", merchant.merchantId)
        analyticsEventManager.sendEvent(this, "discover_displaycontent__press", analyticsAttributes)

        presenter.createOrderForMerchant(merchant.merchantId)
    }

    override fun onSeeAllCategoriesClicked() {
        analyticsEventManager.sendEvent(this, "see_all_categories__press")
        // Passes whatever category list the presenter currently holds. It may be empty if the feed
        // has not loaded yet.
        startActivity(AllCategoriesActivity.create(activity, presenter.allCategories))
    }

    override fun onImpression(item: DisplayContentItem) {
        impressionsManager.onSpotlightView(item)
    }

    /**
     * Must only be called for items whose destination is a MerchantDestination, or the cast
     * throws. A null ids string means the ETA manager has nothing to fetch, so no request is made.
     */
    override fun onBindMerchantVH(feedItem: DisplayContentItem) {
        val ids: String? =
            discoverEtaManager.getGroupMerchantIds((feedItem.destination as MerchantDestination).merchant)
        if (ids != null) {
            presenter.fetchPreAskEtas(ids)
        }
    }

    private fun sendCategoryPressEvent(categoryId: String?) {
        val attributes = Bundle()
        attributes.putString("category_id", categoryId)
        analyticsEventManager.sendEvent(this, "category__press", attributes)
    }

    /**
     * Shows the next queued dialog, one at a time. Dialogs commonly fire both cancel and dismiss
     * when the user backs out, so the shared flag lets only the first callback advance the queue.
     * Example: three queued popups. Showing the first leaves two; when the first is cancelled, the
     * cancel callback shows the second, and the dismiss callback that follows does nothing.
     */
    private fun iterateDialogs() {
        if (dialogsPaused) return
        val dialog = dialogQueue.poll() ?: return
        var advanced = false
        dialog.setOnCancelListener { if (!advanced) { advanced = true; this.iterateDialogs() } }
        dialog.setOnDismissListener { if (!advanced) { advanced = true; this.iterateDialogs() } }
        dialog.show()
        activeDialog = dialog
    }

    private fun showAnnouncements(market: Market) {
        for (announcement in market.announcements.filterNotNull()) {
            // The check is case-insensitive, so "1" marks runner-only entries. Any other value,
            // including null, falls through and may be shown.
            if (announcement.runners.equals("1", ignoreCase = true)) {
                // announcements meant for runners are skipped
                continue
            }
            // The seen flag is written when the announcement is queued, not when it is displayed.
            // Each announcement id is therefore queued at most once across launches, even if
            // presentMarket clears the queue before it appears.
            if (!sharedPreferences.getBoolean(getAnnouncementKey(announcement), false)) {
                // mark shown
                sharedPreferences.edit().putBoolean(
                    getAnnouncementKey(announcement),
                    true
                ).apply()
                dialogQueue.add(
                    FavorDialog.Builder(
                        requireContext(),
                        announcement,
                        this
                    ).build()
                )
            }
        }
    }

    /**
     * For example, an id of 42 gives "announcement_42". A null id formats as "announcement_null",
     * so all announcements without an id share one flag.
     */
    private fun getAnnouncementKey(alert: ContactAlert): String {
        return String.format("announcement_%s", alert.id)
    }

    /**
     * Action buttons on announcement dialogs hand their URL to the presenter for deeplink routing.
     */
    override fun onActionClicked(url: String) {
        presenter.routeDeeplink(url)
    }

    // The next queued announcement is shown by the dialog's own dismiss listener in iterateDialogs.
    override fun onDismissed() {}

    /**
     * Uses a smooth scroll to the first item. Calls that come after onDestroyView hit the throwing
     * binding getter and are swallowed.
     */
    override fun scrollToTop() {
        try {
            binding.discoverRecyclerview.smoothScrollToPosition(0)
        } catch (ignored: Exception) {
            // binding may have been destroyed
        }
    }

    private fun onDialogShown(dialogId: String){
        this.visibleDialog = dialogId
    }

    private fun onDialogDismiss(){
        this.visibleDialog = null
    }

    companion object {
        private const val KEY_ERROR = "key_error"

        @JvmStatic
        fun create(): DiscoverFragment {
            return DiscoverFragment()
        }

        @JvmStatic
        fun createWithError(exception: Parcelable?): DiscoverFragment {
            val fragment = DiscoverFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_ERROR, exception)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
