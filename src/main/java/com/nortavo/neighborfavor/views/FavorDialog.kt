/*
 * Shows a modal dialog with a title, a body, an optional picture and up to two action buttons,
 * configured through the nested Builder. The Builder gathers text, image sources, actions, cancel
 * behaviour and listeners, and its constructors prefill these from strings, resources, errors or
 * server alert models. build() hands everything to the private constructor. Nothing is laid out
 * until onCreate, which runs when the dialog is first shown and applies the stored values to the
 * inflated layout. DialogAction pairs a button label with a click callback and the primary or
 * destructive flags that decide which button it lands on.
 */
package com.nortavo.neighborfavor.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.favor.api.models.AlertAction
import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.databinding.LayoutDialogFavorBinding
import com.nortavo.neighborfavor.io.analytics.AnalyticsModal
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.base.ErrorHandler
import com.nortavo.neighborfavor.ui.dialog.ActionDialogListener
import com.nortavo.neighborfavor.utils.ImageUtils
import com.squareup.picasso.Picasso
import retrofit2.adapter.rxjava.HttpException
import rx.exceptions.OnErrorThrowable
import rx.functions.Action1

class FavorDialog private constructor(
    context: Context,
    private val title: String,
    private val body: String,
    private val imageUri: Uri?,
    private val iconUri: Uri?,
    @DrawableRes private val iconResId: Int,
    private val isCancelable: Boolean,
    private val onCancel: Action1<Void>?,
    private val actions: MutableList<DialogAction>,
    private val analyticsEventManager: AnalyticsEventManager?,
    modal: AnalyticsModal?,
    @ColorRes private val primaryButtonColor: Int?,
    onDismissListener: DialogInterface.OnDismissListener?
) : Dialog(context) {

    /**
     * Assigned in onCreate, so setImages, setButtons and the colour step must run after inflation.
     */
    private lateinit var binding: LayoutDialogFavorBinding
    /**
     * Holds the caller's show listener, which notifyOnShow reads when the show event fires, so it
     * may be set at any point before that.
     */
    private var onShowListener: DialogInterface.OnShowListener? = null

    init {
        setOnDismissListener(onDismissListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Making the default window background fully transparent leaves only the inflated layout's
        // own background visible.
        window?.decorView?.background?.alpha = 0

        binding = LayoutDialogFavorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            favorDialogTitle.text = title
            favorDialogBody.text = body
            setImages()
            setButtons()
        }

        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCancelable)
        // onCancel is wired only when the dialog is cancelable, since a non-cancelable dialog
        // cannot be cancelled by back press or outside touch.
        if (isCancelable && onCancel != null) {
            setOnCancelListener {
                onCancel.call(null)
            }
        }
        // The value is a colour resource id, resolved here through the context rather than used as
        // a raw colour.
        if (primaryButtonColor != null) {
            binding.favorDialogPrimaryButton.setBackgroundColor(
                context.getColor(
                    primaryButtonColor
                )
            )
        }
        // Runs after setContentView, so the window and its attributes already exist when they are
        // widened.
        setToFullWidth()
        // The dialog's own show listener forwards to the one stored by setOnShowListener
        super.setOnShowListener(::notifyOnShow)
    }

    private fun setImages() {
        // Priority is icon URL, then full image URL, then drawable resource. If an alert supplies
        // both URLs, only the icon is shown. If none is set, both views keep the visibility the
        // layout gives them.
        when {
            iconUri != null -> {
                binding.favorDialogImage.visibility = View.GONE
                binding.favorDialogIcon.visibility = View.VISIBLE
                // The same pixel size is used for width and height, so the requested PNG is square
                // and matches the icon slot.
                val px = context.resources.getDimensionPixelSize(R.dimen.favor_dialog_icon)
                val load = Picasso.get().load(
                    ImageServiceUtil.getPNGUrl(
                        iconUri.toString(),
                        px,
                        px
                    )
                )
                load.into(binding.favorDialogIcon)
            }

            imageUri != null -> {
                binding.favorDialogIcon.visibility = View.GONE
                binding.favorDialogImage.visibility = View.VISIBLE
                val radius = context.resources.getDimensionPixelOffset(
                    R.dimen.favor_dialog_corner_radius
                )
                // The top corners are rounded before loading, so the picture fits the dialog's
                // rounded top edge.
                ImageUtils.roundImageTopCorners(binding.favorDialogImage, radius)
                Picasso.get().load(imageUri).into(binding.favorDialogImage)
            }

            // 0 is the Builder default and means no drawable was chosen.
            iconResId > 0 -> {
                binding.favorDialogImage.visibility = View.GONE
                binding.favorDialogIcon.visibility = View.VISIBLE
                binding.favorDialogIcon.setImageResource(iconResId)
            }
        }
    }

    private fun setButtons() {
        // With no actions, a single primary Dismiss button is added whose click only closes the
        // dialog, so the dialog always offers a way out.
        if (actions.isEmpty()) {
            setAction(
                binding.favorDialogPrimaryButton,
                DialogAction(
                    title = context.resources.getString(R.string.dismiss),
                    clickAction = { _ -> }
                )
            )
        } else {
            // Only the first primary and the first non-primary action are used, and any further
            // actions are ignored. For example, with actions [A primary, B primary, C secondary],
            // A and C become buttons and B does not.
            val primary = actions.firstOrNull { it.isPrimary }
            val secondary = actions.firstOrNull { !it.isPrimary }
            // A destructive primary action takes the destructive button slot instead of the
            // primary one. If there is no primary action, setAction receives null and leaves the
            // primary button as the layout defines it.
            if (primary?.isDestructive == true) {
                setAction(binding.favorDialogDestructiveButton, primary)
            } else {
                setAction(binding.favorDialogPrimaryButton, primary)
            }
            setAction(binding.favorDialogSecondaryButton, secondary)
        }
    }

    /**
     * A null action leaves the button untouched, so buttons without an action keep their layout
     * visibility.
     */
    private fun setAction(button: TextView, action: DialogAction?) {
        action?.let {
            button.visibility = View.VISIBLE
            button.text = action.title
            // The dialog is dismissed before the callback runs, so the callback sees it closed and
            // any dismiss listener has already been triggered.
            button.setOnClickListener { _ ->
                dismiss()
                action.clickAction?.call(null)
            }
        }
    }

    private fun setToFullWidth() {
        val window = window!!
        val attrs = WindowManager.LayoutParams()
        attrs.copyFrom(window.attributes)
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT
        // horizontalMargin is a fraction of the screen width, not pixels. A 45 px dimension on a
        // 1080 px wide screen gives 45 / 1080 ≈ 0.042 on each side.
        attrs.horizontalMargin = context.resources.getDimension(R.dimen.space_15) /
            context.resources.displayMetrics.widthPixels
        window.attributes = attrs
    }

    /**
     * Overridden so that callers' listeners are only stored. The real Dialog listener is the
     * notifyOnShow forwarder registered in onCreate.
     */
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        onShowListener = listener
    }

    private fun notifyOnShow(dialogInterface: DialogInterface?) {
        onShowListener?.onShow(dialogInterface)
    }

    /**
     * Collects dialog settings with chained setters. Each constructor fills the title and
     * description first, and some also add actions or images.
     */
    class Builder {
        private var titleText: String
        private var descriptionText: String
        private var imageUri: Uri? = null
        private var iconUri: Uri? = null
        @DrawableRes private var iconResId: Int = 0
        private var context: Context
        private var cancelable = false
        private var onCancel: Action1<Void>? = null
        private var analyticsEventManager: AnalyticsEventManager? = null
        private var actions: MutableList<DialogAction>
        private var onDismissListener: DialogInterface.OnDismissListener? = null
        @ColorRes
        private var primaryButtonColor: Int? = null

        constructor(
            context: Context,
            title: String?,
            description: String?
        ) {
            this.context = context
            // Null texts become empty strings, so the dialog never receives null for its title or
            // body.
            this.titleText = title ?: ""
            this.descriptionText = description ?: ""
            this.actions = mutableListOf()
        }

        constructor(
            context: Context,
            titleRes: Int,
            descriptionRes: Int
        ) : this(
            context,
            context.getString(titleRes),
            context.getString(descriptionRes)
        )

        /**
         * The description is chosen by the first matching case: connection errors, then server
         * warnings, then Rx-wrapped errors, then HTTP errors, then the raw message.
         */
        constructor(
            context: Context,
            error: Throwable,
            warningUtil: WarningUtil
        ) : this(
            context,
            context.getString(R.string.error),
            ""
        ) {
            var description: String?
            var title: String = context.getString(R.string.error)
            // Being lazy, the warning lookup only runs when the error is not a connection error.
            val warning by lazy { warningUtil.getWarningFromException(error) }
            when {
                ErrorHandler.isConnectionException(error) -> {
                    description = context.getString(R.string.error_internet)
                }

                warning != null -> {
                    val announcement = warning?.announcement
                    // The title changes only when a warning carries one. Every other case keeps
                    // the generic error title.
                    title = announcement?.title ?: context.getString(R.string.error)
                    description = announcement?.description ?: error.localizedMessage
                }

                error is OnErrorThrowable -> {
                    val cause = error.cause
                    // An IllegalArgumentException cause is shown but not logged. Any other cause,
                    // or the wrapper itself when the cause is null, is logged.
                    if (cause !is IllegalArgumentException) {
                        FavorLog.e(cause ?: error)
                    }
                    description = cause?.message
                }

                error is HttpException -> {
                    // HttpException.message() is the HTTP status message from the response, not
                    // the throwable's message.
                    description = error.message()
                }

                else -> {
                    description = error.message
                }
            }

            this.titleText = title
            // A null description from any branch, such as an exception without a message, becomes
            // an empty body.
            this.descriptionText = description ?: ""
        }

        constructor(
            context: Context,
            title: String,
            description: String,
            dismissAction: Action1<Void>
        ) : this(
            context,
            title,
            description
        ) {
            // This Dismiss action uses the two-argument DialogAction constructor and is therefore
            // primary.
            actions.add(
                DialogAction(
                    title = context.resources.getString(R.string.dismiss),
                    clickAction = { _ ->
                        dismissAction.call(null)
                    }
                )
            )
        }

        constructor(
            context: Context,
            announcement: Announcement?
        ) : this(
            context,
            announcement?.title,
            announcement?.description
        ) {
            // Icons come only from non-empty URLs. A null announcement yields a dialog with empty
            // title and body.
            if (!announcement?.iconUrl.isNullOrEmpty()) {
                setIconUri(Uri.parse(announcement?.iconUrl))
            }
        }

        constructor(
            context: Context,
            announcement: ContactAlert,
            listener: ActionDialogListener?
        ) : this(
            context,
            announcement.title,
            announcement.description
        ) {
            if (!announcement.imageUrl.isNullOrEmpty()) {
                setImageUri(Uri.parse(announcement.imageUrl))
            }
            if (!announcement.iconUrl.isNullOrEmpty()) {
                setIconUri(Uri.parse(announcement.iconUrl))
            }

            // Null entries in the alert's action list are dropped before they are converted.
            announcement.actions.orEmpty().filterNotNull().forEach {
                setAction(
                    DialogAction(
                        alertAction = it,
                        listener = listener
                    )
                )
            }

            cancelable = announcement.canCancel ?: false
            // The added Dismiss action is primary. Because setButtons takes the first primary
            // action, it only appears when none of the alert's own actions is primary.
            if (announcement.canCancel == true) {
                setAction(
                    DialogAction(
                        title = context.resources.getString(R.string.dismiss),
                        clickAction = { _ -> }
                    )
                )
            }
            // This replaces any dismiss listener set earlier on this builder.
            setOnDismissListener {
                listener?.onDismissed()
            }
        }

        fun setIconUri(icon: Uri?): Builder {
            // A null argument keeps the previous icon, while setImageUri below accepts null and
            // clears the image.
            icon?.let { iconUri = icon }
            return this
        }

        fun setIconRes(@DrawableRes iconResId: Int): Builder {
            this.iconResId = iconResId
            return this
        }

        fun setImageUri(image: Uri?): Builder {
            imageUri = image
            return this
        }

        fun setAction(action: DialogAction): Builder {
            actions.add(action)
            return this
        }

        fun setActions(actions: List<DialogAction>): Builder {
            // This replaces the whole list, including actions that a constructor already added.
            this.actions = actions.toMutableList()
            return this
        }

        fun setIsCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setIsCancelable(cancelable: Boolean, onCancel: Action1<Void>): Builder {
            this.cancelable = cancelable
            this.onCancel = onCancel
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun setPrimaryButtonColor(@ColorRes primaryButtonColor: Int?): Builder {
            this.primaryButtonColor = primaryButtonColor
            return this
        }

        fun build(): FavorDialog {
            // The builder's action list is passed by reference, so setAction calls made after
            // build() still reach the dialog until onCreate reads it.
            return FavorDialog(
                context = context,
                title = titleText,
                body = descriptionText,
                imageUri = imageUri,
                iconUri = iconUri,
                iconResId = iconResId,
                isCancelable = cancelable,
                onCancel = onCancel,
                actions = actions,
                analyticsEventManager = analyticsEventManager,
                modal = null,
                primaryButtonColor = primaryButtonColor,
                onDismissListener = onDismissListener
            )
        }
    }

    /**
     * Button titles default to empty strings, and every public constructor fills in the click
     * action, primary flag and destructive flag.
     */
    class DialogAction private constructor(
        title: String?,
        val clickAction: Action1<Void>?,
        val isPrimary: Boolean,
        val isDestructive: Boolean
    ) {
        /**
         * Creates a primary action with no callback, so clicking it only dismisses the dialog.
         */
        constructor(title: String?) : this(title, null)
        constructor(
            title: String?,
            clickAction: Action1<Void>?
        ) : this(title, clickAction, true)

        constructor(
            title: String?,
            clickAction: Action1<Void>?,
            isPrimary: Boolean
        ) : this(title, clickAction, isPrimary, false)

        constructor(
            alertAction: AlertAction,
            listener: ActionDialogListener?
        ) : this(
            title = alertAction.title,
            clickAction = alertAction.url.let { url ->
                if (listener == null || url.isNullOrEmpty()) {
                    // Without a listener or a URL the click does nothing beyond the dismiss done
                    // in setAction.
                    Action1<Void> { }
                } else {
                    Action1<Void> { listener.onActionClicked(url) }
                }
            },
            isPrimary = "primary".equals(alertAction.style, true),
            isDestructive = "destructive".equals(alertAction.subtype, true)
        )

        /**
         * Actions of this kind are never destructive, and a null callback becomes a no-op.
         */
        constructor(
            action: Action?,
            clickAction: Action1<Void>?
        ) : this(
            title = action?.title,
            clickAction = clickAction ?: Action1 { },
            isPrimary = "primary".equals(action?.type, true),
            isDestructive = false
        )

        /**
         * Converts the nullable constructor argument so callers always read a non-null label.
         */
        val title: String = title ?: ""

        companion object
    }
}
