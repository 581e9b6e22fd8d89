/*
 * Splash activity that waits for LaunchViewModel to emit a launch state, then finishes its
 * animation and starts the resulting activity stack. Every onStart requests an intent, and the
 * collector set up in onCreate handles the emissions only while the activity is started. Errors
 * show a dialog whose refresh action repeats the request. A single BowTieAnimationListener holds
 * the intents: it exits at once when animations are disabled, otherwise it ends the first
 * animation, plays a second one and, when that ends, marks the app ready, starts the stack and
 * finishes.
 */
package com.nortavo.neighborfavor.feature.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityLaunchBinding
import com.nortavo.neighborfavor.navigation.NavigationActivity
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.utils.AppReadyGate
import com.nortavo.neighborfavor.utils.AnimationUtils
import com.nortavo.neighborfavor.views.FavorDialog

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Splash screen that plays the launch animation and then starts the intents
 * delivered by [LaunchViewModel].
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    companion object {
        /**
         * Plain explicit intent with no extras or flags.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, LaunchActivity::class.java)
        }
    }

    /**
     * Lazily created and held in this activity's ViewModelStore.
     */
    private val viewModel: LaunchViewModel by viewModels()
    /**
     * One listener for the activity's lifetime; each launchIntents call overwrites the intents it
     * stores.
     */
    private val bowTieAnimationListener = BowTieAnimationListener()

    @Inject
    lateinit var appReadyGate: AppReadyGate

    private lateinit var binding: ActivityLaunchBinding
    /**
     * False while the first animation is the one playing; once true, the next end event on the
     * first view exits instead of starting the second animation again.
     */
    private var currentPlayingLastAnimation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Collection is cancelled below STARTED and restarted on each start, so states are
                // not acted on while the activity is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // An unauthorized state still proceeds, sending the user to NavigationActivity
                    // alone.
                    viewModel.deferredIntent.collect { launchState ->
                        when (launchState) {
                            is LaunchState.GenericError -> handleError(launchState.error)
                            is LaunchState.UnauthorizedError -> launchIntents(
                                arrayOf<Intent>(NavigationActivity.newInstance(this@LaunchActivity))
                            )
                            is LaunchState.IntentReceived -> {
                                // addNextIntentWithParentStack puts the target's manifest-declared
                                // parent activities before it, so Back from the target walks up
                                // that stack.
                                val builder = TaskStackBuilder.create(this@LaunchActivity)
                                    .addNextIntentWithParentStack(
                                        launchState.deferredIntent.buildIntent(this@LaunchActivity)
                                    )
                                launchIntents(builder.intents)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the request repeats each time the splash becomes visible; the
        // answer arrives through the collector above.
        viewModel.getIntent()
    }

    // region Error Handling

    private fun handleError(throwable: Throwable) {
        FavorLog.w(throwable, "Error initializing")
        // Refresh calls getIntent again, and its result flows back through the same collector.
        FavorDialog.Builder(this, getString(R.string.error), throwable.localizedMessage)
            .setAction(FavorDialog.DialogAction(getString(R.string.refresh)) { viewModel.getIntent() })
            .build()
            .show()
    }

    // endregion

    private fun launchIntents(intents: Array<Intent>) {
        bowTieAnimationListener.setIntents(intents)
        // With the animator duration scale off, both animation stages are skipped and the stored
        // intents start directly.
        if (!AnimationUtils.isAnimatorDurationScaleEnabled(this)) {
            bowTieAnimationListener.exitSplash()
            return
        }

        binding.activitySplashAnimationView.addAnimatorListener(bowTieAnimationListener)
        // Dropping repeatCount to 0 stops further repeats, so the current pass ends and
        // onAnimationEnd advances to the next stage.
        binding.activitySplashAnimationView.repeatCount = 0
    }

    inner class BowTieAnimationListener : AnimatorListenerAdapter() {

        /**
         * Null until setIntents is called; onAnimationEnd and exitSplash both treat null like an
         * empty array.
         */
        private var intents: Array<Intent>? = null

        fun setIntents(intents: Array<Intent>) {
            this.intents = intents
        }

        /**
         * For example, with intents [A] and the flag false, the first view is hidden and the
         * second plays. When that one ends, A starts. Null or empty intents replay the first
         * animation instead, keeping the splash looping until intents arrive.
         */
        override fun onAnimationEnd(animation: Animator) {
            intents?.let {
                if (it.isNotEmpty()) {
                    if (currentPlayingLastAnimation) {
                        exitSplash()
                    } else {
                        if (binding.activitySplashAnimationView.isAnimating) {
                            binding.activitySplashAnimationView.cancelAnimation()
                        }
                        binding.activitySplashAnimationView.visibility = View.GONE

                        // Exiting on this view's end makes the second animation run to completion
                        // before navigation.
                        binding.activitySplashAnimationViewTexas.addAnimatorListener(object :
                            AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                exitSplash()
                                return
                            }
                        })
                        binding.activitySplashAnimationViewTexas.visibility = View.VISIBLE
                        binding.activitySplashAnimationViewTexas.playAnimation()

                        currentPlayingLastAnimation = true
                    }
                } else {
                    FavorLog.d("No intents detected")
                    binding.activitySplashAnimationView.playAnimation()
                }
            } ?: run {
                FavorLog.d("intents are null")
                binding.activitySplashAnimationView.playAnimation()
            }
        }

        fun exitSplash() {
            // Does nothing for null or empty intents, so the splash stays up.
            intents?.let {
                if (it.isNotEmpty()) {
                    val intent = it[0]
                    // CLEAR_TASK with NEW_TASK on the first intent makes the started stack replace
                    // the whole current task, this splash included.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // The gate is marked ready just before the destination activities start.
                    appReadyGate.markReady()

                    startActivities(it)
                    finish()
                }
            }
        }
    }
}
