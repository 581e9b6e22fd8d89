/*
 * Runs a star-rating screen for a favor. It shows the rating details the presenter loads, lets the
 * user pick stars and feedback chips, and sends the rating back through the presenter. The
 * presenter is bound once the view exists and unbound before the binding is cleared. It reports
 * details, errors, progress and results through the RateView callbacks. Picking a star rebuilds
 * the chips for that rating, and checking a comment chip reveals a text box whose keyboard
 * triggers a delayed scroll. After a rating succeeds, donations are fetched; a follow-up screen
 * opens only for four or more stars, and then the host activity finishes.
 */
package com.nortavo.neighborfavor.ui.rate

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.FragmentRateLeadingIndicatorBinding
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity
import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import com.nortavo.neighborfavor.network.request.RatingRequest
import com.nortavo.neighborfavor.network.response.RatingOptionResponse
import com.nortavo.neighborfavor.network.response.RatingScaleResponse
import com.nortavo.neighborfavor.network.response.RatingTagsResponse
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.log.FavorLog
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Arguments reach it only through create, and a host may attach a RateFavorListener to receive
 * progress changes.
 */
class RateLeadingIndicatorFragment: Hilt_RateLeadingIndicatorFragment(),
    com.nortavo.neighborfavor.ui.rate.RateView {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentRateLeadingIndicatorBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var presenter: RateFavorPresenter

    /**
     * Read from the arguments in onViewCreated and sent with every rating request and save
     * analytics event.
     */
    private lateinit var favorId: String
    /**
     * Set by showRatingDetails; updateRating reads it, and that only runs from the listener
     * installed there, so it is always set by then.
     */
    private lateinit var ratingOptions: List<RatingOptionResponse>
    private var fromOrderTracking: Boolean = false
    /**
     * Ids of the chips checked right now; it is cleared on every star change because the chips are
     * rebuilt.
     */
    private val selectedTagList: ArrayList<Int> = arrayListOf()

    private lateinit var tagList: ArrayList<RatingTagsResponse>
    /**
     * Id of the option matching the chosen stars; it stays 0 until an option matches.
     */
    private var currentRatingId: Int = 0

    /**
     * Number of checked chips whose tag has a comment; the comment box stays visible while this is
     * above zero.
     */
    private var selectedCommentsChips: Int = 0
    private var listener: RateFavorListener? = null
    /**
     * Starts true and turns false after the first rating that has tags, so the layout moves to the
     * top only once.
     */
    private var viewIsCentered: Boolean = true

    /**
     * Fires when the scroll view's bottom moves up, as when the keyboard opens for the comment
     * box. It waits 500 ms for the layout to settle, then scrolls to the comments; the view
     * lifecycle scope cancels this if the view is destroyed during the wait.
     */
    private val smoothScroll = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
        if (bottom < oldBottom) {
            CoroutineScopeX.launch(viewLifecycleOwner.lifecycleScope) {
                delay(500)
                binding.scrollView.smoothScrollTo(
                    binding.rateFavorCommentsLayout.left,
                    binding.rateFavorCommentsLayout.top
                )
            }
        }
    }

    override val screenId: String
        get() = ANALYTICS_SCREEN_ID


    /**
     * Only showProgress uses the listener, so a null listener turns progress updates into no-ops.
     */
    fun setListener(listener: RateFavorListener?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateLeadingIndicatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The retry layout stays hidden until showErrorRefresh shows it.
        binding.errorLayoutRate.root.visibility = View.GONE
        // Bound before any load is requested, so callbacks have a view to reach.
        presenter.bind(this)

        // Should get favor ID during creation. Fail-fast at if this doesn't happen
        favorId = requireArguments().getString(KEY_FAVOR_ID)!!
        // Defaults to false when the key is absent.
        fromOrderTracking = requireArguments().getBoolean(KEY_FROM_ORDER_TRACKING)

        // Removed again in onDestroyView before the binding is cleared.
        binding.scrollView.addOnLayoutChangeListener(smoothScroll)

        // A retry reloads the details, and on success showRatingDetails brings the content back.
        binding.errorLayoutRate.tryAgain.setOnClickListener {
            presenter.getRatingDetails()
        }
    }

    override fun onStart() {
        super.onStart()
        // Until details arrive, any star the user picks snaps back to zero; showRatingDetails
        // later replaces this listener. Because this runs in onStart, each return to the screen
        // resets the stars and reloads the details.
        binding.rateFavorStarValue.setOnRatingBarChangeListener { ratingBar, value, _ ->
            if (value > 0) {
                ratingBar.rating = 0F
            }
        }
        binding.rateFavorStarValue.rating = 0f
        presenter.getRatingDetails()
    }

    override fun onDestroyView() {
        // Unbinding first stops presenter calls before the binding they would touch is cleared.
        presenter.unbind()
        binding.scrollView.removeOnLayoutChangeListener(smoothScroll)
        _binding = null
        super.onDestroyView()
    }

    /**
     * The rating bar still holds the chosen stars here: four or more opens the donation prompt,
     * sliding in from the right when coming from order tracking. The activity finishes in every
     * case, so lower ratings simply close the screen.
     */
    override fun showDonation(donation: Donation) {
        if (binding.rateFavorStarValue.rating >= 4f) {
            if(fromOrderTracking) {
                startActivitySlideRight(DonationPromptActivity.create(requireActivity(), fromOrderTracking))
            }else{
                startActivity(DonationPromptActivity.create(requireActivity(), fromOrderTracking))
            }
        }
        activity?.finish()
    }

    /**
     * Uses the same four-star threshold and always finishes the activity, as showDonation does.
     */
    override fun showShareModal() {
        if (binding.rateFavorStarValue.rating >= 4f) {
            if (fromOrderTracking) {
                startActivitySlideRight(EarnFreeFoodModalActivity.newInstance(requireActivity()))
            } else {
                startActivity(EarnFreeFoodModalActivity.newInstance(requireActivity()))
            }
        }
        activity?.finish()
    }

    override fun showProgress(show: Boolean) {
        listener?.showProgress(show)
    }

    /**
     * Shows the loaded content, labels the save button with the CTA title, and keeps the button
     * disabled until a star is picked.
     */
    override fun showRatingDetails(ratingScaleResponse: RatingScaleResponse) {

        binding.scrollView.visibility = View.VISIBLE
        binding.saveRating.visibility = View.VISIBLE
        binding.errorLayoutRate.root.visibility = View.GONE

        binding.saveRating.text = ratingScaleResponse.cta.title
        binding.saveRating.isEnabled = false
        ratingOptions = ratingScaleResponse.ratings

        // Replaces the placeholder listener set in onStart. Once details are shown, zero stars is
        // not kept: any value below one is raised to one star.
        binding.rateFavorStarValue.setOnRatingBarChangeListener { ratingBar, value, _ ->
            binding.saveRating.isEnabled = value > 0

            if (value < 1) {
                ratingBar.rating = 1F
            }

            val paramMap = Bundle()
            paramMap.putInt(PARAM_ANALYTICS_STAR_VALUE, value.toInt())
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = ANALYTICS_STAR_RATING_ID,
                    eventId = ANALYTICS_STAR_RATING_NAME,
                    params = paramMap
                )
            )
            // A new star count brings a new tag set. Earlier selections, the comment counter and
            // the comment box are reset before updateRating rebuilds the chips, so no ids from the
            // previous rating's tags are sent.
            binding.ratingSubtitle.visibility = View.INVISIBLE
            selectedTagList.clear()
            selectedCommentsChips = 0
            binding.ratingCommentGroup.visibility = View.GONE
            updateRating(value.toInt())
        }

        // Logs the press with the favor id and the button text, then builds and sends the rating.
        binding.saveRating.setOnClickListener {
            val paramMap = Bundle()
            paramMap.putString(PARAM_ANALYTICS_FAVOR_ID, favorId)
            paramMap.putString(PARAM_ANALYTICS_CTA_TITLE, binding.saveRating.text.toString())
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = ANALYTICS_FAVOR_RATING_CTA_ID,
                    eventId = ANALYTICS_FAVOR_RATING_CTA_NAME,
                    params = paramMap
                )
            )
            rateFavor()
        }
    }

    /**
     * A short snackbar only; the screen content stays as it is.
     */
    override fun showError(error: Throwable) {
        Snackbar.make(
        binding.rateFavorConstraintLayout,
        error.localizedMessage,
        Snackbar.LENGTH_SHORT
    ).show()
    }

        /**
         * Swaps the content and save button for the retry layout and logs the error.
         */
        override fun showErrorRefresh(error: Throwable) {
            binding.scrollView.visibility = View.GONE
            binding.saveRating.visibility = View.GONE
            binding.errorLayoutRate.root.visibility = View.VISIBLE
            FavorLog.e(error, "Error showing rating details")
        }

        override fun onFavorRated() {
            // Launched in the view's lifecycle scope, so the donation fetch is tied to the view
            // still being alive.
            CoroutineScopeX.launch(viewLifecycleOwner.lifecycleScope) {
                presenter.fetchDonations()
            }
        }

        /**
         * Comment text is included only while the comment box is visible, that is, while at least
         * one checked chip asks for a comment. Otherwise the comment is null, even if text was
         * typed earlier.
         */
        private fun rateFavor() {
            val request =
                if (binding.ratingCommentGroup.visibility == View.VISIBLE) {
                    RatingRequest.create(
                        currentRatingId, selectedTagList, binding.rateFavorValueComments.text.toString()
                    )
                } else {
                    RatingRequest.create(currentRatingId, selectedTagList, null)
                }
            presenter.rateFavor(favorId, request)
        }

        /**
         * Scans every option and applies the one whose rating equals the star count. For example,
         * 3 stars sets the title to what could have been better, and 5 stars sets it to what was
         * great. If the matching option has no tags, the feedback group is hidden.
         */
        private fun updateRating(value: Int) {
            ratingOptions.forEach {
                if (value == it.rating) {
                    currentRatingId = it.id.toInt()
                    binding.ratingSubtitle.text = it.description

                    tagList = it.tags

                    binding.ratingFeedbackTitle.text =
                        if (value < 5) {
                            getString(R.string.what_could_have_been_better)
                        } else {
                            getText(R.string.what_was_great)
                        }

                    // Drops the previous rating's chips, so their listeners can no longer change
                    // the selection state.
                    binding.ratingChipGroup.removeAllViews()
                    if (tagList.isNotEmpty()) {
                        if (viewIsCentered) {
                            expandRatingOptions()
                            viewIsCentered = false
                        }
                        binding.ratingFeedbackGroup.visibility = View.VISIBLE
                        showTags(tagList)
                    } else {
                        binding.ratingFeedbackGroup.visibility = View.GONE
                    }
                }
            }
            binding.ratingSubtitle.visibility = View.VISIBLE
        }

        /**
         * Inflates each chip without attaching it, wires its listener, then adds it to the group.
         */
        private fun showTags(tagList: ArrayList<RatingTagsResponse>) {

            tagList.forEach {

                val chip = layoutInflater.inflate(
                    R.layout.rating_reason_chip,
                    binding.ratingChipGroup,
                    false
                ) as Chip

                chip.text = it.name

                // Tracks comment chips with a counter rather than a flag. Checking two comment
                // chips gives 2; unchecking one leaves 1 and the box stays open; unchecking the
                // second gives 0 and hides the box.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    sendTagEvent(it, isChecked)
                    if (isChecked) {
                        selectedTagList.add(it.id)
                        if (it.hasComment) {
                            selectedCommentsChips++
                            setCommentVisibility(true)
                        }
                    } else {
                        selectedTagList.remove(it.id)
                        if (it.hasComment) {
                            selectedCommentsChips--
                            setCommentVisibility(selectedCommentsChips > 0)
                        }
                    }
                }
                binding.ratingChipGroup.addView(chip)
            }
        }

        /**
         * Logs every check and uncheck with the tag id and the new checked state.
         */
        private fun sendTagEvent(tag: RatingTagsResponse, isSelected: Boolean) {
            val paramMap = Bundle()
            paramMap.putInt(PARAM_ANALYTICS_TAG_ID, tag.id)
            paramMap.putBoolean(PARAM_ANALYTICS_SELECTED, isSelected)
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = ANALYTICS_TAG_ID,
                    eventId = ANALYTICS_TAG_NAME,
                    params = paramMap
                )
            )
        }

        /**
         * Gives the content top gravity and pins the stars 15 dp below the layout's top and 15 dp
         * above the feedback title, animated by the delayed transition. The dp value is scaled by
         * density, so at density 2.0 it becomes 30 px.
         */
        private fun expandRatingOptions() {
            TransitionManager.beginDelayedTransition(binding.rateFavorConstraintLayout)
            val params =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            params.gravity = Gravity.TOP
            binding.rateFavorConstraintLayout.layoutParams = params

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.rateFavorConstraintLayout)
            constraintSet.connect(
                binding.rateFavorStarValue.id,
                ConstraintSet.TOP,
                binding.rateFavorConstraintLayout.id,
                ConstraintSet.TOP,
                (15 * requireContext().resources.displayMetrics.density
                    ).toInt()
            )
            constraintSet.connect(
                binding.rateFavorStarValue.id,
                ConstraintSet.BOTTOM,
                binding.ratingFeedbackTitle.id,
                ConstraintSet.TOP,
                (15 * requireContext().resources.displayMetrics.density
                    ).toInt()
            )
            constraintSet.applyTo(binding.rateFavorConstraintLayout)
        }

        /**
         * Showing focuses the comment field and asks for the keyboard, and the resulting shrink of
         * the scroll view triggers smoothScroll. Hiding the box does not close the keyboard.
         */
        private fun setCommentVisibility(show: Boolean) {
            if (show) {
                binding.ratingCommentGroup.visibility = View.VISIBLE
                binding.rateFavorValueComments.requestFocus()
                val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.rateFavorValueComments, InputMethodManager.SHOW_IMPLICIT)
            } else binding.ratingCommentGroup.visibility = View.GONE
        }

        companion object {
            /**
             * Both argument keys are shared by create and onViewCreated; the remaining constants
             * name analytics screens, elements, events and parameters.
             */
            private const val KEY_FAVOR_ID = "key_favor_id"
            private const val KEY_FROM_ORDER_TRACKING = "key_from_order_tracking"
            private const val ANALYTICS_SCREEN_ID = "rate_favor"
            private const val PARAM_ANALYTICS_STAR_VALUE = "star_value"
            private const val ANALYTICS_STAR_RATING_ID = "rating_star"
            private const val ANALYTICS_STAR_RATING_NAME = "rating_star__press"
            private const val PARAM_ANALYTICS_FAVOR_ID = "favor_id"
            private const val PARAM_ANALYTICS_CTA_TITLE = "cta_title"
            private const val ANALYTICS_FAVOR_RATING_CTA_ID = "rate_favor_cta"
            private const val ANALYTICS_FAVOR_RATING_CTA_NAME = "rate_favor__press"
            private const val PARAM_ANALYTICS_TAG_ID = "tag_id"
            private const val PARAM_ANALYTICS_SELECTED = "is_selected"
            private const val ANALYTICS_TAG_ID = "rating_tag"
            private const val ANALYTICS_TAG_NAME = "rating_tag__press"

            /**
             * Puts the favor id and the origin flag into the arguments; a fragment built without
             * them fails in onViewCreated when the favor id is read.
             */
            fun create(favorId: String, fromOrderTracking: Boolean): RateLeadingIndicatorFragment {
                val args = Bundle()
                args.putString(KEY_FAVOR_ID, favorId)
                args.putBoolean(KEY_FROM_ORDER_TRACKING, fromOrderTracking)
                return RateLeadingIndicatorFragment().apply {
                    arguments = args
                }
            }
        }
    }
