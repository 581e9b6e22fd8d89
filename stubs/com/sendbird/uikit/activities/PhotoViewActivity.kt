// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.activities

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.bumptech.glide.Glide

/**
 * Shows the image of a file message full screen. Reads the "KEY_IMAGE_URL" extra; the stand-in
 * offers no download or delete actions.
 */
open class PhotoViewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        setContentView(image)
        Glide.with(this).load(intent.getStringExtra("KEY_IMAGE_URL")).into(image)
    }
}
