/*
 * Shows the details of one favor order, identified by an id in the launch extras, and hands data
 * loading and actions to an injected presenter and a view model. The presenter is bound in onStart
 * and unbound in onStop, and every start asks it again for the order data, the runner contact and
 * the support contact. It answers through the OrderDetailsView callbacks below, which fill in or
 * hide parts of the layout. The view model's navigation flow can open the sorry screen when its
 * make-right check finds an unclaimed case. Back navigation and a successful scheduled-order
 * cancel both finish with RESULT_OK and the favor id, and the companion builds launch intents with
 * the same extra keys that onCreate reads.
 */
package com.nortavo.neighborfavor.ui.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope

import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.model.OptionAction
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.android.material.appbar.AppBarLayout
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.chat.api.models.ChatChannelIntentData
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialSummary
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.databinding.ActivityOrderDetailsBinding
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity
import com.nortavo.neighborfavor.features.help.data.api.analytics.HelpAnalyticsEvents
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopic
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicSection
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker
import com.nortavo.neighborfavor.features.orders.data.api.analytics.ChatContactPressAnalyticsEvent
import com.nortavo.neighborfavor.features.orders.data.api.analytics.OrderAgainPressAnalyticsEvent
import com.nortavo.neighborfavor.features.orders.data.api.analytics.RateNowPressAnalyticsEvent
import com.nortavo.neighborfavor.features.orders.data.api.analytics.SpecialInstructionsDisplayedAnalyticsEvent
import com.nortavo.neighborfavor.features.orders.data.api.analytics.ViewReceiptPressAnalyticsEvent
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsScheduleInfo
import com.nortavo.neighborfavor.network.response.RatingTagsResponse
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl
import com.nortavo.neighborfavor.ui.details.events.OrderDetailsEvent
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest

/**
 * Acts as the presenter's OrderDetailsView and also listens to the app bar's collapse offset, so
 * it can show the small toolbar title only when the header is almost fully collapsed.
 */
