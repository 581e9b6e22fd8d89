/*
 * Runs a checkout screen where the user edits a tip, and returns the final tip to the caller. The
 * Compose UI renders the view model's screen state through EditTipView and sends user actions to
 * onEditTipAction, which either forwards them to the view model or closes the screen. While the
 * activity is started, it collects view-model events: a successful tip update finishes the screen
 * with a result, and an announcement opens a dialog whose buttons call back into the event.
 * Callers build the launch Intent with create, which packs an EditTipCheckoutScreenParams
 * parcelable under the key "checkout_edit_tip.params".
 */
package com.nortavo.neighborfavor.ui.favor.tip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.feature.order.review.editTip.composable.EditTipAction
import com.nortavo.neighborfavor.feature.order.review.editTip.composable.EditTipView
import com.nortavo.neighborfavor.features.tip.ui.api.model.EditTipEvent
import com.nortavo.neighborfavor.features.tip.ui.api.views.DialogActionClickListener
import com.nortavo.neighborfavor.views.FavorDialog
import rx.functions.Action1

class CheckoutEditTipActivity : Hilt_CheckoutEditTipActivity() {

    /**
     * Obtained through the viewModels() delegate, so it is created lazily and is tied to this
     * activity's ViewModel store rather than to a single onCreate call.
     */
    internal val viewModel: CheckoutEditTipViewModel by viewModels()

    /**
     * These fixed values override base-class members: the screen identifier, no screen attributes,
     * and the layout resource.
     */
    override val screenId: String get() = "tracking_pay_tip"
    override suspend fun getScreenAttributes(): Bundle? = null
    override fun layoutId() = R.layout.activity_edit_tip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initKeyboardListeners()

