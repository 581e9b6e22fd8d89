/*
 * Extension functions that draw a chat message's state onto its views. Timestamp visibility and
 * colour and bubble tint are chosen from the message's sending status. The thumbnail card's aspect
 * ratio follows the orientation of the first thumbnail. Images load through Glide. Each function
 * writes directly to the receiver view's properties, so calling it again after the status changes
 * refreshes the same view.
 */
package com.brivodor.delivery.shared.chat.utils

import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.brivodor.delivery.shared.chat.GlideCacheKey
import com.brivodor.delivery.shared.chat.R
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.SendingStatus

/**
 * For other users' messages, the time is visible only once sending succeeded, but the text is set
 * in every case.
 */
fun TextView.setMessageOtherTimeStamp(message: BaseMessage) {
    if (message.sendingStatus == SendingStatus.SUCCEEDED) {
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
    text = DateUtils.formatDateTime(context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
}

/**
 * PENDING hides the label and keeps its old text and colour. Any status not listed leaves the view
 * as it was.
 */
fun TextView.setMessageMeTimeStamp(message: BaseMessage) {
    when (message.sendingStatus) {
        SendingStatus.PENDING -> {
            visibility = View.GONE
        }
        SendingStatus.FAILED -> {
            text = context.getString(R.string.failed_to_send)
            setTextColor(context.resources.getColor(R.color.red_primary, null))
            visibility = View.VISIBLE
        }
        SendingStatus.SUCCEEDED -> {
            // The colour is set again here because the FAILED branch turns the text red.
            setTextColor(context.resources.getColor(R.color.foreground_disabled, null))
            text = DateUtils.formatDateTime(context, message.createdAt, DateUtils.FORMAT_SHOW_TIME)
            visibility = View.VISIBLE
        }
        else -> {}
    }
}

/**
 * A pending message gets the lighter blue tint. Failed and sent messages both get the full blue
 * tint.
 */
fun TextView.setMessageMeViewState(message: BaseMessage) {
    text = message.message

    when (message.sendingStatus) {
        SendingStatus.PENDING -> {
            backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.blue_tint_25, null))
        }
        SendingStatus.FAILED, SendingStatus.SUCCEEDED -> {
            backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.blue_primary, null))
        }
        else -> {}
    }
}

fun CardView.transformThumbnailContainer(constraintLayout: ConstraintLayout, fileMessage: FileMessage) {
    val constraintSet = ConstraintSet()
    // Cloning copies the layout's current constraints, so applying the set changes only this
    // card's ratio.
    constraintSet.clone(constraintLayout)

    if (fileMessage.thumbnails.isNotEmpty()) {
        // For example, realHeight 1920 and realWidth 1080 give a portrait 9:16 ratio. Equal sides
        // give 16:9, and a message with no thumbnails falls back to 9:16.
        if (fileMessage.thumbnails[0].realHeight > fileMessage.thumbnails[0].realWidth) {
            constraintSet.setDimensionRatio(id, "9:16")
        } else {
            constraintSet.setDimensionRatio(id, "16:9")
        }
    } else {
        constraintSet.setDimensionRatio(id, "9:16")
    }

    constraintSet.applyTo(constraintLayout)
}

fun ImageView.loadThumbnail(fileMessage: FileMessage, isMyMessage: Boolean) {
    // Glide loads the full URL, and the second value passed to GlideCacheKey comes from
    // getUrlWithoutParameters applied to that URL.
    val cacheKey = GlideCacheKey.getUrlWithoutParameters(fileMessage.url)
    // The placeholder depends on whether the message is the user's own. dontTransform tells Glide
    // to skip its image transformations.
    Glide.with(context).load(GlideCacheKey(fileMessage.url, cacheKey)).placeholder(if (isMyMessage) R.drawable.image_me_placeholder else R.drawable.image_other_placeholder).dontTransform().into(this)
}
