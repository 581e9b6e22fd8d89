/*
 * Shows the signed-in user's profile as a vertical list of cells and sends taps on those cells to
 * other screens, to a browser or to a log-out confirmation. The activity binds itself to an
 * injected presenter in onCreate, asks it for the user in every onStart and unbinds in onStop. The
 * presenter answers through presentUser, showError, showCreditsScreen and loggedOut. The cell list
 * is rebuilt from scratch each time: first without user data, then with a user-info cell at the
 * top once a user arrives. Each cell carries an action string, and onFavorCellClicked matches that
 * string to pick a destination, taken from the view model's deferred intents, the loyalty
 * navigation or the target activity's own factory.
 */
package com.nortavo.neighborfavor.ui.main.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.favor.cell.FavorCellAdapter
import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.databinding.ActivityProfileBinding
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the presenter, loyalty navigation and aldabex fields, which are lateinit and so
 * must not be read before injection. The class acts both as the ProfileView the presenter calls
 * back and as the click listener handed to the cell adapter.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), ProfileView, FavorCellListenerAdapter {
    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    lateinit var loyaltyNavigation: LoyaltyNavigation

    @Inject
    lateinit var aldabex: Aldabex

    /**
     * Assigned only in inject. setupRecyclerView reads it during onCreate, so inject must already
     * have run by the time super.onCreate returns, or the lateinit access throws.
     */
    private lateinit var binding: ActivityProfileBinding

    /**
     * Provides the deferred intents for the credits, referral, gift card and school list
     * destinations, each turned into an Intent with buildIntent(this).
     */
    val viewModel: ProfileViewModel by viewModels()

    override val screenId: String get() = "profile"

    override fun inject(childView: View) {
        binding = ActivityProfileBinding.bind(childView)
    }

    override fun getContentLayout(): Int = R.layout.activity_profile

    /**
     * Created at construction with an empty list and this activity as listener. Every later update
     * goes through setNewItems with a freshly built list.
     */
    private val favorCellAdapter = FavorCellAdapter(listOf(), this)

    /**
     * The last user passed to presentUser, or null before one arrives. showError rebuilds the
     * cells without the user but leaves this field unchanged, so the notifications tap can still
     * use a previously loaded user.
     */
    private var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens before the first fetchUser call, which comes later in onStart.
        presenter.bindView(this)
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        setTitleEnabled(false)
        setToolbarIndicatorClose()
    }

    private fun setupRecyclerView() = with(binding.profileRecyclerView) {
        layoutManager = LinearLayoutManager(this@ProfileActivity)
        adapter = favorCellAdapter
        // On first creation the user field is still null, so this first list has no user-info cell
        // until presentUser rebuilds it.
        setProfileFavorCellList(user = user)
    }

    private fun setProfileFavorCellList(user: User?) {
        // The sequence keeps yield order. With a user the list has twelve cells; without one it
        // has eleven. It is never empty, so the last() call below cannot throw.
        val profileFavorCellList = sequence {
            user?.let { yield(userInfoCell(it)) }
            yield(favorGoldCell())
            yield(creditsCell())
            yield(deliveryAddressesCell())
            yield(paymentMethodsCell())
            yield(giveGiftCardCell())
            yield(deliveringMoreCell())
            yield(earnFreeFoodCell())
            yield(runWithFavorCell())
            yield(notificationsCell())
            yield(helpAndSupportCell())
            yield(logOutCell())
        }.toList()

        // The last cell gets no bottom view
        val updatedList = profileFavorCellList.dropLast(1) + profileFavorCellList.last().copy(
            showBottomBorder = false
        )

        // The log-out cell is always yielded last, so it is the cell copied with its bottom border
        // off. dropLast(1) plus the copy keeps the cell count the same.
        favorCellAdapter.setNewItems(updatedList)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from a child screen such as personal info reloads
        // the user and rebuilds the list.
        presenter.fetchUser()
    }

    override fun onStop() {
        super.onStop()
        presenter.unbind()
    }

    /**
     * Stores the user for the notifications action, then rebuilds the whole list with the
     * user-info cell first.
     */
    override fun presentUser(user: User) {
        this.user = user
        setProfileFavorCellList(user = user)
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun showCreditsScreen() {
        // The credits cell's tap does not open this screen directly; it goes to
        // presenter.onCreditsAndPromosClicked. This ProfileView callback is the method that
        // actually starts the credits activity.
        startActivitySlideRight(viewModel.getCreditsIntent().buildIntent(this))
    }

    override fun showError(error: Throwable) {
        // Drops the user-info cell by rebuilding with null, then shows a short snackbar on the
        // root view.
        setProfileFavorCellList(user = null)
        Snackbar.make(binding.root, R.string.error_loading_account, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only a 10-character string is split as 3-3-4, so "5551234567" becomes "(555) 123-4567". Any
     * other length, such as a 12-character "+15551234567", is returned unchanged.
     */
    private fun formatPhoneNumber(phone: String): String {
        if (phone.length == 10) {
            return String.format(
                "(%s) %s-%s",
                phone.substring(0, 3),
                phone.substring(3, 6),
                phone.substring(6, 10)
            )
        }

        return phone
    }

    private fun userInfoCell(user: User) : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.person_fill_circle),
        )
        // First and last name are joined with a single space and shown as the cell title.
        val name = "${user.firstName} ${user.lastName}"
        val phone = formatPhoneNumber(user.phone)
        val email = user.email

        // Phone goes in the body and email in the detail line. The action string here must match
        // the "action-user-info" branch in onFavorCellClicked.
        return FavorCell(
            body = phone,
            clickable = true,
            clickAction = "action-user-info",
            detail = email,
            leftOption = leftIcon,
            rightOption = rightOptionCaret,
            title = name,
        )
    }

    private fun logOutCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.logout),
        )
        // Unlike every other cell, this one has no right option, so it shows no trailing icon.
        return FavorCell(
            title = getString(R.string.log_out),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-log-out",
        )
    }

    private fun helpAndSupportCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.ic_question_mark_circle),
        )
        return FavorCell(
            title = getString(R.string.help),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-help-and-support",
            rightOption = rightOptionCaret,
        )
    }

    private fun notificationsCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.app_notification),
        )
        return FavorCell(
            title = getString(R.string.notifications),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-notifications",
            rightOption = rightOptionCaret,
        )
    }

    private fun runWithFavorCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.runner_two_tone),
        )
        // This cell gets its own arrow icon instead of the shared caret, and its tap opens a
        // browser page rather than an activity in the app.
        val runWithFavorCaret = RightOption(
            trailingIcon = ImageContent(resId = R.drawable.arrow_right_up_small)
        )
        return FavorCell(
            title = getString(R.string.run_with_favor),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-run-with-favor",
            rightOption = runWithFavorCaret,
        )
    }

    private fun earnFreeFoodCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.present_two_tone),
        )
        // The action string "action-tell-a-friend" does not follow the title. The click handler
        // maps it to the view model's referral intent.
        return FavorCell(
            title = getString(R.string.earn_free_food),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-tell-a-friend",
            rightOption = rightOptionCaret,
        )
    }

    private fun giveGiftCardCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.credit_card_bow),
        )
        return FavorCell(
            title = getString(R.string.give_a_gift_card),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-give-a-gift-card",
            rightOption = rightOptionCaret,
        )
    }

    private fun paymentMethodsCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.credit_card_two_tone),
        )
        return FavorCell(
            title = getString(R.string.payment_methods),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-payment-methods",
            rightOption = rightOptionCaret,
        )
    }

    private fun deliveryAddressesCell() : FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.pin_two_tone),
        )
        return FavorCell(
            title = getString(R.string.delivery_addresses),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-delivery-addresses",
            rightOption = rightOptionCaret,
        )
    }

    private fun creditsCell(): FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.money_seal_two_tone),
        )
        // "action-credit-and-promos" is the one action handed to the presenter instead of being
        // opened here.
        return FavorCell(
            title = getString(R.string.credits),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-credit-and-promos",
            rightOption = rightOptionCaret,
        )
    }

    private fun favorGoldCell(): FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.ic_loyalty_premium),
        )
        return FavorCell(
            title = getString(R.string.loyalty_gold),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-loyalty",
            rightOption = rightOptionCaret,
        )
    }

    private fun deliveringMoreCell(): FavorCell {
        val leftIcon = LeftOption(
            icon = ImageContent(resId = R.drawable.ic_money_circle),
        )
        // "action-pta" leads to the view model's school list intent.
        return FavorCell(
            title = getString(R.string.delivering_more),
            leftOption = leftIcon,
            clickable = true,
            clickAction = "action-pta",
            rightOption = rightOptionCaret,
        )
    }

    /**
     * A getter, not a stored value, so each access builds a new RightOption and no instance is
     * shared between cells.
     */
    private val rightOptionCaret: RightOption
        get() = RightOption(
            trailingIcon = ImageContent(resId = R.drawable.ic_caret_right_blue)
        )

    /**
     * CLEAR_TASK together with NEW_TASK empties the task's back stack, so the launch screen
     * becomes its only activity. finish() then ends this screen as well.
     */
    override fun loggedOut() {
        startActivitySlideRight(
            LaunchActivity.newInstance(this).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
        finish()
    }

    /**
     * Only the action string is used; id and title are ignored. A null or unknown action matches
     * else and does nothing.
     */
    override fun onFavorCellClicked(action: String?, id: String?, title: String?) {
        when (action) {
            "action-user-info" -> {
                // Only this action is reported to aldabex before navigating.
                aldabex.trackNavigation(NavigationType.ACCOUNT, "personal_info")
                startActivityFadeIn(PersonalInfoActivity.create(this))
            }
            "action-notifications" -> {
                // Copying the mutable property into a local allows the smart cast. If no user has
                // loaded yet, the tap does nothing.
                val user = user
                if (user != null) {
                    startActivitySlideRight(
                        NotificationsActivity.create(
                            this@ProfileActivity,
                            user.customerId
                        )
                    )
                }
            }
            "action-help-and-support" -> {
                startActivitySlideRight(ProfileHelpActivity.create(this))
            }
            "action-payment-methods" -> {
                startActivitySlideRight(PaymentMethodsActivity.create(this))
            }
            "action-tell-a-friend" -> {
                startActivitySlideRight(viewModel.getReferralIntent().buildIntent(this))
            }
            "action-run-with-favor" -> {
                // Leaves the app through InterApp's browser helper instead of starting an
                // activity.
                InterApp.viewInBrowser(
                    this@ProfileActivity,
                    "https://courier.example/apply/"
                )
            }
            "action-delivery-addresses" ->{
                startActivitySlideRight(SavedAddressActivity.createFromProfile(this))
            }
            "action-give-a-gift-card" ->{
                startActivitySlideRight(viewModel.getGiftCardLandingIntent().buildIntent(this))
            }
            "action-log-out" ->{
                showLogOutDialog()
            }
            "action-loyalty" ->{
                // The loyalty navigation returns an Intent directly, so no buildIntent call is
                // needed here.
                startActivitySlideRight(loyaltyNavigation.getLoyaltyLandingIntent(this))
            }
            "action-credit-and-promos" -> {
                presenter.onCreditsAndPromosClicked()
            }
            "action-pta" -> {
                startActivitySlideRight(viewModel.getPtaSchoolListIntent().buildIntent(this))
            }
            else -> {}
        }
    }

    private fun showLogOutDialog() {
        val activity = this

        // The cancel action has a null callback and only closes the dialog. Only the log-out
        // action calls presenter.onLogout.
        FavorDialog.Builder(
            activity,
            R.string.log_out_of_favor,
            R.string.are_you_sure_log_out
        ).setActions(
            listOf(
                FavorDialog.DialogAction(
                    getString(R.string.cancel), null, false
                ),
                FavorDialog.DialogAction(
                    getString(R.string.log_out),
                    {
                        presenter.onLogout()
                    },
                    true
                )
            )
        ).build().show()
    }

    companion object {
        /**
         * Both factories build the same target. This overload turns the DeferredIntent from the
         * no-argument version into an Intent for the given context.
         */
        fun create(context: Context): Intent = create().buildIntent(context)

        fun create(): DeferredIntent = DeferredIntent.Builder(ProfileActivity::class.java).build()
    }
}
