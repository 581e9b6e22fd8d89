package com.nortavo.neighborfavor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import butterknife.ButterKnife

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityCollapsibleToolbarBinding
import com.nortavo.neighborfavor.databinding.ToolbarTimerBinding
import com.nortavo.neighborfavor.features.loyalty.data.api.models.GoldTrialBannerConfig
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyTrial
import com.nortavo.neighborfavor.features.loyalty.data.api.models.TrialLengthUnit
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.features.loyalty.ui.components.FavorGoldTrialBanner
import com.nortavo.neighborfavor.features.loyalty.ui.components.SavingsBannerTextContent
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.post.mmo.ui.components.MmoTimer
import com.nortavo.neighborfavor.ui.base.ErrorHandler
import com.nortavo.neighborfavor.ui.widgets.FavorProgressButton

/**
 * Scaffold that hosts a subclass layout under a collapsing toolbar. Subclasses must return a
 * non-zero layout from getContentLayout and wire their views in inject.
 */
abstract class CollapsibleToolbarActivity : BaseActivity() {

    private lateinit var mmoBinding: ToolbarTimerBinding
    private lateinit var binding: ActivityCollapsibleToolbarBinding

    protected val progressBar: View
        get() = binding.progressBar
    private var defaultSubmitButtonTint: ColorStateList? = null
    private var defaultSubmitButtonTextColor: ColorStateList? = null
    lateinit var loyaltyNavigation: LoyaltyNavigation
    /**
     * Becomes null when a RESULT_OK return carries no Intent, because the safe call on data yields
     * null instead of the false default.
     */
    var isFavorGoldUser: Boolean? = false

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Results other than RESULT_OK leave isFavorGoldUser
     * unchanged and skip the hook.
     */
    private val loyaltyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            isFavorGoldUser = it?.data?.getBooleanExtra("is_loyalty_gold_member", false)
            onLoyaltyLandingResult()
        }
    }

    /**
     * Called only after an RESULT_OK return from the loyalty landing screen, once isFavorGoldUser
     * has been updated.
     */
    open fun onLoyaltyLandingResult() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCollapsibleToolbarBinding.inflate(layoutInflater)
        // Inflated up front so setToolbarMmoTimer can attach the same root as the action bar
        // custom view.
        mmoBinding = ToolbarTimerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws NullPointerException when getContentLayout returns 0, so a subclass without
        // content cannot start.
        val childView = inflateChildView()!!

        ButterKnife.bind(this)
        inject(childView)

        // Must come before the apply below; without a support action bar, supportActionBar is null
        // and the setup is skipped.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_left_blue)
            setHomeActionContentDescription("Back")
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_collapsible_toolbar
    }

    @LayoutRes
    abstract fun getContentLayout(): Int

    override suspend fun getScreenAttributes(): Bundle? = null

    abstract fun inject(childView: View)

    /**
     * Inflates the layout provided with [getContentLayout] and inserts it into the scaffolding layout
     */
    private fun inflateChildView(): View? {
        val contentLayout = getContentLayout()
        // 0 is never a valid layout id, so it means there is no content.
        if (contentLayout == 0) {
            return null
        }

        // The container is inflated from a layout resource and replaces itself, so this can run
        // only once; onCreate is the only caller.
        with(binding.activityCollapseToolbarContainer) {
            layoutResource = contentLayout
            return inflate()
        }
    }

    /**
     * Method to set toolbar title.
     *
     * @param title - String value of title.
     * @param subTitle - String value of subtitle. This is optional.
     * */
    fun setToolbarTitle(title: String, subTitle: String? = null) {
        supportActionBar?.apply {
            setTitle(title)
            subtitle = subTitle
            show()
        }
        binding.collapsingToolbar.apply {
            setTitle(title)
            setSubtitle(subTitle)
        }
    }

    /**
     * Method that sets title alignment based on [horizontalGravity] and [verticalGravity] with default baseline
     *
     * @param horizontalGravity - Int value of gravity to apply to title. This is used for horizontal alignment
     * @param verticalGravity - Int value of gravity to apply to title. This is used for vertical alignment
     * */
    fun setExpandedTitleGravity(
        horizontalGravity: Int,
        verticalGravity: Int = Gravity.BOTTOM,
    ) {
        // The masks keep each argument to its own axis. Example: CENTER_HORIZONTAL (0x01) with
        // BOTTOM (0x50) gives 0x51, and any vertical bits passed as horizontalGravity are dropped.
        binding.collapsingToolbar.setExpandedTitleGravity(
            verticalGravity and Gravity.VERTICAL_GRAVITY_MASK or (
                horizontalGravity and Gravity.HORIZONTAL_GRAVITY_MASK
            ),
        )
    }

    /**
     * Set toolbar indicator to Cancel icon
     * */
    fun setToolbarIndicatorCancel() {
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_x_close)
            setHomeActionContentDescription("Close")
        }
    }

    /**
     * Set toolbar indicator to Back icon
     * */
    fun setToolbarIndicatorBack() {
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.arrow_left)
            setHomeActionContentDescription("Back")
        }
    }

    /**
     * Sets the collapsing toolbar title and subtitle, adjusting the height of the toolbar to fit them.
     * During this setup, also hides progress bar.
     * @param title The title of the collapsing toolbar.
     * @param subtitle The subtitle of the collapsing toolbar.
     */
    protected fun setupCollapsingToolbar(title: String, subtitle: String? = null) {
        // Adds one line for a title over 22 characters and one for a non-blank subtitle, so the
        // result is 0 to 2. A 30-character title with a subtitle gives 2.
        setToolbarMultiLine((if (title.length > 22) 1 else 0) + (if (subtitle.isNullOrBlank()) 0 else 1))
        setToolbarTitle(title, subtitle)
        // Also clears the touch block that showProgress(true) sets.
        showProgress(false)
    }

    protected fun setToolbarMmoTimer(mmoOffer: MmoOffer, onFinish: () -> Unit) {
        // Without this flag the action bar does not draw the custom view set below.
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setCustomView(
            mmoBinding.root,
            ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.CENTER
                marginEnd = resources.getDimensionPixelSize(R.dimen.space_48)
            },
        )
        mmoBinding.toolbarTimer.setContent {
            Theme {
                MmoTimer(mmoOffer = mmoOffer, onExpired = onFinish)
            }
        }
        // Fade mode fades the title rather than moving it into the collapsed bar, which now holds
        // the timer.
        binding.collapsingToolbar.titleCollapseMode = CollapsingToolbarLayout.TITLE_COLLAPSE_MODE_FADE
    }

    /**
     * Sizes the collapsing toolbar for extra title lines.
     * @param extraSpaceLength The number of extra lines to make room for
     */
    @SuppressLint("RestrictedApi")
    private fun setToolbarMultiLine(extraSpaceLength: Int) {
        // Converts dp values to pixels for this screen.
        val scale: Float = resources.displayMetrics.density

        val layoutParams = binding.appBarLayout.layoutParams
        // 100dp plus one action bar height per extra line. At density 2.0 with a 56dp bar (112 px)
        // and 2 extra lines: 200 + 224 = 424 px.
        layoutParams.height = (100 * scale).toInt() + (extraSpaceLength * getActionBarHeight())
        binding.appBarLayout.layoutParams = layoutParams

        // 10dp per title line, rounded before multiplying. At density 2.625 each line gets 26 px,
        // so 2 extra lines give 78 px.
        binding.collapsingToolbar.expandedTitleSpacing = ((extraSpaceLength + 1) * (10 * scale).toInt())
        // With no extra lines the title stays on one line.
        binding.collapsingToolbar.maxLines = extraSpaceLength + 1
    }

    /**
     * Sets the banner for free trial promo. If [GoldTrialBannerConfig.showFreeTrialBanner]
     * is false, banner will not be shown
     */
    fun setFavorGoldTrialBanner(goldTrialBannerConfig: GoldTrialBannerConfig, onTrialBannerClick: () -> Unit) {
        binding.apply {
            if (goldTrialBannerConfig.showFreeTrialBanner) {
                // Each call replaces the banner's composition, so the latest config and click
                // handler win.
                setBannerContent {
                    val modifier = Modifier.clickable {
                        // The caller's callback runs before the loyalty landing launch; its result
                        // returns through loyaltyLauncher.
                        onTrialBannerClick.invoke()
                        loyaltyLauncher.launch(loyaltyNavigation.getLoyaltyLandingIntent(this@CollapsibleToolbarActivity, true))
                    }

                    modifier.let { FavorGoldTrialBanner(goldTrialBannerConfig.trial, it) }
                }

                freeTrialBanner.visibility = VISIBLE
            } else {
                freeTrialBanner.visibility = GONE
            }
        }
    }

    /**
     * Hide the Favor Gold free trial promo banner.
     */
    fun hideFavorGoldTrialBanner() {
        binding.freeTrialBanner.visibility = GONE
    }

    /**
     * Hides all savings-banner UI slots in the collapsing toolbar and restores the submit button
     * to its default style with no alternate CTA.
     */
    fun hideSavingsBannerSlot() {
        with(binding) {
            savingsBanner.visibility = GONE
            // INVISIBLE rather than GONE, so the background keeps its layout space while hidden.
            savingsBannerBackground.visibility = INVISIBLE
            freeTrialButton.visibility = GONE
            buttonSubmit.setButtonStyle(0)
            // Reset any gold tinting.
            defaultSubmitButtonTint?.let { buttonSubmit.button.backgroundTintList = it }
            defaultSubmitButtonTextColor?.let { buttonSubmit.button.setTextColor(it) }
        }
    }

    /**
     * Shows the **gold** savings variant of the collapsing toolbar banner.
     * Theme colors and structure come from [SavingsBannerTextContent] in gold mode.
     */
    fun setGoldSavingsBanner(
        savingsAmount: String,
        otherSavings: Boolean,
        isEnabled: Boolean,
    ) {
        binding.savingsBanner.apply {
            setContent {
                Theme {
                    // Theme colors can only be read inside the composition. LaunchedEffect(Unit)
                    // pushes the color to the View once, on first composition, not on every
                    // recomposition.
                    val goldColor = Theme.colors.goldTint08.toArgb()
                    SavingsBannerTextContent(
                        savingsAmount,
                        otherSavings,
                        true,
                    )
                    LaunchedEffect(Unit) {
                        binding.savingsBannerBackground.setBackgroundColor(goldColor)
                    }
                }
            }
        }

        binding.apply {
            freeTrialBanner.visibility = GONE
            freeTrialButton.visibility = GONE
            savingsBannerBackground.visibility = VISIBLE
            savingsBanner.visibility = VISIBLE

            // The style is reset to 0 first, and the gold tint is applied after it.
            with(buttonSubmit) {
                setButtonStyle(0)
                applyGoldButtonTint(this)
                button.isAllCaps = false
                enableButton(isEnabled)
                visibility = VISIBLE
            }
        }
    }

    /**
     * Shows the **blue** savings variant of the collapsing toolbar banner.
     * Theme colors and structure come from [SavingsBannerTextContent] in blue mode.
     */
    fun setBlueSavingsBanner(
        savingsAmount: String,
        otherSavings: Boolean,
        trial: LoyaltyTrial?,
        isEnabled: Boolean,
        onContinueClick: () -> Unit,
    ) {
        binding.savingsBanner.apply {
            setContent {
                Theme {
                    val blueColor = Theme.colors.blueTint08.toArgb()
                    SavingsBannerTextContent(
                        savingsAmount,
                        otherSavings,
                        false,
                    )
                    LaunchedEffect(Unit) {
                        binding.savingsBannerBackground.setBackgroundColor(blueColor)
                    }
                }
            }
        }

        binding.freeTrialBanner.visibility = GONE
        binding.savingsBannerBackground.visibility = VISIBLE
        binding.savingsBanner.visibility = VISIBLE

        with(binding.buttonSubmit) {
            // Style 2 and the loyalty CTA below make this a two-button layout. Submit continues
            // without joining; freeTrialButton opens the loyalty landing.
            setButtonStyle(2)
            setButtonText(getString(R.string.continue_without_favor_gold))
            applyBlueButtonTint(this)
            enableButton(isEnabled)
            setButtonClickListener { onContinueClick.invoke() }
            button.isAllCaps = false
            visibility = VISIBLE
        }

        binding.freeTrialButton.apply {
            visibility = VISIBLE
            button.isAllCaps = false
            setButtonText(blueBannerCtaText(trial))
            setButtonClickListener {
                loyaltyLauncher.launch(loyaltyNavigation.getLoyaltyLandingIntent(this@CollapsibleToolbarActivity, true))
            }
        }

        // Once insets are known, lift the submit button above the navigation bar.
        binding.root.post {
            val bottomInset = ViewCompat.getRootWindowInsets(window.decorView)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            if (bottomInset > 0) {
                // Root bottom padding is zeroed so the navigation bar inset is not counted twice
                // once it moves into the button margin.
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    0,
                )
                (binding.buttonSubmit.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.bottomMargin = resources.getDimensionPixelSize(R.dimen.space_16) + bottomInset
                    binding.buttonSubmit.layoutParams = it
                }
            }
        }
    }

    /**
     * Method that shows or hides the progress bar, blocking touches while it is shown.
     *
     * @param shouldShow -
     * True if progress bar should be shown. Otherwise false value will be passed for this argument.
     * */
    open fun showProgress(shouldShow: Boolean) {
        binding.progressBar.visibility = if (shouldShow) VISIBLE else GONE
        if (shouldShow) {
            // FLAG_NOT_TOUCHABLE blocks every touch in the window, including the toolbar back
            // button, until showProgress(false) clears it.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /** Tints the button with solid gold tones tied to the disabled / enabled button states,
     *  keeping the original tint and text colors so they can be restored. */
    private fun applyGoldButtonTint(submitButton: FavorProgressButton) {
        // Captured only on the first call, so later gold calls cannot record the gold tint as the
        // default to restore.
        if (defaultSubmitButtonTint == null) {
            defaultSubmitButtonTint = submitButton.button.backgroundTintList
            defaultSubmitButtonTextColor = submitButton.button.textColors
        }
        submitButton.button.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                ContextCompat.getColor(submitButton.context, R.color.loyalty_gold_disabled),
                ContextCompat.getColor(submitButton.context, R.color.loyalty_gold_primary),
            ),
        )
        submitButton.button.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(
                    ContextCompat.getColor(submitButton.context, R.color.loyalty_gold_secondary_disabled),
                    ContextCompat.getColor(submitButton.context, R.color.loyalty_gold_secondary),
                ),
            ),
        )
    }

    /** Tints the button with the foreground tint colors for the disabled / enabled states. */
    private fun applyBlueButtonTint(submitButton: FavorProgressButton) {
        submitButton.button.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(
                ContextCompat.getColor(submitButton.context, R.color.foreground_tint_opaque),
                ContextCompat.getColor(submitButton.context, R.color.foreground_tint),
            ),
        )
    }

    /** Picks the loyalty CTA label for the secondary blue-variant stacked button; generic fallback if no trial. */
    @SuppressLint("StringFormatMatches")
    private fun blueBannerCtaText(trial: LoyaltyTrial?): String {
        if (trial == null) {
            return getString(R.string.loyalty_components_sign_up_for_favor_gold)
        }
        // Any unit other than MONTHS or YEARS, including days, uses the days wording.
        return when (trial.unit) {
            TrialLengthUnit.MONTHS -> getString(R.string.loyalty_free_trial_months_banner_title, trial.length.toString())
            TrialLengthUnit.YEARS -> getString(R.string.loyalty_free_trial_years_banner_title, trial.length.toString())
            else -> getString(R.string.loyalty_free_trial_days_banner_title, trial.length.toString())
        }
    }

    private fun setBannerContent(content: @Composable () -> Unit) {
        binding.freeTrialBanner.setContent {
            Theme {
                content()
            }
        }
    }

    /**
     * Method that sets the text of error screen depending on what type of exception is
     * thrown based on getting of data.
     * @param throwable Object that will be inspected to identify what exception was thrown.
     * */
    fun showErrorScreen(throwable: Throwable?) {
        if (ErrorHandler.isConnectionException(throwable)) {
            binding.collapseToolbarContainerErrorLayout.errorTitle.text =
                getString(R.string.connection_issue)
            binding.collapseToolbarContainerErrorLayout.errorSubtitle.text =
                getString(R.string.check_connection_try_again)
        } else {
            binding.collapseToolbarContainerErrorLayout.errorTitle.text =
                getString(R.string.an_error_occurred)
            binding.collapseToolbarContainerErrorLayout.errorSubtitle.text =
                getString(R.string.generic_error_try_again)
        }
        // Animated collapse so the error layout gets the full height.
        collapseToolbar()
        // hideErrorScreen reverses these two visibility changes but leaves the toolbar collapsed.
        binding.activityCollapseToolbarContainer.visibility = GONE
        binding.collapseToolbarContainerErrorLayout.root.visibility = VISIBLE
    }

    /**
     * Method that handles on hiding of error screen.
     * */
    fun hideErrorScreen() {
        binding.activityCollapseToolbarContainer.visibility = VISIBLE
        binding.collapseToolbarContainerErrorLayout.root.visibility = GONE
    }

    fun showLoyaltyToast() {
        binding.loyaltyConfirmation.apply {
            // Each call replaces the composition, so the confirmation is composed again.
            setContent(ComposableSingletonsCollapsibleToolbarActivityKt.themedWelcomeToast)
        }
    }

    protected fun collapseToolbar() {
        // Collapse the CollapsingToolbarLayout - AppBarLayout
        binding.appBarLayout.setExpanded(false, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home finishes this activity instead of navigating to a parent.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Method that initializes and sets up FavorProgressButton.
     * @param buttonStyle Defines the style of button.
     * @param buttonText Text to be set in displayed within button.
     * @param listener OnClickListener for button.
     * */
    protected fun setFavorProgressButton(
        buttonStyle: Int,
        buttonText: String,
        listener: View.OnClickListener,
    ) {
        // The group may have been hidden through setFavorProgressButtonGroupVisibility, so showing
        // the button also shows the group.
        binding.favorButtonGroup.visibility = VISIBLE
        with(binding.buttonSubmit) {
            setButtonStyle(buttonStyle)
            setButtonClickListener(listener)
            setButtonText(buttonText)
        }
    }

    /**
     * Set the listener for when you select Try Again button
     * @param listener (View.OnClickListener)
     * */
    protected fun setTryAgainListener(listener: View.OnClickListener) {
        binding.collapseToolbarContainerErrorLayout.tryAgain.setOnClickListener(listener)
    }

    /**
     * Method that enables or disables FavorProgressButton.
     * @param enabled True to enable, false to disable.
     * */
    protected fun setFavorProgressButtonEnabled(enabled: Boolean) {
        binding.buttonSubmit.enableButton(enabled)
    }

    /**
     * Method that toggles FavorProgressButton's "All caps".
     * @param allCaps True to all caps, false to disable.
     * */
    protected fun setFavorProgressButtonAllCaps(allCaps: Boolean) {
        binding.buttonSubmit.button.isAllCaps = allCaps
    }

    /**
     * Method that handles visibility of progress bar within FavorProgressButton.
     * @param showProgress True to show, false to disable.
     * */
    protected fun setFavorProgressButtonShowProgress(showProgress: Boolean) {
        binding.buttonSubmit.showProgress(showProgress)
    }

    /**
     * Method that allows setting of custom text within FavorProgressButton.
     * @param buttonText String text to be set within button.
     * */
    protected fun setFavorProgressButtonText(buttonText: String) {
        binding.buttonSubmit.setButtonText(buttonText)
    }

    /**
     * Method that allows customization of visibility of the button group container.
     * @param visibility Visibility constant.
     * */
    protected fun setFavorProgressButtonGroupVisibility(visibility: Int) {
        binding.favorButtonGroup.visibility = visibility
    }

    private fun getActionBarHeight(): Int {
        val value = TypedValue()
        // Returns 0 when the theme lacks actionBarSize; extra title lines then add no height.
        if (theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        }
        return 0
    }
}
