/*
 * A custom ConstraintLayout row that inflates its child views once and then renders a FavorCell
 * model into them through populate. populate stores the model and the listener, then calls private
 * setters one per area (title, body, detail, left image and icon, right icons, right text, toggle,
 * row click, border). Most setters hide their view when the model gives null or empty content and
 * show and fill it otherwise. URL images go through Picasso, and a failed load falls back to the
 * content's errorResId. Click lambdas read favorCellListener and favorCell when the click happens,
 * so they forward data from the latest populate call.
 */
package com.brivodor.delivery.shared.favor.cell

import android.content.Context
import android.text.TextUtils.isEmpty
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.favor.cell.databinding.LayoutFavorCellBinding
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.favor.cell.utils.SingleClickListener
import com.brivodor.delivery.shared.favor.cell.utils.overrideColor
import com.brivodor.delivery.shared.favor.cell.utils.removeClickListener
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class FavorCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block on purpose: Kotlin runs property initializers and init blocks
     * in source order, so a later `= null` initializer would wipe out the binding that init
     * inflates.
     */
    private var _binding: LayoutFavorCellBinding? = null
    /**
     * Non-null once construction finishes, because the init block inflates it; reading it before
     * then would throw.
     */
    val binding get() = _binding!!

    /**
     * Both stay null until populate runs; every use goes through a safe call, so a click before
     * populate does nothing.
     */
    private var favorCellListener: FavorCellListener? = null
    private var favorCell: FavorCell? = null
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // attachToRoot is true, so the inflated layout becomes children of this ConstraintLayout
        // rather than a detached tree.
        _binding = LayoutFavorCellBinding.inflate(LayoutInflater.from(context), this, true)

        // Retrieve data from attributes
        val displayCaret = attrs?.let {
            // With no attributes the chain yields null, which is why the check below compares
            // against true instead of using the value directly.
            context.obtainStyledAttributes(attrs, R.styleable.FavorCellView)
        }?.run {
            // The TypedArray is recycled right after the single read; the default is false when
            // the attribute is absent.
            getBoolean(R.styleable.FavorCellView_displayCaret, false).also { recycle() }
        }

        if (displayCaret == true) {
            setCaretRight()
        }
    }

    /**
     * Reuses the right leading icon slot, so a later populate whose rightOption sets leadingIcon
     * content replaces or hides this caret.
     */
    private fun setCaretRight() {
        setRightLeadingIcon(R.drawable.ic_caret_right_blue)
    }

    /**
     * The listener is stored before the click setters run, and favorCell is stored so icon clicks
     * can look up rightOption actions later. A null leftOption hides the round image and left
     * icon, but the notification dot keeps its earlier state. A null rightOption hides the
     * trailing icon, right detail and toggle, but leaves the leading icon alone.
     */
    fun populate(favorCell: FavorCell, favorCellListener: FavorCellListener) {
        this.favorCell = favorCell
        this.favorCellListener = favorCellListener

        setTitleText(
            favorCell.title,
            favorCell.titleColor,
            favorCell.titleStyle,
            favorCell.disabled)
        setTitleColor(favorCell.titleColor)
        setTitleText(
            favorCell.title,
            favorCell.titleColor,
            favorCell.titleStyle,
            favorCell.disabled
        )
        setTitleIcon(favorCell.titleIcon)
        setTitleIconClickable(favorCell.titleIconClickable)
        setBodyText(
            favorCell.body,
            favorCell.bodyRes,
            favorCell.bodyStyle,
            favorCell.bodyColor,
            favorCell.bodyMaxLines,
        )
        setDetailText(
            favorCell.detail,
            favorCell.detailColor,
            favorCell.detailRes,
            favorCell.detailStyle,
            favorCell.detailMaxLines,
        )

        setRoundImageContent(
            favorCell.leftOption?.roundImage
        )
        setIconImageContent(
            favorCell.leftOption?.icon,
            favorCell.disabled
        )
        favorCell.leftOption?.run {
            showNotificationDot(this.showNotificationDot)
            setNotificationDotColor(this.notificationDotColor)
        }

        // Skipped entirely when rightOption is null, so a caret set from the displayCaret
        // attribute and its click state survive a populate without a right option.
        favorCell.rightOption?.run {
            setRightLeadingIconContent(
                this.leadingIcon,
                this.leadingIconInvisibleWithoutContent
            )
            setRightLeadingIconClickable(
                this.leadingIconClickable
            )
        }
        setRightTrailingIconContent(favorCell.rightOption?.trailingIcon, favorCell.disabled)
        setRightTrailingIconClickable(favorCell.rightOption?.trailingIconClickable)
        setRightDetailText(
            favorCell.rightOption?.detail,
        )
        setRightDetailColor(
            favorCell.rightOption?.detailColor,
        )
        setRightToggleSwitch(
            favorCell.rightOption?.isToggleSwitch,
            favorCell.rightOption?.toggleSwitchOn,
            favorCell.rightOption?.toggleSwitchEnabled
        )
        setFavorCellClickable(
            favorCell.clickable,
            favorCell.clickAction,
            favorCell.clickId,
            favorCell.title
        )
        setFavorCellBottomBorder(
            favorCell.showBottomBorder
        )
    }

    /**
     * populate never hides quantityText, so once this shows it, it stays visible until something
     * else changes it.
     */
    fun setQuantityText(quantity: String) {
        with(binding.quantityText) {
            visibility = View.VISIBLE
            text = quantity
        }
    }

    /**
     * Alpha is reset to 1f in the non-grey branch so an earlier grey-out on the same view does not
     * carry over.
     */
    fun setLeftGroupIcon(@DrawableRes leftIcon: Int, greyedOut: Boolean) {
        binding.leftGroupIcon.visibility = VISIBLE
        binding.leftGroupIcon.setImageResource(leftIcon)
        if (greyedOut) {
            greyOutImage(binding.leftGroupIcon)
        } else {
            binding.leftGroupIcon.alpha = 1f
        }
    }

    private fun setIconImageContent(imageContent: ImageContent?, greyedOut: Boolean) {
        // Cancels any pending Picasso load into this view so an older URL request cannot complete
        // later and overwrite the content chosen below.
        Picasso.get().cancelRequest(binding.leftGroupIcon)
        when {
            imageContent == null -> binding.leftGroupIcon.visibility = GONE
            // resId wins when both resId and url are set; the url is used only when there is no
            // resource.
            imageContent.resId != null -> setLeftGroupIcon(
                imageContent.resId!!,
                greyedOut
            )
            imageContent.url != null -> {
                loadImage(imageContent, binding.leftGroupIcon, greyedOut, "left-icon-image")
            }
            else -> binding.leftGroupIcon.visibility = GONE
        }
    }

    /**
     * Returns early without touching visibility when the URL is null or empty. Otherwise it passes
     * the URL through ImageServiceUtil.buildPNG with the size_24 dimension in pixels for both
     * width and height. imageName only picks which fallback setter onError calls.
     */
    private fun loadImage(
        imageContent: ImageContent?,
        imageView: ImageView,
        greyedOut: Boolean,
        imageName: String,
    ) {
        if (imageContent?.url.isNullOrEmpty()) return
        val url = imageContent?.url?.let {
            ImageServiceUtil.buildPNG(
                baseUrl = it,
                width = context.resources.getDimensionPixelSize(R.dimen.size_24),
                height = context.resources.getDimensionPixelSize(R.dimen.size_24)
            )
        }
        imageView.visibility = VISIBLE
        val requestCreator = Picasso.get()
            .load(url)

        imageContent?.placeHolderId?.let {
            requestCreator.placeholder(it)
        }

        requestCreator.into(imageView,
            object : Callback {
                override fun onSuccess() {
                    // Alpha is only applied on success, so a placeholder shown while loading keeps
                    // whatever alpha the view already had.
                    if (greyedOut) greyOutImage(imageView) else imageView.alpha = 1f
                }

                override fun onError(e: Exception) {
                    // Falls back only when errorResId is set. Names other than the two below fall
                    // through, and the view keeps its placeholder or previous image.
                    when (imageName) {
                        "left-icon-image" -> imageContent?.errorResId?.let {
                            setLeftGroupIcon(it, greyedOut)
                        }
                        "right-trailing-icon" -> imageContent?.errorResId?.let {
                            setRightTrailingIcon(it, greyedOut)
                        }
                    }
                }
            })
    }

    private fun setRoundImageContent(imageContent: ImageContent?) {
        when {
            imageContent == null -> binding.roundImage.visibility = GONE
            // The resource path applies imageSize; the URL path below leaves the view's layout
            // size as it is.
            imageContent.resId != null -> setRoundImage(imageContent.resId, imageContent.imageSize)
            imageContent.url != null -> loadRoundImage(imageContent, binding.roundImage)
            else -> binding.roundImage.visibility = GONE
        }
    }

    /**
     * Unlike loadImage, the raw URL is used without buildPNG sizing and is cropped by
     * CircleTransformation. On failure setRoundImage gets errorResId with the default LARGE size,
     * and a null errorResId hides the view.
     */
    private fun loadRoundImage(imageContent: ImageContent?, imageView: ImageView) {
        if (imageContent?.url.isNullOrEmpty()) return
        imageView.visibility = VISIBLE
        val requestCreator = Picasso.get()
            .load(imageContent?.url)
            .transform(CircleTransformation())

        imageContent?.placeHolderId?.let {
            requestCreator.placeholder(it)
        }

        requestCreator.into(imageView,
            object : Callback {
                override fun onSuccess() {
                }

                override fun onError(e: Exception?) {
                    setRoundImage(imageContent?.errorResId)
                }
            })
    }

    private fun setRoundImage(@DrawableRes resId: Int?, imageSize: ImageSize = ImageSize.LARGE) {
        when (resId) {
            null -> binding.roundImage.visibility = GONE
            else -> {
                // Writes straight into the existing layoutParams; imageSize.size is a dimension
                // resource, for example LARGE resolves to whatever pixel size that resource
                // defines on the device.
                binding.roundImage.layoutParams.width =
                    binding.roundImage.context.resources.getDimensionPixelSize(imageSize.size)

                binding.roundImage.layoutParams.height =
                    binding.roundImage.context.resources.getDimensionPixelSize(imageSize.size)

                binding.roundImage.visibility = VISIBLE
                binding.roundImage.setImageResource(resId)
            }
        }
    }

    private fun setTitleText(
        title: String?,
        @ColorRes titleColor: Int?,
        @StyleRes titleStyle: Int?,
        disabled: Boolean,
    ) {
        when {
            // isEmpty treats null and "" alike. Only the text is cleared here, so style, color and
            // alpha from an earlier populate remain on the view.
            isEmpty(title) -> binding.titleText.text = ""

            else -> {
                binding.titleText.text = title
                // Style goes first because a text appearance may set a text color; applying
                // titleColor afterwards makes the explicit color win.
                setTitleStyle(titleStyle)
                titleColor?.let { setTitleColor(it) }
                if (disabled) {
                    // Disabled titles are drawn at 25% opacity, the same value greyOutImage uses
                    // for icons.
                    binding.titleText.alpha = 0.25f
                } else {
                    binding.titleText.alpha = 1f
                }
            }
        }
    }

    private fun setTitleIcon(@DrawableRes resId: Int?) {
        when (resId) {
            null -> binding.titleIcon.visibility = GONE
            else -> {
                binding.titleIcon.visibility = VISIBLE
                binding.titleIcon.setImageResource(resId)
            }
        }
    }

    private fun setTitleIconClickable(clickable: Boolean) {
        when (clickable) {
            // The listener is read at click time, so it always calls the listener passed to the
            // most recent populate.
            true -> binding.titleIcon.setOnClickListener {
                favorCellListener?.onTitleIconClicked()
            }
            else -> binding.titleIcon.removeClickListener()
        }
    }

    private fun setTitleStyle(@StyleRes titleStyle: Int?) {
        titleStyle?.let {
            TextViewCompat.setTextAppearance(binding.titleText, it)
        }
    }

    private fun setBodyText(
        body: String?,
        @StringRes bodyRes: Int?,
        @StyleRes bodyStyle: Int?,
        @ColorRes bodyColor: Int?,
        maxLines: Int
    ) {
        // maxLines is applied even when the body ends up hidden, so it is ready if a later
        // populate shows text.
        binding.bodyText.maxLines = maxLines
        when {
            // Hidden only when both the string and the resource are missing; when both are present
            // the string resource takes priority.
            isEmpty(body) && bodyRes == null -> {
                binding.bodyText.visibility = GONE
                binding.bodyText.text = ""
            }

            else -> {
                binding.bodyText.visibility = VISIBLE
                when (bodyRes) {
                    null -> binding.bodyText.text = body
                    else -> binding.bodyText.setText(bodyRes)
                }
                // Appearance before color, as for the title, so a non-null bodyColor overrides the
                // style; a null color keeps whatever color is already on the view.
                setBodyStyle(bodyStyle)
                setBodyColor(bodyColor)
            }
        }
    }

    private fun setTitleColor(@ColorRes titleColor: Int?) {
        titleColor?.let {
            binding.titleText
                .setTextColor(ContextCompat.getColor(context, it))
        }
    }

    private fun setBodyColor(@ColorRes bodyColor: Int?) {
        when (bodyColor) {
            null -> Unit
            else -> binding.bodyText.setTextColor(ContextCompat.getColor(context, bodyColor))
        }
    }

    private fun setBodyStyle(@StyleRes bodyStyle: Int?) {
        bodyStyle?.let {
            TextViewCompat.setTextAppearance(binding.bodyText, it)
        }
    }

    /**
     * The second parameter is named bodyColor but populate passes detailColor into it, and it is
     * applied to the detail text. Note the argument order differs from setBodyText: color comes
     * before the string resource here.
     */
    private fun setDetailText(
        detail: String?,
        @ColorRes bodyColor: Int?,
        @StringRes detailRes: Int?,
        @StyleRes detailStyle: Int?,
        maxLines: Int
    ) {
        binding.detailText.maxLines = maxLines
        when {
            isEmpty(detail) && detailRes == null -> {
                binding.detailText.visibility = GONE
                binding.detailText.text = ""
            }

            else -> {
                binding.detailText.visibility = VISIBLE
                setDetailStyle(detailStyle)
                when (detailRes) {
                    null -> binding.detailText.text = detail
                    else -> binding.detailText.setText(detailRes)
                }
                // Runs after setDetailStyle, so an explicit color overrides any color from the
                // appearance.
                setDetailColor(bodyColor)
            }
        }
    }

    private fun setDetailColor(@ColorRes detailColor: Int?) {
        when (detailColor) {
            null -> Unit
            else -> binding.detailText.setTextColor(ContextCompat.getColor(context, detailColor))
        }
    }

    private fun setDetailStyle(@StyleRes detailStyle: Int?) {
        detailStyle?.let {
            TextViewCompat.setTextAppearance(binding.detailText, it)
        }
    }

    private fun setRightDetailText(detailRight: String?) {
        // Uses the same null-or-empty check as the title, so an empty string hides the right
        // detail just like null.
        if (isEmpty(detailRight)) {
            binding.detailTextRight.visibility = GONE
            binding.detailTextRight.text = ""
        } else {
            binding.detailTextRight.visibility = VISIBLE
            binding.detailTextRight.text = detailRight
        }
    }

    /**
     * A null color leaves the previous color in place instead of restoring a default.
     */
    private fun setRightDetailColor(@ColorRes detailColor: Int?) {
        when (detailColor) {
            null -> Unit
            else -> binding.detailTextRight.setTextColor(
                ContextCompat.getColor(context, detailColor)
            )
        }
    }

    private fun setRightToggleSwitch(
        showToggleSwitch: Boolean?,
        isOn: Boolean?,
        isEnabled: Boolean?
    ) {
        // Only an explicit true shows the switch. Null isOn and isEnabled both fall back to false,
        // so a switch shown without toggleSwitchEnabled appears but cannot be toggled.
        when (showToggleSwitch) {
            true -> {
                binding.toggleSwitch.visibility = VISIBLE
                binding.toggleSwitch.isChecked = isOn ?: false
                binding.toggleSwitch.isEnabled = isEnabled ?: false
                // A click listener rather than a checked-change listener, so the programmatic
                // isChecked assignment above does not notify the listener. isChecked is read after
                // the click toggles it, so the listener receives the new state.
                binding.toggleSwitch.setOnClickListener {
                    favorCellListener?.onRightToggleSwitchChanged(binding.toggleSwitch.isChecked)
                }
            }
            else -> binding.toggleSwitch.visibility = GONE
        }
    }

    private fun setRightLeadingIconContent(
        imageContent: ImageContent?,
        iconInvisibleWithoutContent: Boolean
    ) {
        when {
            // INVISIBLE keeps the icon's space in the layout so neighbouring views stay aligned.
            // GONE collapses it.
            imageContent == null ->
                binding.rightLeadingIcon.visibility = if (iconInvisibleWithoutContent)
                    INVISIBLE else GONE
            // This slot has no URL branch: content with only a url ends up GONE.
            imageContent.resId != null ->
                setRightLeadingIcon(imageContent.resId)
            else -> binding.rightLeadingIcon.visibility = GONE
        }
    }

    private fun setRightLeadingIcon(@DrawableRes resId: Int) {
        binding.rightLeadingIcon.visibility = VISIBLE
        binding.rightLeadingIcon.setImageResource(resId)
    }

    private fun setRightLeadingIconClickable(clickable: Boolean?) {
        when (clickable) {
            true -> {
                binding.rightLeadingIcon.setOnClickListener {
                    // The action is looked up from favorCell at click time, so it follows the cell
                    // from the latest populate.
                    favorCellListener?.onRightLeadingIconClicked(
                        favorCell?.rightOption?.leadingOptionAction
                    )
                }
                binding.rightLeadingIcon.isEnabled = true
            }
            else -> binding.rightLeadingIcon.removeClickListener()
        }
    }

    private fun setRightTrailingIconContent(imageContent: ImageContent?, greyedOut: Boolean) {
        when {
            imageContent == null -> binding.rightTrailingIcon.visibility = GONE
            imageContent.resId != null ->
                setRightTrailingIcon(imageContent.resId, greyedOut)
            // Unlike the left icon, no Picasso cancel runs before this load.
            imageContent.url != null ->
                loadImage(imageContent, binding.rightTrailingIcon, greyedOut, "right-trailing-icon")
            else -> binding.rightTrailingIcon.visibility = GONE
        }
    }

    private fun setRightTrailingIcon(@DrawableRes resId: Int, greyedOut: Boolean) {
        binding.rightTrailingIcon.visibility = VISIBLE
        binding.rightTrailingIcon.setImageResource(resId)
        if (greyedOut) {
            greyOutImage(binding.rightTrailingIcon)
        } else {
            binding.rightTrailingIcon.alpha = 1f
        }
    }

    private fun setRightTrailingIconClickable(clickable: Boolean?) {
        when (clickable) {
            true -> {
                binding.rightTrailingIcon.setOnClickListener {
                    favorCellListener?.onRightTrailingIconClicked(
                        favorCell?.rightOption?.trailingOptionAction
                    )
                }
                binding.rightTrailingIcon.isEnabled = true
            }
            else -> binding.rightTrailingIcon.removeClickListener()
        }
    }

    /**
     * Public and not called by populate; it sets the drawable only and leaves the view's
     * visibility untouched.
     */
    fun setRightSquareImage(@DrawableRes squareImage: Int) {
        binding.rightSquareImage.setImageResource(squareImage)
    }

    private fun setFavorCellClickable(
        clickable: Boolean,
        action: String?,
        id: String?,
        title: String?,
    ) {

        when {
            // action, id and title are captured from the populate arguments when the listener is
            // created, not read from favorCell at click time. The debounce behaviour, if any,
            // comes from SingleClickListener.
            clickable -> binding.root.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    favorCellListener?.onFavorCellClicked(action, id, title)
                }
            })
            else -> {
                // Android's setOnClickListener marks the view clickable even when given null, so
                // isClickable must be cleared afterwards for the row to stop reacting to touches.
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            }
        }
    }

    private fun greyOutImage(imageView: ImageView) {
        // Only alpha changes; callers reset it to 1f on their own when not greyed out.
        imageView.alpha = 0.25f
    }

    private fun setFavorCellBottomBorder(show: Boolean) {
        if (show) {
            binding.bottomBorder.visibility = VISIBLE
        } else {
            binding.bottomBorder.visibility = GONE
        }
    }

    private fun showNotificationDot(show: Boolean) {
        if (show) {
            binding.notificationDot.visibility = VISIBLE
        } else {
            binding.notificationDot.visibility = GONE
        }
    }

    /**
     * A null color leaves any earlier override on the dot's drawable in place.
     */
    private fun setNotificationDotColor(@ColorRes color: Int?) {
        color?.let {
            binding.notificationDot.drawable.overrideColor(ContextCompat.getColor(context, it))
        }
    }
}
