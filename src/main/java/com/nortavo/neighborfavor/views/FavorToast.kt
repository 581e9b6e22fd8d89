/*
 * Toast with a custom layout of one message text and one icon. The constructor inflates the layout
 * through the activity and pins it to the bottom. The companion helper builds one, fills it and
 * shows it after a delay.
 */
package com.nortavo.neighborfavor.views

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.nortavo.neighborfavor.R

/**
 * Special Toast that shows messages with app specific icons
 */
class FavorToast(context: Context) : Toast(context) {
    private var toastMessage: TextView
    private var toastIcon: ImageView

    init {
        // The context must be an Activity. Any other context makes this cast throw
        // ClassCastException.
        val activity: Activity = context as Activity
        val layoutInflater: LayoutInflater = activity.layoutInflater
        val layout: View = layoutInflater.inflate(
            R.layout.toast_success_error,
            activity.findViewById(R.id.toast_container)
        )

        toastMessage = layout.findViewById<TextView>(R.id.toast_message)
        toastIcon = layout.findViewById<ImageView>(R.id.toast_image)

        // Default bottom offset in pixels. showFavorToast replaces it with its own yOffset.
        val margin = 40

        setGravity(Gravity.BOTTOM, 0, margin)
        duration = LENGTH_LONG
        setView(layout)
    }

    fun setToastMessage(resourceId: Int) {
        toastMessage.setText(resourceId)
    }

    fun setToastMessage(message: String) {
        toastMessage.text = message
        // setTextSize(float) counts in sp, so text set from a string is 14sp. Text from a resource
        // keeps the layout's size.
        toastMessage.textSize = 14f
    }

    fun setToastIcon(resourceId: Int) {
        toastIcon.setImageResource(resourceId)
    }

    companion object {

        fun showFavorToast(
            context: Context,
            textResId: Int? = null,
            imageResId: Int,
            yOffset: Int,
            message: String? = null
        ) {
            val toast = FavorToast(context)
            // If both textResId and message are given, message is applied second and replaces the
            // resource text.
            if (textResId != null) {
                toast.setToastMessage(textResId)
            }
            if (message != null) {
                toast.setToastMessage(message)
            }
            toast.setToastIcon(imageResId)
            toast.setGravity(Gravity.BOTTOM, 0, yOffset)

            // The toast is posted on the main looper and shows after 700 ms. No reference to the
            // post is kept, so it can't be cancelled.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                toast.show()
            }, 700)
        }
    }
}
