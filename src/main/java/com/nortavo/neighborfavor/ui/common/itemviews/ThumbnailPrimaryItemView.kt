package com.nortavo.neighborfavor.ui.common.itemviews

import android.text.Spannable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import coil3.SingletonImageLoader
import coil3.dispose
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

import com.nortavo.neighborfavor.databinding.ItemviewThumbnailPrimaryBinding

/**
 * Base row holder with a thumbnail and a title. The item most recently bound is kept in model,
 * which can be null.
 */
abstract class ThumbnailPrimaryItemView<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding =
        ItemviewThumbnailPrimaryBinding.bind(itemView)

    protected var model: T? = null
        private set

    protected fun setThumbnail(iconUrl: String?, @DrawableRes backupId: Int) {
        // A null or empty URL cancels the row's pending image request, whose image would otherwise
        // replace the backup drawable later, and shows the backup drawable at once.
        if (iconUrl.isNullOrEmpty()) {
            binding.rowItemSearchResultIcon.dispose()
            binding.rowItemSearchResultIcon.setImageResource(backupId)
        } else {
            val icon = binding.rowItemSearchResultIcon
            val loader = SingletonImageLoader.get(icon.context)
            // Round thumbnail, falling back to the backup drawable while loading and on failure
            val request = ImageRequest.Builder(icon.context)
                .data(iconUrl)
                .target(icon)
                .transformations(CircleCropTransformation())
                .placeholder(backupId)
                .error(backupId)
                .build()
            // The load runs asynchronously, so the image may appear after this method returns.
            loader.enqueue(request)
        }
    }

    /**
     * Overrides should call super, or model keeps the previous item.
     */
    open fun onBind(model: T?) {
        this.model = model
    }

    protected fun setTitle(string: Spannable?) {
        binding.rowItemSearchResultTitle.text = string
    }

    protected fun setClickAction(onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
    }
}
