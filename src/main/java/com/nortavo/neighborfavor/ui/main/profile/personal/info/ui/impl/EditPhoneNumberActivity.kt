/*
 * Runs a two-stage screen where a customer types a new phone number and then confirms it with a
 * texted code. It reads the customer id and the recovery flag from the launching Intent. The Done
 * key sends the number to the presenter, and presenter callbacks drive each next step: request a
 * code, swap the number stage for the PIN stage with chained view animations, then verify the PIN.
 * A correct PIN returns to the profile. The presenter is bound in onCreate and unbound in
 * onDestroy, and `binding` must already be set through inject() when onCreate first reads it, or
 * the lateinit access throws.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityEditPhoneNumberBinding
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationHelpFragment
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.PhoneVerificationHelpCallback
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity
import com.nortavo.neighborfavor.utils.AnimationUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.FavorToast
import com.nortavo.neighborfavor.views.ReversePinView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

@AndroidEntryPoint
class EditPhoneNumberActivity :
    Hilt_EditPhoneNumberActivity(),
    ReversePinView.ReversePinViewListener,
    EditPhoneNumberView,
    PhoneVerificationHelpCallback

{

    companion object {
        /**
         * Builds the launch Intent; the extra keys must match the ones onCreate reads back.
         * isPhoneRecovery defaults to false, which picks the normal edit flow.
         */
        fun create(context: Context, customerId: String, isPhoneRecovery: Boolean = false) =
            Intent(context, EditPhoneNumberActivity::class.java)
                .putExtra("customer_id", customerId)
                .putExtra("is_phone_recovery", isPhoneRecovery)
    }

    // Filled by Hilt field injection, then attached to this activity as its view in onCreate.
    @Inject
    lateinit var presenter: EditPhoneNumberPresenter

    // Assigned in inject() from the inflated content view; every view access in this class goes
    // through it.
    private lateinit var binding: ActivityEditPhoneNumberBinding
    // Created in onCreate, after setupToolbar has registered the help action that reads it; that
    // is safe because the action's lambda only reads it later, on click.
    private lateinit var bottomSheet: PhoneVerificationHelpFragment

    // Chooses both the toolbar title and what happens after the number is accepted (see
    // onEditPhoneNumberSuccess).
    private var isPhoneRecoveryFlow: Boolean = false
    private var customerId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty id, which is still passed to every presenter call.
        customerId = intent.getStringExtra("customer_id") ?: ""
        isPhoneRecoveryFlow = intent.getBooleanExtra("is_phone_recovery", false)

        // Must follow the flag read above, because the toolbar title depends on
        // isPhoneRecoveryFlow.
        setupToolbar()

        binding.newPhoneNumberDigits.requestFocus()
        binding.newPhoneNumberDigits.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val phone = binding.newPhoneNumberDigits.text.toString()
                // Only the length is checked here: "555123456" (9 characters) shows the snackbar
                // and nothing is sent.
                if (phone.length == 10) {
                    // The spinner stays up until a presenter callback hides it.
                    showProgress(true)
                    presenter.editPhoneNumber(customerId, binding.newPhoneNumberDigits.text.toString())
                } else {
                    Snackbar.make(
                        binding.newPhoneNumberDigits,
                        R.string.enter_10_digit_phone_number,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                // Returning true marks Done as handled, so the IME's default Done behaviour is
                // skipped; any other action returns false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        bottomSheet = PhoneVerificationHelpFragment.newInstance()
        // The view stays bound until destroy, so requests in flight while paused still deliver
        // their callbacks.
        presenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun getContentLayout() = R.layout.activity_edit_phone_number
    override val screenId = "change_phone_number"

    override fun inject(childView: View) {
        binding = ActivityEditPhoneNumberBinding.bind(childView)
    }

    // In the recovery flow this hands off to another activity and leaves the progress indicator
    // shown. Otherwise it asks for a first code (isResend = false); onRequestCodeSuccess or
    // onRequestCodeError will hide the progress.
    override fun onEditPhoneNumberSuccess(phoneNumber: String) {
        if (isPhoneRecoveryFlow) {
            startActivity(PostLoginPhoneVerificationActivity.newIntent(this, true))
        } else {
            presenter.sendVerificationCode(customerId, false)
        }
    }

    override fun onEditPhoneNumberError(phoneNumber: String) {
        showProgress(false)
        // Keeps the "code sent to" label hidden, since no code went out for a rejected number.
        binding.codeSentTo.visibility = View.INVISIBLE
        showInvalidNumberError()
    }

    // A first code fills the label with the typed number and switches stages. On a resend the PIN
    // stage is already on screen, so it only reopens the keyboard on the first PIN box.
    override fun onRequestCodeSuccess(isResend: Boolean) {
        showProgress(false)
        if (!isResend) {
            binding.codeSentTo.text = getString(
                R.string.code_sent_to,
                binding.newPhoneNumberDigits.text.toString()
            )
            // Both transitions start together with the same 300 ms duration, so the number stage
            // leaves as the PIN stage arrives.
            slideOutToLeftFadeOut(300)
            slideInFromRightFadeIn(300)
        } else {
            ViewUtils.showKeyBoard(this, binding.reversePinView.pin1)
        }
    }

    override fun onRequestCodeError() {
        showProgress(false)
        Toast.makeText(this, getString(R.string.error_requesting_verification_code), Toast.LENGTH_LONG).show()
    }

    // FLAG_ACTIVITY_CLEAR_TOP means that if a ProfileActivity is already in the task, the
    // activities above it, this one included, are removed and the profile is shown.
    override fun onVerifyPhoneCodeSuccess() {
        showProgress(false)
        FavorToast.showFavorToast(
            this,
            R.string.phone_number_updated,
            R.drawable.ic_green_checkmark,
            40
        )
        val back = ProfileActivity.create(this).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(back)
    }

    // A wrong code turns the PIN red and shakes it; the shake's end handler clears the digits and
    // restores the colour. Any other failure shows a failure toast and closes the screen.
    override fun onVerifyPhoneCodeError(isInvalidCode: Boolean) {
        showProgress(false)
        if (isInvalidCode) {
            binding.reversePinView.setTextColor(ContextCompat.getColor(this, R.color.red_primary))
            shakeView(binding.reversePinView)
            return
        }

        FavorToast.showFavorToast(
            this,
            R.string.update_failed,
            R.drawable.ic_red_circle_white_x,
            40
        )
        finish()
    }

    // Called by ReversePinView once every PIN box is filled; the whole PIN goes to the presenter
    // for checking.
    override fun onPinCompleted(pin: String) {
        showProgress(true)
        presenter.verifyPhoneCode(customerId, pin)
    }

    // Passing true makes onRequestCodeSuccess only refocus the PIN instead of replaying the stage
    // transition.
    override fun onResendCodeClicked() {
        showProgress(true)
        presenter.sendVerificationCode(customerId, true)
    }

    // Mirrors the forward transition: it clears any typed PIN first, then slides the PIN stage out
    // to the right while the number stage slides in from the left.
    override fun onChangePhoneNumberClicked() {
        binding.reversePinView.clear()
        slideOutToRightFadeOut(300)
        slideInFromLeftFadeIn(300)
    }

    private fun showInvalidNumberError() {
        FavorDialog.Builder(
            this,
            resources.getString(R.string.whoops),
            resources.getString(R.string.invalid_phone_number)
        )
            .setAction(FavorDialog.DialogAction(getString(R.string.dialog_ok)))
            .build()
            .show()
    }

    // The help action starts hidden. It is revealed only when slideUpFromBottomFadeIn finishes and
    // hidden again by slideInFromLeftFadeIn.
    private fun setupToolbar() {
        setToolbarIndicatorClose()
        setToolbarTitleCenter(
            if (isPhoneRecoveryFlow) {
                getString(R.string.account_recovery_change_phone_number)
            } else getString(R.string.edit_phone_number)
        )
        setToolbarAction(getString(R.string.help)) {
            // Hides the keyboard tied to the first PIN box before the bottom sheet opens over the
            // screen.
            ViewUtils.hideKeyboard(this, binding.reversePinView.pin1)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
        showToolbarAction(false)
    }

    // A view Animation changes only how the view is drawn, so the views would reappear when it
    // ends; setting INVISIBLE in onAnimationEnd keeps them hidden. AnimationSet(true) makes both
    // child animations share the set's interpolator.
    private fun slideOutToLeftFadeOut(duration: Long) {
        val animationSet = AnimationSet(true).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    binding.editPhoneNumberTitle.visibility = View.INVISIBLE
                    binding.newPhoneNumberDigits.visibility = View.INVISIBLE
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

            addAnimation(AnimationUtils.slideOutToLeftAnimation(duration))
            addAnimation(AnimationUtils.fadeOutAnimation(duration))
        }
        binding.editPhoneNumberTitle.startAnimation(animationSet)
        binding.newPhoneNumberDigits.startAnimation(animationSet)
    }

    // AnimationSet(false) lets each child keep its own interpolator, so the slide keeps its
    // DecelerateInterpolator. The views are made visible at the start so they can be seen while
    // entering.
    private fun slideInFromRightFadeIn(duration: Long) {
        val animationSet = AnimationSet(false).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.verificationCodeTitle.visibility = View.VISIBLE
                    binding.reversePinView.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animation?) {
                    // Chains the label's entrance after this one, so with a duration of 300 the
                    // whole forward sequence takes 600 ms. Focus moves to the first PIN box only
                    // after the PIN stage has arrived.
                    slideUpFromBottomFadeIn(duration)
                    binding.reversePinView.pin1.requestFocus()
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

            addAnimation(AnimationUtils.slideInFromRightAnimation(duration, DecelerateInterpolator()))
            addAnimation(AnimationUtils.fadeInAnimation(duration))
        }

        binding.verificationCodeTitle.startAnimation(animationSet)
        binding.reversePinView.startAnimation(animationSet)
    }

    // Last step of the forward sequence: it shows the "code sent to" label, and only after that
    // does the help action appear.
    private fun slideUpFromBottomFadeIn(duration: Long) {
        val animationSet = AnimationSet(true).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    binding.codeSentTo.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animation?) {
                    showToolbarAction(true)
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

            addAnimation(AnimationUtils.slideUpFromBottomAnimation(duration))
            addAnimation(AnimationUtils.fadeInAnimation(duration))
        }
        binding.codeSentTo.startAnimation(animationSet)
    }

    // Reverse of slideInFromRightFadeIn. The PIN stage is hidden at the end for the same reason
    // the number stage is hidden in slideOutToLeftFadeOut.
    private fun slideOutToRightFadeOut(duration: Long) {
        val animationSet = AnimationSet(false).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit
                override fun onAnimationEnd(animation: Animation?) {
                    binding.verificationCodeTitle.visibility = View.INVISIBLE
                    binding.reversePinView.visibility = View.INVISIBLE
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

            addAnimation(AnimationUtils.slideOutToRightAnimation(duration))
            addAnimation(AnimationUtils.fadeOutAnimation(duration))
        }

        binding.verificationCodeTitle.startAnimation(animationSet)
        binding.reversePinView.startAnimation(animationSet)
    }

    private fun slideInFromLeftFadeIn(duration: Long) {
        val animationSet = AnimationSet(false).apply {
            setAnimationListener(object : Animation.AnimationListener {
                // Resets the screen to the number stage before the slide: help action and label
                // hidden, number title and field visible.
                override fun onAnimationStart(animation: Animation?) {
                    showToolbarAction(false)
                    binding.codeSentTo.visibility = View.INVISIBLE
                    binding.editPhoneNumberTitle.visibility = View.VISIBLE
                    binding.newPhoneNumberDigits.visibility = View.VISIBLE
                }
                override fun onAnimationEnd(animation: Animation?) {
                    // Shows the keyboard only once the field has finished sliding in.
                    ViewUtils.showKeyBoard(this@EditPhoneNumberActivity, binding.newPhoneNumberDigits)
                }
                override fun onAnimationRepeat(animation: Animation?) = Unit
            })

            addAnimation(AnimationUtils.slideInFromLeftAnimation(duration, DecelerateInterpolator()))
            addAnimation(AnimationUtils.fadeInAnimation(duration))
        }
        binding.editPhoneNumberTitle.startAnimation(animationSet)
        binding.newPhoneNumberDigits.startAnimation(animationSet)
    }

    private fun shakeView(view: View) {
        // Damped sine wave: three oscillations that fade out over the animation
        val cycles = 3.0f
        // The output is sin(6πx)·e^(−2x), and the animator offsets the view by −100 px times that
        // value. At x = 1/12 the output is 1·e^(−1/6) ≈ 0.85, about 85 px left. At x = 1 it is
        // sin(6π) = 0, so the view ends where it started.
        val interpolator = TimeInterpolator { x ->
            val xF = x.toDouble()
            val sinResult = sin(xF * 2 * cycles * PI)
            val expResult = exp(-xF * 2)
            (sinResult * expResult).toFloat()
        }

        // Over 500 ms each of the three swings lasts about 167 ms. Negative interpolator values
        // move the view to the right.
        view.animate()
            .xBy(-100f)
            .setInterpolator(interpolator)
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Acts on binding.reversePinView rather than the `view` argument. Clearing the
                    // digits and restoring the foreground colour leaves the PIN ready for a fresh
                    // attempt.
                    binding.reversePinView.apply {
                        clear()
                        setTextColor(
                            ContextCompat.getColor(
                                this@EditPhoneNumberActivity,
                                R.color.foreground_primary
                            )
                        )
                    }
                }
            })
            .start()
    }
}