        setContent {
            // Recomposes whenever screenState changes, and stops collecting while the lifecycle is
            // below STARTED.
            val state by viewModel.screenState.collectAsStateWithLifecycle()

            Theme {
                // The bound reference this::onEditTipAction is remembered with `this` as the key,
                // so EditTipView gets the same callback instance across recompositions.
                val onAction = remember(this) { this::onEditTipAction }

                EditTipView(
                    state,
                    onAction
                )
            }
        }

        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Events are only collected while the activity is at least STARTED
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Events are handled one at a time in emission order; any EditTipEvent that is
                    // neither TipUpdateSuccess nor ShowAnnouncement is ignored.
                    viewModel.editTipEvent.collect { event ->
                        if (event is EditTipEvent.TipUpdateSuccess){
                            finishWithFinalTip(event.tip)
                        } else if (event is EditTipEvent.ShowAnnouncement) {
                            // Bridges the dialog's button callbacks to the lambdas carried by this
                            // particular event.
                            showTipWarning(event.announcement, object : DialogActionClickListener {
                                override fun onActionClicked() {
                                    event.onDialogActionClick.invoke()
                                }

                                override fun onDialogDismissed() {
                                    event.onDialogDismissClick.invoke()
                                    // The event's dismiss callback runs first, and only then does
                                    // the activity's own onDialogDismiss run.
                                    onDialogDismiss()
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    // Clears focus once the soft keyboard gets hidden
    private fun initKeyboardListeners() {
        val rootView = window.decorView
        // Seeds the previous state from the current root insets; if there are none yet, the
        // keyboard is assumed hidden.
        var isKeyboardVisible =
            ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val newKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Only a visible-to-hidden change counts: true→false clears focus, while false→false
            // and false→true do not.
            val hideKeyboard = isKeyboardVisible && !newKeyboardVisible

            isKeyboardVisible = newKeyboardVisible
            if (hideKeyboard) {
                view.clearFocus()
            }

            // The insets are returned unchanged, so this listener observes them without consuming
            // them.
            insets
        }
    }

    internal fun showTipWarning(
        announcement: Announcement,
        dialogListener: DialogActionClickListener
    ) {
        // Example: an announcement with actions [A, B] gives buttons titled A and B; with null or
        // empty actions, it gives one button titled with R.string.okay.
        val actions: MutableList<FavorDialog.DialogAction> = ArrayList()
        val buttonTitle = announcement.actions?.getOrNull(0)?.title ?: getString(R.string.okay)
        actions.add(
            FavorDialog.DialogAction(
                buttonTitle,
                Action1<Void> { dialogListener.onActionClicked() },
                true
            )
        )
        // A second button appears only when the announcement has a second action, and pressing it
        // calls onDialogDismissed instead of onActionClicked.
        if (announcement.actions?.getOrNull(1) != null) {
            // Unlike the first title, this one has no fallback: a null title on the second action
            // throws IllegalArgumentException.
            val dismissTitle = announcement.actions?.get(1)?.title ?: throw IllegalArgumentException("Required value was null.")
            actions.add(
                FavorDialog.DialogAction(
                    dismissTitle,
                    Action1<Void> { dialogListener.onDialogDismissed() },
                    false
                )
            )
        }

        val dialog = FavorDialog.Builder(this, announcement)
            .setIsCancelable(false)
            .setActions(actions)
            .build()

        dialog.show()
    }

    internal fun onEditTipAction(action: EditTipAction) {
        // OnValueCommitted only reports the amount to the view model. OnSaveClick asks the view
        // model to save, and the screen closes later when a TipUpdateSuccess event arrives.
        when (action) {
            is EditTipAction.OnValueCommitted -> viewModel.onTipValueChange(action.amount)
            EditTipAction.OnSaveClick -> viewModel.onSavePressed()
            // Finishes without calling setResult, so the caller receives Android's default
            // RESULT_CANCELED and no tip.
            EditTipAction.OnCancelClick -> finish()
        }
    }

    /**
     * Returns RESULT_OK with the tip stored as an Int extra under "current_tip"; the caller must
     * read it with that same key.
     */
    internal fun finishWithFinalTip(currentTip: Int) {
        val result = Intent()
        result.putExtra("current_tip", currentTip)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * A Parcelable written by hand, so the field order in writeToParcel and in
     * Creator.createFromParcel must stay identical; adding a field means changing both methods,
     * equals, hashCode and toString.
     */
    class EditTipCheckoutScreenParams(
        private val favorId: String?,
        val imageUrl: String?,
        val runnerName: String,
        val detail: String,
        val edit: String,
        val minWarning: Warning,
        val maxWarning: Warning,
        val minimumAmount: Int,
        val maximumAmount: Int,
        val initialTipAmount: Int,
        val initialTipDisplayValue: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EditTipCheckoutScreenParams> = Creator()
        }

        class Creator : Parcelable.Creator<EditTipCheckoutScreenParams> {

            /**
             * Reads fields in exactly the order they were written. favorId and imageUrl may be
             * null, but a null runnerName, detail, edit or initialTipDisplayValue throws at the
             * `!!`. Both Warning values are read back through Java serialization and cast.
             */
            override fun createFromParcel(source: Parcel) = with(source) {
                    EditTipCheckoutScreenParams(
                        readString(),
                        readString(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readSerializable() as Warning,
                        readSerializable() as Warning,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!
                    )
                }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<EditTipCheckoutScreenParams?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero means the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(favorId)
            dest.writeString(imageUrl)
            dest.writeString(runnerName)
            dest.writeString(detail)
            dest.writeString(edit)
            dest.writeSerializable(minWarning)
            dest.writeSerializable(maxWarning)
            dest.writeInt(minimumAmount)
            dest.writeInt(maximumAmount)
            dest.writeInt(initialTipAmount)
            dest.writeString(initialTipDisplayValue)
        }

        /**
         * Value equality across all eleven constructor properties, including the private favorId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EditTipCheckoutScreenParams) return false

            if (favorId != other.favorId) return false
            if (imageUrl != other.imageUrl) return false
            if (runnerName != other.runnerName) return false
            if (detail != other.detail) return false
            if (edit != other.edit) return false
            if (minWarning != other.minWarning) return false
            if (maxWarning != other.maxWarning) return false
            if (minimumAmount != other.minimumAmount) return false
            if (maximumAmount != other.maximumAmount) return false
            if (initialTipAmount != other.initialTipAmount) return false
            if (initialTipDisplayValue != other.initialTipDisplayValue) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds each field with a multiplier of 31, and nullable fields contribute 0 when they
            // are null. It uses the same fields as equals, so equal params always hash equally.
            var result = favorId?.hashCode() ?: 0
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + runnerName.hashCode()
            result = 31 * result + detail.hashCode()
            result = 31 * result + edit.hashCode()
            result = 31 * result + minWarning.hashCode()
            result = 31 * result + maxWarning.hashCode()
            result = 31 * result + minimumAmount.hashCode()
            result = 31 * result + maximumAmount.hashCode()
            result = 31 * result + initialTipAmount.hashCode()
            result = 31 * result + initialTipDisplayValue.hashCode()
            return result
        }

        /**
         * Prints every field, including favorId, for logging and debugging.
         */
        override fun toString(): String {
            return "EditTipCheckoutScreenParams(favorId=$favorId, imageUrl=$imageUrl, runnerName=$runnerName, detail=$detail, edit=$edit, minWarning=$minWarning, maxWarning=$maxWarning, minimumAmount=$minimumAmount, maximumAmount=$maximumAmount, initialTipAmount=$initialTipAmount, initialTipDisplayValue=$initialTipDisplayValue)"
        }


    }

    companion object {
        /**
         * Builds an explicit Intent for this activity. Whatever reads the parameters must use the
         * same key, "checkout_edit_tip.params".
         */
        fun create(ctx: Context, params: EditTipCheckoutScreenParams) : Intent {
            return Intent(ctx, CheckoutEditTipActivity::class.java).apply {
                putExtra("checkout_edit_tip.params", params)
            }
        }
    }
}
