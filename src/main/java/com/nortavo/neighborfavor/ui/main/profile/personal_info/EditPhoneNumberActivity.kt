/*
 * Runs a two-step phone-number change: the user types a new number, which the presenter saves, and
 * then a verification code is requested and checked through a PIN entry. Presenter results arrive
 * through the EditPhoneNumberView callbacks and drive each step. A successful save requests a
 * code, a successful request animates from the number panel to the PIN panel, a completed PIN is
 * sent for verification, and success or a non-invalid-code failure closes the screen with a
 * delayed toast. The PIN widget lets the user resend the code or go back to number entry. The
 * presenter is bound in onCreate and unbound in onDestroy, and every request carries the
 * customerId read from the launching intent.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.feature.onboarding.verification.callbacks.PhoneVerificationHelpCallback
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationHelpFragment
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.AnimationUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorToast
import com.nortavo.neighborfavor.views.ReversePinView

import javax.inject.Inject

import kotlin.math.exp
import kotlin.math.sin

/**
 * Acts as the presenter's view and as listener for the PIN widget and the help sheet;
 * onResendCodeClicked and onChangePhoneNumberClicked near the end serve those listener roles.
 */
class EditPhoneNumberActivity : ToolbarActivity(), EditPhoneNumberView, ReversePinView.ReversePinViewListener,
    PhoneVerificationHelpCallback
{
    // These views are bound through @BindView; onCreate uses newPhoneNumber right after
    // super.onCreate, so binding must be done by then. The title and number field form the first
    // panel, verificationCodeTitle and reversePinView the second, and codeSentTo appears beneath
    // the second.
    @BindView(R.id.edit_phone_number_title)
    lateinit var editPhoneNumberTitle: TextView

    @BindView(R.id.code_sent_to)
    lateinit var codeSentTo: TextView

    @BindView(R.id.new_phone_number_digits)
    lateinit var newPhoneNumber: EditText

    @BindView(R.id.verification_code_title)
    lateinit var verificationCodeTitle: TextView

    @BindView(R.id.reverse_pin_view)
    lateinit var reversePinView: ReversePinView

    // Set by sessionComponent.inject(this) in inject(SessionComponent); onCreate calls bindView on
    // it, so injection must have run before then.
    @field:Inject
    lateinit var presenter: EditPhoneNumberPresenter

    // Created once in onCreate and reused each time the toolbar help action is tapped.
    private lateinit var bottomSheet: PhoneVerificationHelpFragment

    // Milliseconds for every panel transition; because the code-sent line only starts once the PIN
    // panel has arrived, it finishes about 600 ms after the swap begins.
    private val duration: Long = 300

    // Stays empty until onCreate reads the extra; a missing extra leaves it empty, and it is still
    // passed on every presenter call.
    private var customerId = ""

    override fun getContentLayout(): Int = R.layout.activity_edit_phone_number

    override val screenId: String get() = "change_phone_number"

    override fun inject(view: View) {
        // intentionally left empty
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The key must match the one written by create().
        customerId = intent.getStringExtra("customer_id") ?: ""

        setupToolbar()

        newPhoneNumber.requestFocus()
        // Only the IME Done action is handled; other actions return false so the default handling
        // still runs.
        newPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            when
            {
                actionId == EditorInfo.IME_ACTION_DONE ->
                {
                    // Counts characters of the text as typed, so "555123" (6) shows the snackbar
                    // and only an exact length of 10 is sent.
                    if (newPhoneNumber.text.toString().length == 10)
                    {
                        // The spinner stays on through the save and the following code request; it
                        // is hidden by onEditPhoneNumberError, onRequestCodeSuccess or
                        // onRequestCodeError.
                        showProgress(true)
                        presenter.editPhoneNumber(customerId, newPhoneNumber.text.toString())
                    }
                    else Snackbar.make(newPhoneNumber, R.string.enter_10_digit_phone_number, Snackbar.LENGTH_LONG).show()
                    // Done is consumed whether or not the number was sent.
                    true
                }
                else -> false
            }
        }

        bottomSheet = PhoneVerificationHelpFragment.newInstance()
        // The view stays bound until destroy, so requests in flight while paused still deliver
        // their callbacks.
        presenter.bindView(this)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // unbindView also clears pending subscriptions, so no callback reaches this activity after
        // destroy.
        presenter.unbindView()
    }

    override fun inject(sessionComponent: SessionComponent)
    {
        sessionComponent.inject(this)
    }

    // The spinner is left showing here, since a second request follows at once.
    override fun onEditPhoneNumberSuccess(phoneNumber: String)
    {
        // this presents the user with the UI to enter the verification code
        presenter.sendVerificationCode(customerId, isResend = false)
    }

    override fun onEditPhoneNumberError(phoneNumber: String)
    {
        showProgress(false)
        // Keeps the code-sent line hidden, because no code was sent for this number.
        codeSentTo.visibility = View.INVISIBLE
        Toast.makeText(this, getString(R.string.error_updating_phone_number), Toast.LENGTH_LONG).show()
    }

    override fun onRequestCodeSuccess(resend: Boolean)
    {
        showProgress(false)
        // The flag is echoed by the presenter from the sendVerificationCode call, so false means
        // the first send after saving the number.
        if (!resend)
        {
            //if this is not resend, show the verification screen.
            codeSentTo.text = getString(R.string.code_sent_to, newPhoneNumber.text.toString())
            // Both transitions start together: the number panel leaves to the left while the PIN
            // panel enters from the right.
            slideOutToLeftFadeOut(duration)
            slideInFromRightFadeIn(duration)
        }
        else
        {
            // On a resend the PIN panel is already showing, so only the keyboard is reopened on
            // the first digit.
            ViewUtils.showKeyBoard(this, reversePinView.pin1)
        }
    }

    override fun onRequestCodeError()
    {
        showProgress(false)
        Toast.makeText(this, getString(R.string.error_requesting_verification_code), Toast.LENGTH_LONG).show()
    }

    override fun onVerifyPhoneCodeSuccess()
    {
        showProgress(false)
        showVerifyPhoneCodeToast(true)
        // The toast is posted 700 ms later, so it appears after finish() has begun closing the
        // screen.
        finish()
    }

    override fun onVerifyPhoneCodeError(isInvalidCode: Boolean)
    {
        showProgress(false)
        // True comes from an HTTP 400 and keeps the user here: the digits turn red and shake, and
        // the shake's end clears them and restores the color. Any other error closes the screen
        // with the failure toast.
        if (isInvalidCode)
        {
            reversePinView.setTextColor(ContextCompat.getColor(this, R.color.red_1))
            shakeView(reversePinView)
        }
        else
        {
            showVerifyPhoneCodeToast(false)
            finish()
        }
    }

    override fun onPinCompleted(pin: String)
    {
        showProgress(true)
        // Sends the entered code as given; the spinner is hidden by onVerifyPhoneCodeSuccess or
        // onVerifyPhoneCodeError.
        presenter.verifyPhoneCode(customerId, pin)
    }

    override fun onResendCodeClicked()
    {
        showProgress(true)
        // isResend = true makes a successful request only reopen the keyboard instead of replaying
        // the panel swap.
        presenter.sendVerificationCode(customerId, isResend = true)
    }

    override fun onChangePhoneNumberClicked()
    {
        // Clears the old digits before the reverse transition, so a later return to the PIN panel
        // starts empty.
        reversePinView.clear()
        slideOutToRightFadeOut(duration)
        slideInFromLeftFadeIn(duration)
    }

    private fun setupToolbar()
    {
        // The help action starts hidden; slideUpFromBottomFadeIn shows it once the PIN panel is in
        // place, and slideInFromLeftFadeIn hides it again.
        setToolbarIndicatorClose()
        setToolbarTitle(getString(R.string.edit_phone_number))
        setToolbarAction(getString(R.string.help)) {
            // Dismisses the keyboard from the PIN field before the sheet opens.
            ViewUtils.hideKeyboard(this, reversePinView.pin1)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
        showToolbarAction(show = false)
    }


    companion object
    {
        // Builds the launch intent; the customer_id extra is what onCreate reads into customerId.
        fun create(context: Context, customerId: String) =
            Intent(context, EditPhoneNumberActivity::class.java).apply {
                putExtra("customer_id", customerId)
            }
    }

    private fun slideOutToLeftFadeOut(duration: Long)
    {
        //present the verification screen
        val slideOut = AnimationUtils.slideOutToLeftAnimation(duration)
        val fadeOut = AnimationUtils.fadeOutAnimation(duration)

        // true shares the set's interpolator with its children, while the sets built with false
        // keep each child's own, which matters where a DecelerateInterpolator is passed to the
        // slide.
        val animationSet = AnimationSet(true)
        animationSet.setAnimationListener(object: Animation.AnimationListener
                                          {
                                              override fun onAnimationRepeat(animation: Animation?)
                                              {
                                                  // intentionally left empty
                                              }

                                              override fun onAnimationEnd(animation: Animation?)
                                              {
                                                  // Marks the first panel INVISIBLE once it has faded,
                                                  // so it stays hidden after the animation and is in
                                                  // place for the reverse transition.
                                                  editPhoneNumberTitle.visibility = View.INVISIBLE
                                                  newPhoneNumber.visibility = View.INVISIBLE
                                              }

                                              override fun onAnimationStart(animation: Animation?)
                                              {
                                                  // intentionally left empty
                                              }
                                          })

        animationSet.addAnimation(slideOut)
        animationSet.addAnimation(fadeOut)

        editPhoneNumberTitle.startAnimation(animationSet)
        newPhoneNumber.startAnimation(animationSet)
    }

    private fun slideInFromRightFadeIn(duration: Long)
    {
        val slideIn = AnimationUtils.slideInFromRightAnimation(duration, DecelerateInterpolator())
        val fadeIn = AnimationUtils.fadeInAnimation(duration)

        val animationSet = AnimationSet(false)
        animationSet.setAnimationListener(object:Animation.AnimationListener
                                          {
                                              override fun onAnimationRepeat(animation: Animation?)
                                              {
                                                  //intentionally left empty
                                              }

                                              // Chains the code-sent line after the PIN panel has
                                              // arrived, then focuses the first digit.
                                              override fun onAnimationEnd(animation: Animation?)
                                              {
                                                  //run the bottom animation
                                                  slideUpFromBottomFadeIn(duration)
                                                  reversePinView.pin1.requestFocus()
                                              }

                                              override fun onAnimationStart(animation: Animation?)
                                              {
                                                  // Made visible at the start so the incoming panel is
                                                  // seen while it slides and fades in.
                                                  verificationCodeTitle.visibility = View.VISIBLE
                                                  reversePinView.visibility = View.VISIBLE
                                              }
                                          })

        animationSet.addAnimation(slideIn)
        animationSet.addAnimation(fadeIn)

        verificationCodeTitle.startAnimation(animationSet)
        reversePinView.startAnimation(animationSet)
    }

    private fun slideUpFromBottomFadeIn(duration: Long)
    {
        val slideUp = AnimationUtils.slideUpFromBottomAnimation(duration)
        val fadeIn = AnimationUtils.fadeInAnimation(duration)

        val animationSet = AnimationSet(true)
        animationSet.setAnimationListener(object: Animation.AnimationListener
                                          {
                                              override fun onAnimationRepeat(animation: Animation?)
                                              {
                                                  //intentionally left empty
                                              }

                                              override fun onAnimationEnd(animation: Animation?)
                                              {
                                                  // The help action appears only once the whole
                                                  // verification panel is showing.
                                                  showToolbarAction(true)
                                              }

                                              override fun onAnimationStart(animation: Animation?)
                                              {
                                                  codeSentTo.visibility = View.VISIBLE
                                              }
                                          })

        animationSet.addAnimation(slideUp)
        animationSet.addAnimation(fadeIn)

        codeSentTo.startAnimation(animationSet)
    }

    private fun slideOutToRightFadeOut(duration: Long)
    {
        val slideOut = AnimationUtils.slideOutToRightAnimation(duration)
        val fadeOut = AnimationUtils.fadeOutAnimation(duration)

        val animationSet = AnimationSet(false)
        animationSet.setAnimationListener(object: Animation.AnimationListener
                                          {
                                              override fun onAnimationRepeat(animation: Animation?)
                                              {
                                                  //intentionally left empty
                                              }

                                              override fun onAnimationEnd(animation: Animation?)
                                              {
                                                  // Hides the PIN panel after it leaves, mirroring the
                                                  // forward transition.
                                                  verificationCodeTitle.visibility = View.INVISIBLE
                                                  reversePinView.visibility = View.INVISIBLE
                                              }

                                              override fun onAnimationStart(animation: Animation?)
                                              {
                                                  //intentionally left empty
                                              }
                                          })

        animationSet.addAnimation(slideOut)
        animationSet.addAnimation(fadeOut)

        verificationCodeTitle.startAnimation(animationSet)
        reversePinView.startAnimation(animationSet)
    }

    private fun slideInFromLeftFadeIn(duration: Long)
    {
        val slideIn = AnimationUtils.slideInFromLeftAnimation(duration, DecelerateInterpolator())
        val fadeIn = AnimationUtils.fadeInAnimation(duration)

        val animationSet = AnimationSet(false)
        animationSet.setAnimationListener(object: Animation.AnimationListener
                                          {
                                              override fun onAnimationRepeat(animation: Animation?)
                                              {
                                                  //intentionally left empty
                                              }

                                              override fun onAnimationEnd(animation: Animation?)
                                              {
                                                  //open the keyboard for the phone number
                                                  ViewUtils.showKeyBoard(
                                                      this@EditPhoneNumberActivity,
                                                      newPhoneNumber
                                                                        )
                                              }

                                              override fun onAnimationStart(animation: Animation?)
                                              {
                                                  // The help action and code-sent line are hidden at
                                                  // once rather than animated out, since they belong
                                                  // to the PIN step.
                                                  showToolbarAction(show = false)
                                                  codeSentTo.visibility = View.INVISIBLE
                                                  editPhoneNumberTitle.visibility = View.VISIBLE
                                                  newPhoneNumber.visibility = View.VISIBLE
                                              }
                                          })

        animationSet.addAnimation(slideIn)
        animationSet.addAnimation(fadeIn)

        editPhoneNumberTitle.startAnimation(animationSet)
        newPhoneNumber.startAnimation(animationSet)
    }

    private fun shakeView(view: View?)
    {
        // damped sine wave: three oscillations that decay over the animation
        val fractionToRadians = TimeInterpolator {
            val count = 3f
            val theta = count * it * 2 * Math.PI
            val power = (-1f * it) * 2
            (sin(theta) * exp(power)).toFloat()
        }

        // x moves by -100 times the interpolated value: at t = 1/12 the value is sin(π/2)·e^(-1/6)
        // ≈ 0.85, about 85 px left; at t = 0.25 it is -1·e^(-0.5) ≈ -0.61, about 61 px right; at t
        // = 1 sin(6π) = 0, so the view ends where it started.
        view?.animate()
            ?.xBy(-100f)
            ?.setInterpolator(fractionToRadians)
            ?.setDuration(500)
            ?.setListener(object : AnimatorListenerAdapter() {
                // Clears the rejected PIN and restores the color set red in
                // onVerifyPhoneCodeError, ready for a new attempt.
                override fun onAnimationEnd(animation: Animator?) {
                    reversePinView.clear()
                    reversePinView.setTextColor(ContextCompat.getColor(this@EditPhoneNumberActivity, R.color.black_4))
                }
            })
            ?.start()
    }

    private fun showVerifyPhoneCodeToast(success: Boolean)
    {
        val favorToast = FavorToast(this)
        if (success)
        {
            favorToast.setToastMessage(R.string.phone_number_updated)
            favorToast.setToastIcon(R.drawable.ic_green_circle_checkmark)
        }
        else
        {
            favorToast.setToastMessage(R.string.update_failed)
            favorToast.setToastIcon(R.drawable.ic_red_circle_white_x)
        }

        // Handler() uses the calling thread's looper, which is the main thread because the
        // presenter delivers results there.
        Handler().postDelayed(
            {
                favorToast.show()
            }, 700)
    }
}