@AndroidEntryPoint
class OrderDetailsActivity : Hilt_OrderDetailsActivity(), OrderDetailsView,
    AppBarLayout.OnOffsetChangedListener {

    /**
     * Assigned in onCreate from the inflated layout; every view access below goes through it, so
     * nothing may touch it before that point.
     */
    private lateinit var binding: ActivityOrderDetailsBinding
    /**
     * Read from "key_show_reorder"; only when true does showData reveal the help and reorder
     * buttons and wire the reorder click.
     */
    private var showReorder = false
    /**
     * Read from "key_from_my_favors"; when true the make-right check is skipped, and the flag also
     * picks the analytics source and is passed to each presenter reorder call.
     */
    private var fromMyFavors = false
    /**
     * Its navigationMessage flow is collected in onCreate, and checkMakeRight is what can lead it
     * to emit a sorry-screen event.
     */
    private val viewModel: OrderDetailsViewModel by viewModels()

    @Inject
    lateinit var presenter: OrderDetailsPresenter

    /**
     * Required for every fetch, analytics event and result intent; onCreate throws if the launch
     * intent lacks it.
     */
    lateinit var favorId: String
    /**
     * Shown at once as the header title, before the presenter's setToolbar replaces it with the
     * loaded title.
     */
    private var favorTitle: String? = null
    lateinit var favorBottomSheetContactMenu: FavorBottomSheetContactMenu
    private var isReturned: Boolean = false

    @Inject
    lateinit var makeRightScreenTracker: MakeRightScreenTracker

    @Inject
    lateinit var makeRightNavigation: MakeRightNavigation

    @Inject
    lateinit var orderInteractor: OrderInteractorImpl

    @Inject
    lateinit var helpNavigation: HelpNavigation

    override fun layoutId(): Int = R.layout.activity_order_details

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind transparent system bars with
        // light icons; the insets listener set up below then keeps content clear of those bars.
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)

        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requireNotNull throws IllegalArgumentException when there are no extras or no id, so
        // create with a null favorId fails here.
        favorId = requireNotNull(intent.extras?.getString("key_favor_id"))
        favorTitle = intent.extras?.getString("key_favor_title")
        // getBoolean on a Bundle yields false for a missing key, so these two checks only fail
        // when the extras are null; an intent from create alone, which carries just the id and
        // title, reads both flags as false.
        showReorder = requireNotNull(intent.extras?.getBoolean("key_show_reorder"))
        fromMyFavors = requireNotNull(intent.extras?.getBoolean("key_from_my_favors"))
        isReturned = intent.getBooleanExtra("key_is_returned", false)

        // Collected on lifecycleScope, and collectLatest drops the handling of an older event when
        // a newer one arrives; a null event is ignored.
        CoroutineScopeX.launch(lifecycleScope) {
            viewModel.navigationMessage.collectLatest { event ->
                when (event) {
                    is OrderDetailsEvent.OnMakeRightUnclaimed -> {
                        navigateToWeSorry(event.favorId, event.weSorryDto)
                    }
                    null -> Unit
                }
            }
        }

        // The make-right check runs only for orders not opened from My Favors, so only those can
        // be redirected to the sorry screen.
        if (!fromMyFavors) {
            viewModel.checkMakeRight()
        }

        // Registers this activity for offset callbacks; onOffsetChanged relies on the action bar
        // set just below.
        binding.orderDetailsAppbar.addOnOffsetChangedListener(this@OrderDetailsActivity)
        setSupportActionBar(binding.collapsedToolbar)
        // The action bar title is turned off because toolbarTitle, shown by onOffsetChanged, shows
        // the title instead.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left)
            setDisplayShowTitleEnabled(false)
        }
        binding.merchantTitle.text = favorTitle

        // Retry only asks for the order data again; the contact cells are not refetched here.
        binding.errorLayout.tryAgain.setOnClickListener {
            presenter.fetchData(favorId)
        }

        // The root gets a bottom margin for the navigation bar and the collapsed toolbar a top
        // margin for the status bar; returning CONSUMED keeps child views from applying the same
        // insets a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }

            binding.collapsedToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }

            WindowInsetsCompat.CONSUMED
        }

        // The callback removes itself before finishing, so any later back press falls through to
        // default handling. The result carries the favor id back with RESULT_OK.
        onBackPressedDispatcher.addCallback(this@OrderDetailsActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                val intent = Intent()
                    .putExtra("key_favor_id", favorId)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * The share of the collapse range travelled decides the title's visibility: with a range of
     * 200, an offset of -192 gives 0.96 and shows the title, while -180 gives 0.9 and hides it. A
     * range of 0 gives NaN, which fails the check and keeps the title hidden. INVISIBLE keeps the
     * title's layout space, and nothing changes until an action bar is set.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        val percentage = abs(verticalOffset).toFloat() / scrollRange
        supportActionBar?.let {
            if (percentage > 0.95f) {
                binding.toolbarTitle.visibility = View.VISIBLE
            } else {
                binding.toolbarTitle.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Binding comes first so the three fetches have a view to answer to. They run on every start,
     * so coming back from chat, receipt or rating screens reloads the order and contacts.
     */
    override fun onStart() {
        super.onStart()
        presenter.bind(this)
        presenter.fetchData(favorId)
        presenter.fetchFavorContact(favorId)
        presenter.fetchSupportContact(favorId)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume with the same id that screenId returns, which is what lets
        // onStop's comparison match.
        makeRightScreenTracker.trackScreen("order-details", favorId)
    }

    override fun onStop() {
        super.onStop()
        presenter.unbind()
        // Left alone once a screen opened from here, such as the sorry screen, has tracked itself.
        if (makeRightScreenTracker.screenId == screenId) makeRightScreenTracker.clearScreen()
    }

    /**
     * Must stay equal to the string passed to trackScreen in onResume, or onStop would never clear
     * the tracked screen.
     */
    override val screenId: String
        get() {
            return "order-details"
        }

    /**
     * Gives the favor id as the only screen attribute.
     */
    override suspend fun getScreenAttributes(): Bundle {
        return Bundle().apply {
            putString("favor_id", favorId)
        }
    }

    /**
     * The home arrow goes through onBackPressed, which is dispatched to the callback registered in
     * onCreate, so it returns the same RESULT_OK and favor id as a system back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reuses the reorder button as a red cancel button for scheduled orders. showData also sets
     * this button's click listener when showReorder is true, so whichever of the two runs last
     * decides what a tap does.
     */
    override fun setScheduledOrderInfo(scheduledTime: String) {
        binding.reorderButtonLayout.visibility = View.VISIBLE
        binding.reorderButton.setBackgroundColor(getColor(R.color.foreground_tint))
        binding.reorderButton.text = getString(R.string.scheduled_orders_order_detail_cancel_button)
        binding.reorderButton.setTextColor(getColor(R.color.red_primary))
        binding.reorderButton.setOnClickListener {
            showCancelConfirmation()
        }

        // The schedule info is a composable placed in a view slot of the XML layout.
        binding.orderDetailsScheduledInfo.setContent {
            OrderDetailsScheduleInfo(scheduledTime)
        }
    }

    /**
     * The background behind the progress bar is shown fully or made transparent together with the
     * spinner, not hidden through visibility.
     */
    override fun showProgress(show: Boolean) {
        binding.orderDetailsProgress.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.appProgressBarBackground.alpha = 1.0f
        } else {
            binding.appProgressBarBackground.alpha = 0.0f
        }
    }

    /**
     * The same title fills both the collapsed toolbar and the expanded header. An image URL is
     * loaded at 420 by 280 with the default drawable on error, and with no URL the default
     * drawable is loaded straight away.
     */
    override fun setToolbar(title: String, formattedDate: String, imageUrl: String?) {
        binding.toolbarTitle.text = title
        binding.merchantTitle.text = title
        binding.merchantDetails.text = formattedDate
        imageUrl?.let {
            Picasso.get()
                .load(it)
                .resize(420, 280)
                .error(R.drawable.default_menu_bg_2)
                .into(binding.orderDetailsMerchantImage)
        } ?: Picasso.get().load(R.drawable.default_menu_bg_2).into(binding.orderDetailsMerchantImage)
    }

    /**
     * A tap on the summary sends the receipt analytics event and opens OrderSummaryActivity in the
     * ORDER_DETAILS context with this favor and merchant id.
     */
    override fun setSummary(orderItemsDisplay: String, merchantId: String?) {
        binding.labelOrderSummaryItems.text = orderItemsDisplay
        binding.targetOrderSummary.setOnClickListener {
            analyticsEventManager.sendEvent(ViewReceiptPressAnalyticsEvent(favorId = favorId))

            startActivitySlideRight(
                OrderSummaryActivity.create(
                    this@OrderDetailsActivity,
                    favorId,
                    merchantId,
                    OrderSummaryContext.ORDER_DETAILS,
                    false
                )
            )
        }
    }

    /**
     * The notes view is hidden when there are no notes or they are empty; otherwise only its text
     * is set.
     */
    override fun setAddress(streetAddress: String, deliveryNotes: String?) {
        binding.valueDeliveryAddress.text = streetAddress
        if (StringUtils.isEmptyOrNull(deliveryNotes)) {
            binding.valueDeliveryNotes.visibility = View.GONE
        } else {
            binding.valueDeliveryNotes.text = deliveryNotes
        }
    }

    /**
     * With no total the cost view is hidden; with a total whose value is null the view is shown
     * with empty text.
     */
    override fun setCost(total: CheckoutContent?) {
        total?.let {
            binding.valueOrderSummaryCost.visibility = View.VISIBLE
            binding.valueOrderSummaryCost.text = total.value?.display
        } ?: run {
            binding.valueOrderSummaryCost.visibility = View.GONE
        }
    }

    /**
     * An empty disclaimer hides the payment details label, and any other disclaimer shows it with
     * that text.
     */
    override fun setPaymentMethod(financialSummary: FinancialSummary) {
        binding.valuePaymentMethod.text = financialSummary.paymentMethod?.formattedLastFour
        if(financialSummary.disclaimer.isEmpty()) {
            binding.labelPaymentDetails.visibility = View.GONE
        } else {
            binding.labelPaymentDetails.text = financialSummary.disclaimer
            binding.labelPaymentDetails.visibility = View.VISIBLE
        }
    }

    /**
     * Expands the app bar and swaps the error layout for the content. With showReorder, the help
     * and reorder buttons appear, a reorder tap sends analytics with the source before asking the
     * presenter to check items, and bottom padding lets the content scroll clear of the button.
     */
    override fun showData() {
        binding.orderDetailsAppbar.setExpanded(true, true)
        binding.orderDetailsContent.visibility = View.VISIBLE
        binding.errorLayout.root.visibility = View.GONE
        if(showReorder) {
            binding.helpButton.visibility = View.VISIBLE
            binding.reorderButtonLayout.visibility = View.VISIBLE
            binding.reorderButton.setOnClickListener {
                val source = if (fromMyFavors) "my_favors" else "other_source"
                analyticsEventManager.sendEvent(OrderAgainPressAnalyticsEvent(favorId = favorId, favorSource = source))
                presenter.checkReorderForItemError(fromMyFavors)
            }
            binding.orderDetailsLayout.setPadding(0, 0,0, resources.getDimensionPixelSize(R.dimen.space_100))
        }
    }

    /**
     * Collapses the app bar and shows only the error layout, whose retry button refetches the
     * order data.
     */
    override fun showError() {
        binding.orderDetailsAppbar.setExpanded(false, true)
        binding.orderDetailsContent.visibility = View.GONE
        binding.errorLayout.root.visibility = View.VISIBLE
    }

    /**
     * Shows the rating section with a "rate now" action that opens RateFavorActivity for this
     * favor.
     */
    override fun showRateNow(favor: FavorDto) {
        binding.ratingGroup.visibility = View.VISIBLE
        binding.actionRating.visibility = View.VISIBLE
        binding.actionRating.setOnClickListener {
            analyticsEventManager.sendEvent(RateNowPressAnalyticsEvent())
            val intent = RateFavorActivity.create(
                this,
                favor.id,
                favor.title,
                false,
                false
            )
            startActivitySlideRight(intent)
        }
    }

    /**
     * The older two-score rating fills two star views, item and service, and hides both the rate
     * action and the single-score view used by setLeadingIndicator.
     */
    override fun setLegacyRating(runnerRating: Int, foodRating: Int, comment: String?) {
        binding.ratingGroup.visibility = View.VISIBLE
        binding.actionRating.visibility = View.GONE
        binding.valueRating.visibility = View.GONE

        binding.legacyRatingGroup.visibility = View.VISIBLE
        binding.valueRatingItems.setRating(foodRating.toFloat())
        binding.valueRatingService.setRating(runnerRating.toFloat())

        if(comment.isNullOrEmpty()) {
            binding.valueRatingComment.visibility = View.GONE
        } else {
            binding.valueRatingComment.visibility = View.VISIBLE
            binding.valueRatingComment.text = comment
        }

    }

    /**
     * Shows one star score, the tag names and the comment, and hides the legacy two-score group
     * and the rate action.
     */
    override fun setLeadingIndicator(
        rating: Int,
        ratingTagsList: List<RatingTagsResponse>,
        comment: String?
    ) {
        binding.ratingGroup.visibility = View.VISIBLE
        binding.actionRating.visibility = View.GONE
        binding.legacyRatingGroup.visibility = View.GONE
        binding.valueRating.visibility = View.VISIBLE
        binding.valueRating.setRating(rating.toFloat())

        val tagNames: MutableList<String?> = mutableListOf()
        ratingTagsList.forEach {
            tagNames.add(it.name)
        }
        // Tag names are joined with a comma and space: tags "Fast" and "Friendly" give "Fast,
        // Friendly", and an empty tag list gives an empty string, which hides the tags view.
        val tagsString = Joiner.on(", ").join(tagNames)

        if (tagsString.isEmpty()) {
            binding.ratingTags.visibility = View.GONE
        } else {
            binding.ratingTags.visibility = View.VISIBLE
            binding.ratingTags.text = tagsString
        }

        if(comment.isNullOrEmpty()) {
            binding.valueRatingComments.visibility = View.GONE
        } else {
            binding.valueRatingComments.visibility = View.VISIBLE
            binding.valueRatingComments.text = comment
        }
    }

    /**
     * Only the first section is shown. A "failed_order" type gets the failed styling and any other
     * type the canceled styling, and with no sections neither appears. The help button is wired in
     * every case.
     */
    override fun setHelpSummary(helpTopic: HelpTopic) {
        if(helpTopic.sections.isNotEmpty()) {
            val section = helpTopic.sections[0]
            if (section.type == "failed_order") {
                setFailedOrderSection(section)
            } else {
                setCanceledSection(section)
            }
        }
        setHelpTopics()
    }

    /**
     * Canceled styling has no background tint, no icon and secondary text color, and shows only
     * the first body line, or nothing when the body is null.
     */
    private fun setCanceledSection(section: HelpTopicSection) {
        binding.cancelTitleDescription.backgroundTintList = null
        binding.cancelGroup.visibility = View.VISIBLE
        binding.iconCancel.visibility = View.GONE
        binding.labelCancel.text = section.title

        binding.descriptionCancel.text = section.body?.firstOrNull()
        binding.descriptionCancel.setTextColor(ContextCompat.getColor(this, R.color.foreground_secondary))
    }

    /**
     * Failed-order styling adds a blue tint, the icon and primary text color, and also sends an
     * analytics event with the section type.
     */
    private fun setFailedOrderSection(section: HelpTopicSection) {
        binding.cancelTitleDescription.backgroundTintList = ContextCompat.getColorStateList(this, R.color.blue_primary)
        binding.cancelGroup.visibility = View.VISIBLE
        binding.iconCancel.visibility = View.VISIBLE
        binding.labelCancel.text = section.title

        binding.descriptionCancel.text = section.body?.firstOrNull()
        binding.descriptionCancel.setTextColor(ContextCompat.getColor(this, R.color.foreground_primary))

        analyticsEventManager.sendEvent(SpecialInstructionsDisplayedAnalyticsEvent(favorId = favorId, sectionType = section.type))
    }

    /**
     * A help tap sends analytics and opens the help screen for this favor with showMerchantTopic
     * set to false.
     */
    override fun setHelpTopics() {
        binding.helpButton.setOnClickListener {
            analyticsEventManager.sendEvent(HelpAnalyticsEvents.HelpPressAnalyticsEvent("order-details"))
            val intent = helpNavigation.getHelpIntent(
                context = this@OrderDetailsActivity,
                favorId = favorId,
                showMerchantTopic = false
            )
            startActivitySlideRight(intent)
        }
    }

    /**
     * This dialog cannot be dismissed by tapping outside. Its single action, labeled from the
     * warning's announcement, goes on with the reorder.
     */
    override fun showItemErrorModal(cancelationDetails: Warning) {
        val announcement = cancelationDetails.announcement
        FavorDialog.Builder(
            this,
            announcement
        ).setIsCancelable(false)
            .setAction(
                FavorDialog.DialogAction(
                    DialogUtils.getPrimaryAction(announcement)
                ) { presenter.reorder(fromMyFavors) }
            ).build()
            .show()
    }

    /**
     * Confirming calls reorder with the extra true argument, which is what differs from the
     * item-error path; cancel has no handler.
     */
    override fun showExistingCartModal() {
        FavorDialog.Builder(
            this,
            R.string.cart_modal_title_reorder_replace_cart,
            R.string.cart_modal_body_reorder_replace_cart
        ).setActions(listOf(
            FavorDialog.DialogAction(getString(R.string.cart_modal_cta_reorder_replace_cart), {
                presenter.reorder(fromMyFavors, true)
            }, true),
            FavorDialog.DialogAction(getString(R.string.cancel), null, false)
        )).build().show()
    }

    override fun onContactInfoError(e: Throwable) {
        super.onContactInfoError(e)
    }

    override fun onContactInfoRetrieved(contact: Contact) {
        setRunnerContactFavorCell(contact)
    }

    override fun onSupportContact(supportChatResponse: SupportChatResponse) {
        setSupportContactFavorCell(supportChatResponse)
    }

    /**
     * Confirming cancels the favor in a coroutine on lifecycleScope. Only on success does the
     * activity finish with RESULT_OK and the favor id; on failure it stays open, and nothing here
     * tells the user. The dismiss action does nothing.
     */
    private fun showCancelConfirmation() {
        FavorDialog.Builder(
            this,
            getString(R.string.scheduled_orders_order_detail_cancel_dialog_title),
            getString(R.string.scheduled_orders_order_detail_cancel_dialog_body)
        )
            .setIsCancelable(true)
            .setPrimaryButtonColor(R.color.red_primary)
            .setAction(FavorDialog.DialogAction(getString(R.string.scheduled_orders_order_detail_cancel_dialog_confirm)) {
                CoroutineScopeX.launch(lifecycleScope) {
                    val result = presenter.cancelFavor(favorId)
                    if (result.isSuccess) {
                        val intent = Intent().apply {
                            putExtra("key_favor_id", favorId)
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            })
            .setAction(FavorDialog.DialogAction(getString(R.string.scheduled_orders_order_detail_cancel_dialog_dismiss), { }, false))
            .build()
            .show()
    }

    /**
     * The deferred intent is built with this activity as context and opened with the slide-up
     * transition.
     */
    override fun buildReorderMenu(intent: DeferredIntent) {
        startActivitySlideUp(
            intent.buildIntent(this)
        )
    }

    fun navigateToWeSorry(favorId: String, weSorryDto: WeSorryDto) {
        makeRightNavigation.navigateToWeSorry(this, favorId, weSorryDto)
    }

    /**
     * The trailing icon dials the phone number after trimming control characters and spaces. The
     * leading icon opens the order chat only when the contact has chat data. The cell is shown
     * only once a contact has arrived.
     */
    private fun setRunnerContactFavorCell(contact: Contact) {
        binding.runnerContactFavorCell.populate(
            presenter.createRunnerContactFavorCell(contact),
            object : FavorCellListenerAdapter {
                override fun onRightTrailingIconClicked(action: OptionAction?) {
                    val phoneNumber = contact.phoneNumber?.trim { it <= ' ' }
                    InterApp.initiateDial(this@OrderDetailsActivity, phoneNumber)
                }

                override fun onRightLeadingIconClicked(action: OptionAction?) {
                    contact.sendbird?.let { goToOrderChat(contact) }
                }

            }
        )
        binding.runnerContactFavorCell.visibility = View.VISIBLE
    }

    /**
     * The whole cell is tappable; a tap sends the support-chat analytics event and then opens the
     * support chat.
     */
    private fun setSupportContactFavorCell(supportChatResponse: SupportChatResponse) {
        binding.supportContactFavorCell.populate(
            presenter.createSupportContactFavorCell(
                getString(R.string.support_title),
                supportChatResponse
            ),
            object : FavorCellListenerAdapter {
                override fun onFavorCellClicked(action: String?, id: String?, title: String?) {
                    analyticsEventManager.sendEvent(
                        ChatContactPressAnalyticsEvent(
                            favorId = favorId,
                            contactType = "contact_support_chat"
                        )
                    )
                    goToSupportChat(supportChatResponse)
                }
            }
        )
        binding.supportContactFavorCell.visibility = View.VISIBLE
    }

    /**
     * Missing chat fields and a missing phone number become empty strings in the chat intent.
     */
    fun goToOrderChat(contact: Contact) {
        startActivitySlideRight(
            ChatChannelActivity.newIntent(
                this@OrderDetailsActivity,
                ChatChannelIntentData(
                    userId = contact.sendbird?.userId ?: "",
                    favorId = favorId,
                    sessionToken = contact.sendbird?.sessionToken ?: "",
                    channelUrl = contact.sendbird?.channelUrl ?: "",
                    headerTitle = contact.contactName,
                    headerPhoneNumber = contact.phoneNumber ?: "",
                    isSupportChat = false,
                    fromOrderDetails = true
                )
            )
        )
    }

    /**
     * The support chat always passes a fixed "Support" name and no phone number.
     */
    private fun goToSupportChat(supportChatResponse: SupportChatResponse) {
        // Marked as a support chat opened from order details, with ids and token taken straight
        // from the support response.
        startActivitySlideRight(
            ChatChannelActivity.newIntent(
                this@OrderDetailsActivity,
                ChatChannelIntentData(
                    userId = supportChatResponse.userId,
                    favorId = favorId,
                    sessionToken = supportChatResponse.sessionToken,
                    channelUrl = supportChatResponse.channelUrl,
                    headerTitle = "Support",
                    headerPhoneNumber = "",
                    isSupportChat = true,
                    fromOrderDetails = true
                )
            )
        )
    }

    /**
     * Every key put here must match what onCreate reads; a misspelled key would make onCreate
     * throw or read a default.
     */
    companion object {
        /**
         * Sets only the id and title, so the opened screen reads showReorder and fromMyFavors as
         * false and runs the make-right check.
         */
        fun create(
            context: Context,
            favorId: String?,
            favorTitle: String?,
        ): Intent {
            return Intent(context, OrderDetailsActivity::class.java)
                .putExtra("key_favor_id", favorId)
                .putExtra("key_favor_title", favorTitle)
        }

        fun createWithReorder(
            context: Context,
            favorId: String?,
            favorTitle: String?,
            fromMyFavors: Boolean,
            isReturned: Boolean,
        ): Intent {
            // Builds on create and always turns reorder on, along with the source and returned
            // flags.
            return create(context, favorId, favorTitle)
                .putExtra("key_from_my_favors", fromMyFavors)
                .putExtra("key_show_reorder", true)
                .putExtra("key_is_returned", isReturned)
        }

        /**
         * Puts the same five extras as createWithReorder into a Bundle and needs no Context; the
         * caller turns the result into an Intent later, as buildReorderMenu does with buildIntent.
         */
        @JvmStatic
        fun createDeferredIntentWithReorder(
            favorId: String,
            favorTitle: String,
            fromMyFavors: Boolean,
            isReturned: Boolean
        ): DeferredIntent {
            val orderDetailsExtras = Bundle()
            orderDetailsExtras.putString(
                "key_favor_id",
                favorId
            )
            orderDetailsExtras.putString(
                "key_favor_title",
                favorTitle
            )
            orderDetailsExtras.putBoolean(
                "key_is_returned",
                isReturned
            )
            orderDetailsExtras.putBoolean(
                "key_from_my_favors",
                fromMyFavors
            )
            orderDetailsExtras.putBoolean(
                "key_show_reorder",
                true
            )
            return DeferredIntent.Builder(
                OrderDetailsActivity::class.java,
                orderDetailsExtras
            ).build()
        }

    }


}
