/*
 * Fills one instruction row of the grocery warning list. The row's icon is loaded with Picasso
 * from an image-service PNG URL sized 20 by 18 dp. Its text is shown either styled through
 * applyFormatting or as the plain description.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.applyFormatting
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMetaResponse
import com.nortavo.neighborfavor.utils.DimensionUtils
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.squareup.picasso.Picasso

class GroceryInstructionsItemViewHolder constructor(itemView: View) :
  RecyclerView.ViewHolder(itemView) {

  @BindView(R.id.grocery_warning_instruction_image)
  lateinit var icon: ImageView
  @BindView(R.id.grocery_warning_instruction_text)
  lateinit var description: TextView

  init {
    // Binding in init sets the lateinit icon and description fields before bind is ever called, so
    // bind can use them directly.
    ButterKnife.bind(this, itemView)
  }

  fun bind(warningInstructions: WarningMetaResponse.GroceryWarningInstructionItem) {
    // imageUrl must be non-null: the !! throws for an item without an image, before any text is
    // set.
    Picasso.get().load(
      ImageServiceUtil.buildPNG(
        warningInstructions.imageUrl!!,
        DimensionUtils.dpToPx(itemView.context, 20),
        DimensionUtils.dpToPx(itemView.context, 18)
      )
    ).into(icon)

    // With formatting, the description is wrapped in a SpannableStringBuilder so spans can be
    // applied to it. Without formatting, the raw string is assigned.
    warningInstructions.formatting?.let {
      description.text = SpannableStringBuilder(warningInstructions.description).applyFormatting(it)
    } ?: run {
      description.text = warningInstructions.description
    }
  }
}
