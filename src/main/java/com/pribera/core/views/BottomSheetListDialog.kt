package com.pribera.core.views

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribera.core.R
import com.pribera.core.views.adapters.BottomSheetListAdapter
import com.pribera.core.views.models.BottomSheetListItem
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom-sheet dialog that lists items in a RecyclerView, reports the tapped item to an optional
 * listener and then dismisses itself. The init block inflates the layout and wires the adapter,
 * and only the class itself can reassign the listener.
 */
class BottomSheetListDialog<T : BottomSheetListItem>(
        context : Context,
        listItems : List<T>,
        listener : BottomSheetListDialogListener<T>? = null,
        theme : Int = 0
) : BottomSheetDialog(context, theme) {

    /**
     * The lambda reads this.listener at click time, not at construction, so it sees the property
     * declared below. The dialog is dismissed whether or not a listener is set.
     */
    private val adapter = BottomSheetListAdapter<T> { listItem ->
        this.listener?.onItemSelected(listItem)
        dismiss()
    }

    var listener : BottomSheetListDialogListener<T>? = listener
        private set

    init {
        val view = View.inflate(context, R.layout.bottom_sheet_list_dialog, null)
        setContentView(view)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet_list)
        // If the inflated layout lacks this RecyclerView id, no items are bound and the sheet
        // shows empty.
        if (recyclerView != null) {
            adapter.listItems = listItems
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    interface BottomSheetListDialogListener<T : BottomSheetListItem> {
        fun onItemSelected(item : T)
    }

}
