/*
 * Holds the header row of the grocery warning list: ButterKnife binds its TextView at
 * construction, and bind sets the title string.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

class GroceryInstructionsTitleViewHolder constructor(itemView: View) :
  RecyclerView.ViewHolder(itemView) {

  @BindView(R.id.grocery_warning_instruction_title)
  lateinit var title: TextView

  init {
    ButterKnife.bind(this, itemView)
  }

  fun bind(titleText: String) {
    title.text = titleText
  }
}
