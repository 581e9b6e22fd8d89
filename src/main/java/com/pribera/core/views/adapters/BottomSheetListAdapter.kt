/*
 * Binds BottomSheetListItem rows, each with a title and an optional image, and passes the tapped
 * item to the listener given at construction. Each view holder ties its click to the item it last
 * bound and loads the image with Picasso. It falls back to a default resource when no URL is given
 * or loading fails.
 */
package com.pribera.core.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribera.core.R
import com.pribera.core.utils.ImageServiceUtil
import com.pribera.core.views.models.BottomSheetListItem
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class BottomSheetListAdapter<T : BottomSheetListItem>(private val listener: (T) -> Unit)
    : RecyclerView.Adapter<BottomSheetListAdapter.BottomSheetListViewHolder<T>>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged. The default list is
     * empty, which gives zero rows.
     */
    var listItems = listOf<T>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetListViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_bottom_sheet, parent, false)
        return BottomSheetListViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: BottomSheetListViewHolder<T>, position: Int) {
        holder.bind(listItems[position])
    }

    class BottomSheetListViewHolder<in T : BottomSheetListItem>(itemView: View, private val listener: ((T) -> Unit)) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.bottom_sheet_list_item_image)
        private val textView: TextView = itemView.findViewById(R.id.bottom_sheet_list_item_text)

        fun bind(listItem: T) {
            // Cancels any pending load on this recycled ImageView, so an image meant for a
            // previously bound item cannot land in this row.
            Picasso.get().cancelRequest(imageView)
            itemView.setOnClickListener { listener.invoke(listItem) }
            textView.text = listItem.title
            setImageUrl(listItem.imageUrl, listItem.defaultImageRes)
        }

        private fun setImageUrl(url: String?, defaultImageRes: Int?) {
            // With no URL, only a positive resource id is shown; a null, zero or negative id hides
            // the image.
            if (url.isNullOrEmpty()) {
                if (defaultImageRes != null && defaultImageRes > 0) {
                    imageView.setImageResource(defaultImageRes)
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.GONE
                }
            } else {
                // The image stays hidden until Picasso reports success or error, so the row shows
                // no image while loading.
                imageView.visibility = View.GONE
                // The image_size_24 dimension in pixels serves as both width and height for the
                // PNG URL rewrite.
                val iconSize = itemView.resources.getDimensionPixelSize(R.dimen.image_size_24)

                val builder = Picasso.get()
                        .load(ImageServiceUtil.getPNGUrl(url!!, iconSize, iconSize))
                if (defaultImageRes != null && defaultImageRes > 0) {
                    builder.error(defaultImageRes)
                }
                builder.into(imageView, object : Callback {
                    override fun onSuccess() {
                        imageView.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception) {
                        // Visibility here depends only on whether defaultImageRes is non-null.
                        imageView.visibility = if (defaultImageRes == null) View.GONE else View.VISIBLE
                    }
                })
            }
        }

    }
}
