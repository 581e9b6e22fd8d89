/*
 * Feeds a spinner from a list of (title, selected) pairs, inflating widget_spinner_item and
 * caching a SpinnerViewHolder in each view's tag so recycled views skip the binding lookup. The
 * closed spinner shows only the title. Dropdown rows also show a check image for selected items, a
 * top, middle or bottom background drawn from the row's position, and a divider on every row but
 * the last. setItems only swaps the list; the adapter does not notify its observers itself.
 */
package com.nortavo.neighborfavor.ui.widgets.spinner

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.WidgetSpinnerItemBinding

class FavorSpinnerAdapter(private val context: Context, private var items: List<Pair<String, Boolean>>): BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun setItems(items: List<Pair<String, Boolean>>) {
        this.items = items
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Pair<String, Boolean> {
        return items[position]
    }

    /**
     * Every row reports the same id, 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: SpinnerViewHolder
        if (convertView != null) {
            view = convertView
            // A recycled view came from this adapter, so its tag already holds a
            // SpinnerViewHolder.
            viewHolder = view.tag as SpinnerViewHolder
        } else {
            view = layoutInflater.inflate(R.layout.widget_spinner_item, parent, false)
            viewHolder = SpinnerViewHolder(view)
            view.tag = viewHolder
        }
        val item = getItem(position)
        viewHolder.bindItem(item)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: SpinnerViewHolder
        if (convertView != null) {
            view = convertView
            viewHolder = convertView.tag as SpinnerViewHolder
        } else {
            view = layoutInflater.inflate(R.layout.widget_spinner_item, parent, false)
            viewHolder = SpinnerViewHolder(view)
            view.tag = viewHolder
        }
        val item = getItem(position)
        viewHolder.bindDropdownItem(item, position)
        return view
    }

    inner class SpinnerViewHolder(view: View) {

        private val binding = WidgetSpinnerItemBinding.bind(view)

        fun bindItem(item: Pair<String, Boolean>) {
            with(binding) {
                widgetSpinnerItemTitle.text = item.first
            }
        }

        fun bindDropdownItem(item: Pair<String, Boolean>, position: Int) {
            with(binding) {
                widgetSpinnerItemTitle.text = item.first
                // INVISIBLE rather than GONE keeps the image's space, so titles stay aligned
                // whether or not a row is checked.
                widgetSpinnerItemCheckImage.visibility = if (item.second) View.VISIBLE else View.INVISIBLE
                if (item.second) {
                    // Recycled rows may carry a selected background, so unselected rows below are
                    // reset to transparent.
                    root.background = getBackgroundForPosition(position)
                } else{
                    root.setBackgroundColor(ContextCompat.getColor(this@FavorSpinnerAdapter.context, R.color.transparent))
                }
                // With three items, rows 0 and 1 show the divider and row 2 hides it.
                widgetSpinnerItemBottomLine.isVisible = position != count - 1
            }
        }

        /**
         * Uses the position within the whole list, not among selected items.
         */
        private fun getBackgroundForPosition(position: Int): Drawable? {
            return ContextCompat.getDrawable(
                this@FavorSpinnerAdapter.context,
                when(position) {
                    // Position 0 is tested first, so a list of one item gets the top drawable
                    // rather than the bottom one.
                    0 ->
                        // Top item
                        R.drawable.spinner_item_top
                    count - 1 ->
                        // Bottom item
                        R.drawable.spinner_item_bottom
                    else ->
                        // Middle item
                        R.drawable.spinner_item_middle
                }
            )
        }
    }
}
