/*
 * A full-screen progress dialog that is added and removed through the companion's show and hide
 * functions, which run fragment transactions on the activity's support fragment manager. A
 * process-wide flag stops a second spinner from being added while one is up. Hide removes every
 * FavorSpinner in one transaction and clears the flag. Views are bound in onCreateView and then
 * used in onResume, which starts the Lottie animation and fades the background in over 250 ms.
 */
package com.nortavo.neighborfavor.ui.widgets.progress_spinner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.lottie.LottieAnimationView
import com.nortavo.neighborfavor.R

class FavorSpinner : DialogFragment() {

    @BindView(R.id.widget_favor_spinner_background)
    lateinit var backgroundView: View

    @BindView(R.id.widget_favor_spinner_animation)
    lateinit var lottieAnimationView: LottieAnimationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog frame, so the layout and the Favor_NoStatusBar theme
        // fill the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Favor_NoStatusBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.widget_favor_spinner, container, false)
        // This fills the @BindView fields, which onResume dereferences, so binding must happen
        // before the view is returned.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()
        lottieAnimationView.playAnimation()
        // alphaBy adds 0.8 to the background's current alpha rather than setting it, so the end
        // value depends on the alpha it starts from.
        backgroundView.animate().alphaBy(0.8f).setDuration(250).start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This flag is shared by every caller in the process and stays true from an add until the
         * next hide.
         */
        private var isShowing : Boolean = false

        @JvmStatic
        fun show(activity: AppCompatActivity) {
            // A finishing activity is skipped, so no transaction is committed against one that is
            // being torn down.
            if (!activity.isFinishing) {
                val manager = activity.supportFragmentManager
                show(manager)
            }
        }

        private fun show(manager: FragmentManager) {
            // While the flag is up, repeated show calls do nothing, so at most one spinner is
            // added until hide runs.
            if (!isShowing) {
                isShowing = true
                // With the flag down, hide has removed every spinner, though its removal may still
                // be pending; the new spinner's add runs after it.
                val showTransaction = manager.beginTransaction()
                showTransaction
                        .add(FavorSpinner(), "favorSpinnerDialog")
                        .commit()
            }
        }

        @JvmStatic
        fun hide(activity: AppCompatActivity) {
            val manager = activity.supportFragmentManager
            hide(manager)
        }

        private fun hide(manager: FragmentManager) {
            // All FavorSpinner fragments are folded into a single remove transaction; when none
            // are found, the empty transaction is still committed.
            manager
                    .fragments
                    .filterIsInstance<FavorSpinner>()
                    .fold(manager.beginTransaction(), { acc, favorSpinner ->
                        acc.remove(favorSpinner)
                        })
                    .commit()
            // The flag is cleared even when nothing was removed, so the next show always adds a
            // spinner.
            isShowing = false
        }
    }

}
