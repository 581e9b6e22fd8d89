/*
 * Binds a help row from either of two models, each with its own listener: both overloads set the
 * title, load an icon through Coil's shared image loader, and attach a SingleClickListener. They
 * differ only in what a tap does: the favor topic passes its id, while the profile topic
 * dispatches on its type string.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.RowItemHelpBinding
import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopic
import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelpTopic
import com.nortavo.neighborfavor.io.net.favor.models.HelpContent
import com.nortavo.neighborfavor.ui.help.HelpTopicListener
import com.nortavo.neighborfavor.utils.SingleClickListener

class HelpViewHolder(private val binding: RowItemHelpBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Lets the adapter build the holder from an already inflated row view.
     */
    constructor(view: View) : this(RowItemHelpBinding.bind(view))

    /**
     * A favor help topic row: a tap opens the topic by its id.
     */
    fun bind(helpContent: HelpContent, listener: HelpTopicListener) {
        with(binding) {
            rowItemHelpTitle.text = helpContent.title
            // The same size_50 pixel size is passed for both width and height.
            val pngUrl = ImageServiceUtil.buildPNG(
                helpContent.icon,
                root.context.resources.getDimensionPixelSize(R.dimen.size_50),
                root.context.resources.getDimensionPixelSize(R.dimen.size_50)
            )
            SingletonImageLoader.get(rowItemHelpIcon.context).enqueue(
                ImageRequest.Builder(rowItemHelpIcon.context)
                    .data(pngUrl)
                    .target(rowItemHelpIcon)
                    .build()
            )
            root.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // A null id is sent as an empty string, so the listener always gets a non-null
                    // value.
                    listener.onTopicClick(helpContent.id.orEmpty())
                }
            })
        }
    }

    fun bind(
        helpContent: ProfileHelpTopic,
        listener: ProfileHelpListener
    ) {
        with(binding) {
            rowItemHelpTitle.text = helpContent.title

            val pngUrl = ImageServiceUtil.buildPNG(
                helpContent.imageUrl,
                root.context.resources.getDimensionPixelSize(R.dimen.size_50),
                root.context.resources.getDimensionPixelSize(R.dimen.size_50)
            )
            SingletonImageLoader.get(rowItemHelpIcon.context).enqueue(
                ImageRequest.Builder(rowItemHelpIcon.context)
                    .data(pngUrl)
                    .target(rowItemHelpIcon)
                    .build()
            )

            root.setOnClickListener(object : SingleClickListener() {
                override fun performClick(v: View) {
                    // Types other than the three below do nothing on tap.
                    when (helpContent.type) {
                        "get_help_with_favor" -> {
                            listener.onFavorHelpClick()
                        }

                        "faqs" -> {
                            // The cast checks only that content is an ArrayList; element types are
                            // not checked here.
                            listener.onFAQClick(helpContent.content as ArrayList<FAQTopic>)
                        }

                        "support_hours" -> {
                            // Missing hours make the tap a no-op.
                            helpContent.hours?.let { listener.onHoursClick(it) }
                        }
                    }
                }
            })
        }
    }
}
